/*
 * Binds the event name "touchStart" to createWidget, which builds a new OooOO0O_2 handler from the
 * given Context on every call.
 */
package app.zenvivex.action;

import android.content.Context;

import com.bytedance.adsdk.ugeno.event.handler.OooO;
import com.bytedance.adsdk.ugeno.event.handler.OooOO0O_2;

/**
 * 触摸开始事件的动作提供器
 *
 */
public final class TouchStartWidgetProvider extends WidgetProvider {
    public TouchStartWidgetProvider() {
        super("touchStart");
    }

    @Override
    public OooO createWidget(Context context) {
        return new OooOO0O_2(context);
    }
}
