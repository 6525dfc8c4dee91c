/*
 * Binds the event name "timer" to createWidget, which builds a new handler-package OooO0OO_2 from
 * the given Context on every call.
 */
package app.zenvivex.action;

import android.content.Context;

import com.bytedance.adsdk.ugeno.event.handler.OooO;
import com.bytedance.adsdk.ugeno.event.handler.OooO0OO_2;

/**
 * 定时器事件提供器
 */
public final class TimerWidgetProvider extends WidgetProvider {
    public TimerWidgetProvider() {
        super("timer");
    }

    @Override
    public OooO createWidget(Context context) {
        return new OooO0OO_2(context);
    }
}
