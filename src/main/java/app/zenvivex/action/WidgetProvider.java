/*
 * Base that pairs an event name with createWidget. This base returns null, and subclasses such as
 * TapWidgetProvider return a new handler for the given Context.
 */
package app.zenvivex.action;

import android.content.Context;

import com.bytedance.adsdk.ugeno.event.handler.OooO;

/**
 * Widget的提供者。用于创建对应的事件处理器
 */
public class WidgetProvider{

    private String name;

    public WidgetProvider(String name) {
        this.name = name;
    }


    public OooO createWidget(Context context) {
        return null;
    }


    public String getName() {
        return name;
    }
}
