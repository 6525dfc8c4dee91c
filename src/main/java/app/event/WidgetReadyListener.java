/*
 * Receives a widget once bindData has attached this listener to it.
 */
package app.event;

public interface WidgetReadyListener {
    void onReady(com.bytedance.adsdk.ugeno.m.OooO0OO_2 widget);
}
