/*
 * Binds the event name "videoProgress" to createWidget, which builds a new OooO0O0_2 handler from
 * the given Context on every call.
 */
package app.zenvivex.action;

import android.content.Context;

import com.bytedance.adsdk.ugeno.event.handler.OooO;
import com.bytedance.adsdk.ugeno.event.handler.OooO0O0_2;

/**
 * 视频进度事件提供器
 *
 */
public final class VideoProgressWidgetProvider extends WidgetProvider {
    public VideoProgressWidgetProvider() {
        super("videoProgress");
    }

    @Override
    public OooO createWidget(Context context) {
        return new OooO0O0_2(context);
    }
}
