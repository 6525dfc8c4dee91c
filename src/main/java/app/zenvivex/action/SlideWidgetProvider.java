/*
 * Binds the event name "slide" to createWidget, which builds a new OooOO0_2 handler from the given
 * Context on every call.
 */
package app.zenvivex.action;

import android.content.Context;

import com.bytedance.adsdk.ugeno.event.handler.OooO;
import com.bytedance.adsdk.ugeno.event.handler.OooOO0_2;

/**
 * 滑动事件提供器
 */
public final class SlideWidgetProvider extends WidgetProvider {
    public SlideWidgetProvider() {
        super("slide");
    }

    @Override
    public OooO createWidget(Context context) {
        return new OooOO0_2(context);
    }
}
