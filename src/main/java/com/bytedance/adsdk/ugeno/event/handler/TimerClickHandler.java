/*
 * Runs the configured actions once a touch has been held for the delay, without waiting for
 * release. ACTION_DOWN posts a delayed main-thread message, and ACTION_UP or ACTION_CANCEL removes
 * it. Only a press that lasts the full delay reaches onMessage, which dispatches.
 */
package com.bytedance.adsdk.ugeno.event.handler;

import app.crash.storage.FileHelper;
import app.zenvivex.action.ActionExecutor;
import app.ui.WeakHandler;

import android.content.Context;
import android.os.Looper;
import android.os.Message;
import android.view.MotionEvent;

public final class TimerClickHandler extends ActionHandler implements WeakHandler.MessageListener {

    /**
     * 按压时间
     */
    public int delay = 500;

    public final WeakHandler handler;

    private static final int ACTION_WHAT = 1101;

    public TimerClickHandler(Context context) {
        super(context);
        handler = new WeakHandler(Looper.getMainLooper(), this);
    }

    @Override
    public boolean handle(Object... payload) {
        if (payload == null || payload.length <= 0) {
            return false;
        }

        MotionEvent event = (MotionEvent) payload[0];
        // Read again on every event, with 500 as the fallback; attributes must be non-null here.
        delay = FileHelper.parseIntOr(attributes.get("delay"), 500);
        // Never set to true, so handle always returns false.
        boolean consume = false;

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A 600 ms hold with the default delay dispatches at 500 ms, while a 300 ms tap
                // removes the message at ACTION_UP before it fires.
                this.handler.sendEmptyMessageDelayed(ACTION_WHAT, delay);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (handler != null) {
                    handler.removeMessages(ACTION_WHAT);
                }
                break;
        }

        return consume;
    }

    @Override
    public void onMessage(Message msg) {
        switch (msg.what) {
            case ACTION_WHAT:
                // The dispatch is skipped if setListener was never called.
                if (listener != null) {
                    ((ActionExecutor) listener).dispatch(targetId, actionConfig.actions);
                }
                if (handler != null) {
                    handler.removeMessages(ACTION_WHAT);
                }
                break;
            default:
                break;
        }

    }
}
