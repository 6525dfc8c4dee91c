/*
 * Binds the event name "tap" to createWidget, which builds a new OooOOO0_2 handler from the given
 * Context on every call.
 */
package app.zenvivex.action;

import android.content.Context;

import com.bytedance.adsdk.ugeno.event.handler.OooO;
import com.bytedance.adsdk.ugeno.event.handler.OooOOO0_2;

/**
 * 点击事件提供器
 */
public final class TapWidgetProvider extends WidgetProvider {


    public TapWidgetProvider() {
        super("tap");
    }

    @Override
    public OooO createWidget(Context context) {
        return new OooOOO0_2(context);
    }
}
