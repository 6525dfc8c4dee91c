/*
 * Binds the event name "touchEnd" to createWidget, which builds a new OooO00o_2 handler from the
 * given Context on every call.
 */
package app.zenvivex.action;

import android.content.Context;

import com.bytedance.adsdk.ugeno.event.handler.OooO;
import com.bytedance.adsdk.ugeno.event.handler.OooO00o_2;

/**
 * 触摸结束事件的动作提供器
 *
 */
public final class TouchEndWidgetProvider extends WidgetProvider {
    public TouchEndWidgetProvider() {
        super("touchEnd");
    }

    @Override
    public OooO createWidget(Context context) {
        return new OooO00o_2(context);
    }
}
