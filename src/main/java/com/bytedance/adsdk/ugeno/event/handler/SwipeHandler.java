/*
 * Runs the configured actions when a touch gesture ends far enough in the configured direction.
 * ACTION_DOWN stores the start point. ACTION_UP or ACTION_CANCEL measures the move in dp against
 * the "distance" attribute and dispatches if it is long enough.
 */
package com.bytedance.adsdk.ugeno.event.handler;

import app.crash.storage.FileHelper;
import app.zenvivex.action.ActionExecutor;
import app.ui.UiUtils;

import android.content.Context;
import android.text.TextUtils;
import android.view.MotionEvent;

/**
 * 滑动事件
 *
 */
public final class SwipeHandler extends ActionHandler {

    public float startX;

    public float startY;

    public int distance = 0;

    /**
     * Used only when attributes is null; otherwise each event reads it again, and an empty or
     * missing value becomes "all".
     */
    public String direction = "up";

    public SwipeHandler(Context context) {
        super(context);
    }

    @Override
    public boolean handle(Object... payload) {
        if (payload == null || payload.length <= 0) {
            return false;
        }

        if (attributes != null) {
            this.direction = TextUtils.isEmpty(attributes.get("direction")) ? "all" : attributes.get("direction");
            // Distance falls back to 0, which makes any release fire.
            this.distance = FileHelper.parseIntOr(attributes.get("distance"), 0);
        }

        final MotionEvent event = (MotionEvent) payload[0];

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = event.getX();
                startY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                float endX = event.getX();
                float endY = event.getY();
                // With distance 0, the actions fire on release however little the finger moved.
                if (distance == 0 && listener != null) {
                    ((ActionExecutor) listener).dispatch(targetId, actionConfig.actions);
                } else {
                    int absDistance;
                    // Deltas are converted from pixels to dp, so the threshold is in
                    // density-independent units.
                    int dx = UiUtils.pxToDp(context, endX - startX);
                    int dy = UiUtils.pxToDp(context, endY - startY);
                    // Screen y grows downward, so "up" uses -dy and "left" uses -dx, and any other
                    // value, including "all", takes the straight-line length. For example, dx 30
                    // and dy -40 give 50 for "all" and 40 for "up".
                    switch (direction) {
                        case "down":
                            absDistance = dy;
                            break;
                        case "up":
                            absDistance = -dy;
                            break;
                        case "left":
                            absDistance = -dx;
                            break;
                        case "right":
                            absDistance = dx;
                            break;
                        default:
                            absDistance = (int) Math.abs(
                                    Math.sqrt(
                                            Math.pow(dx, 2) +
                                                    Math.pow(dy, 2)
                                    )
                            );
                            break;
                    }
                    // With distance 45, the "up" case above returns false here while "all" goes on
                    // to dispatch.
                    if (absDistance < distance) {
                        return false;
                    }
                    if (listener != null) {
                        // The start point is reset only after a dispatch.
                        startX = 0f;
                        startY = 0f;
                        ((ActionExecutor) listener).dispatch(targetId, actionConfig.actions);
                    }
                }
                return true;
        }
        // Other actions, such as ACTION_MOVE, report true.
        return true;
    }

}
