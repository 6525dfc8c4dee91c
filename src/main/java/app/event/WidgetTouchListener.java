/*
 * Receives touch events together with the widget they belong to.
 */
package app.event;

import android.view.MotionEvent;

public interface WidgetTouchListener {
    void onTouch(com.bytedance.adsdk.ugeno.m.OooO0OO_2 widget, MotionEvent motionEvent);
}
