/*
 * Runs the configured actions when a touch is held for at least the delay and then released.
 * ACTION_DOWN posts a delayed main-thread message. If that message arrives before release,
 * onMessage sets pressed, and the next ACTION_UP dispatches and returns true. An earlier release
 * or a cancel removes the pending message and clears pressed, so nothing fires.
 */
package com.bytedance.adsdk.ugeno.event.handler;

import app.crash.storage.FileHelper;
import app.zenvivex.action.ActionExecutor;
import app.ui.WeakHandler;

import android.content.Context;
import android.os.Looper;
import android.os.Message;
import android.view.MotionEvent;

/**
 * 长按
 *
 */
public final class LongPressHandler extends ActionHandler implements WeakHandler.MessageListener {

    /**
     * 按压时间
     */
    public int delay = 500;

    /**
     * Main-looper handler that delivers the delayed message back to onMessage.
     */
    public final WeakHandler handler;

    private static final int ACTION_WHAT = 1102;

    /**
     * 是否已经触发
     */
    public boolean pressed;

    public LongPressHandler(Context context) {
        super(context);
        handler = new WeakHandler(Looper.getMainLooper(), this);
    }


    @Override
    public boolean handle(Object... payload) {
        if (payload == null || payload.length <= 0) {
            return false;
        }

        MotionEvent event = (MotionEvent) payload[0];
        // Read again on every event from the "delay" attribute, with 500 as the fallback.
        // attributes must be non-null here, so loadConfig must have found an action.
        delay = FileHelper.parseIntOr(attributes.get("delay"), 500);
        boolean consume = true;

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                this.handler.sendEmptyMessageDelayed(ACTION_WHAT, delay);
                break;
            case MotionEvent.ACTION_UP:
                // pressed becomes true only after the timer has fired, so a 300 ms tap with the
                // default 500 ms delay takes the else branch and returns false.
                if (pressed && listener != null) {
                    ((ActionExecutor) listener).dispatch(targetId, actionConfig.actions);
                    pressed = false;
                    if (handler != null) {
                        handler.removeMessages(ACTION_WHAT);
                    }
                } else {
                    consume = false;
                    if (handler != null) {
                        handler.removeMessages(ACTION_WHAT);
                    }
                    pressed = false;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                if (handler != null) {
                    handler.removeMessages(ACTION_WHAT);
                }
                pressed = false;
                break;
        }

        // Other actions, such as ACTION_MOVE, leave consume true.
        return consume;
    }

    @Override
    public void onMessage(Message msg) {
        switch (msg.what) {
            case ACTION_WHAT:
                // Only marks the press; the dispatch waits for ACTION_UP.
                pressed = true;
                if (handler != null) {
                    handler.removeMessages(ACTION_WHAT);
                }
                break;
            default:
                break;
        }
    }
}
