// Stand-in for the short-drama content SDK (com.bytedance.sdk.djx): makes the widgets
// (DJXSdk.factory()); none before the SDK has started.
package com.bytedance.sdk.djx;

import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams;
import com.bytedance.sdk.djx.params.DJXWidgetDrawParams;

public final class DJXWidgetFactory {
    static final DJXWidgetFactory INSTANCE = new DJXWidgetFactory();

    public IDJXWidget createDraw(DJXWidgetDrawParams params) {
        if (!DJXSdk.isStartSuccess()) return null;
        DJXDrawWidget widget = new DJXDrawWidget();
        widget.params = params;
        return widget;
    }

    public IDJXWidget createDramaDetail(DJXWidgetDramaDetailParams params) {
        if (!DJXSdk.isStartSuccess()) return null;
        DJXDramaDetailWidget widget = new DJXDramaDetailWidget();
        widget.params = params;
        return widget;
    }
}
