/*
 * Holds per-gesture slide state: the touch-down coordinates, plus a threshold and direction read
 * from the event JSON. Float.MIN_VALUE in both coordinates marks that no down point is recorded,
 * and resetDown restores that mark. A null model leaves the threshold at 0 and the direction null.
 */
package gesture;

import android.content.Context;

import app.event.UGenEvent;

import org.json.JSONObject;

public final class SlideTouchState extends TouchEventQueue {
    public final boolean interactive;
    public final Context context;
    public final UGenEvent model;
    public UGenEvent nextModel;
    public float downX = Float.MIN_VALUE;
    public float downY = Float.MIN_VALUE;
    public int slideThreshold = 0;
    public String slideDirection;

    public SlideTouchState(Context ctx, UGenEvent model, UGenEvent nextModel, boolean interactive) {
        this.context = ctx;
        this.model = model;
        this.nextModel = nextModel;
        this.interactive = interactive;
        if (model != null) {
            JSONObject json = model.event;
            // optInt yields 0 when "slideThreshold" is missing or not numeric, and optString
            // yields an empty string for a missing direction.
            this.slideThreshold = json.optInt("slideThreshold");
            this.slideDirection = json.optString("slideDirection");
        }
    }

    /**
     * Same as the four-argument form except that nextModel stays null.
     */
    public SlideTouchState(Context ctx, UGenEvent model, boolean interactive) {
        this.context = ctx;
        this.model = model;
        this.interactive = interactive;
        if (model != null) {
            JSONObject json = model.event;
            this.slideThreshold = json.optInt("slideThreshold");
            this.slideDirection = json.optString("slideDirection");
        }
    }

    public final void resetDown() {
        this.downX = Float.MIN_VALUE;
        this.downY = Float.MIN_VALUE;
    }
}
