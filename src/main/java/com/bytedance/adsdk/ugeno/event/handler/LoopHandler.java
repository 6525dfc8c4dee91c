/*
 * Repeats the configured actions on a main-thread timer. handle reads "loop" and "duration" and
 * posts the first message. Each onMessage dispatches, counts remainingLoops down, and posts again
 * after duration while loops remain or the count is unlimited.
 */
package com.bytedance.adsdk.ugeno.event.handler;

import app.crash.storage.FileHelper;
import app.zenvivex.action.ActionExecutor;
import app.ui.WeakHandler;

import android.content.Context;
import android.os.Looper;
import android.os.Message;

/**
 * 循环
 *
 */
public final class LoopHandler extends ActionHandler implements WeakHandler.MessageListener {

    /**
     * loop 小于0为无限
     */
    public int remainingLoops = 0;

    public int duration = 0;

    public final WeakHandler handler;

    private static final int LOOP = 1001;

    public LoopHandler(Context context) {
        super(context);
        this.handler = new WeakHandler(Looper.getMainLooper(), this);
    }


    @Override
    public boolean handle(Object... payload) {

        if (attributes != null) {
            int loop = FileHelper.parseIntOr(attributes.get("loop"), 0);
            // A zero, negative or unparsable loop count becomes -1, which means run forever.
            remainingLoops = loop <= 0 ? -1 : loop;
            duration = FileHelper.parseIntOr(attributes.get("duration"), 0);
        }

        // Both branches post with a delay equal to duration.
        if (duration != 0) {
            handler.sendEmptyMessageDelayed(LOOP, duration);
        } else {
            handler.sendEmptyMessageDelayed(LOOP, 0);
        }

        return true;
    }



    @Override
    public void onMessage(Message msg) {
        if (msg.what != LOOP) {
            return;
        }
        ((ActionExecutor) this.listener).dispatch(targetId, actionConfig.actions);
        // With loop 3 and duration 1000, dispatches happen at about 1, 2 and 3 seconds while the
        // count goes 2, 1, 0, and it stops at 0. An unlimited count only grows more negative, so
        // it never reaches the stop.
        remainingLoops--;

        if (remainingLoops < 0 && duration != 0) {
            handler.sendEmptyMessageDelayed(LOOP, duration);
            return;
        }

        if (remainingLoops > 0 && duration != 0) {
            handler.sendEmptyMessageDelayed(LOOP, duration);
            return;
        }

        // Reached when the count hits zero or duration is 0, so a zero duration gives a single
        // dispatch whatever the loop count.
        handler.removeMessages(LOOP);
    }
}
