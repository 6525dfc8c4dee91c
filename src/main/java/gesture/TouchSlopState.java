/*
 * Holds state for deciding whether a touch has moved beyond the platform's scaled touch slop: the
 * down coordinates, a moved flag and the slop from ViewConfiguration.
 */
package gesture;

import android.content.Context;
import android.view.ViewConfiguration;

import app.event.UGenEvent;

public final class TouchSlopState extends TouchEventQueue {
    public final UGenEvent model;
    public final int touchSlop;
    public float downX;
    public float downY;
    public boolean moved;

    public TouchSlopState(Context ctx, UGenEvent model) {
        this.model = model;
        this.touchSlop = ViewConfiguration.get(ctx).getScaledTouchSlop();
    }
}
