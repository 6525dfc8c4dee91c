// Stand-in for the short-drama content SDK (com.bytedance.sdk.djx): the draw (feed) widget: one
// recommended drama a page. Options for elements that the stand-in's plain pages do not have are
// taken and left unused.
package com.bytedance.sdk.djx.params;

import android.view.View;

import com.bytedance.sdk.djx.interfaces.listener.IDJXAdListener;
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaEnterDelegate;
import com.bytedance.sdk.djx.interfaces.listener.IDJXDrawListener;
import com.bytedance.sdk.djx.model.DJXDramaDetailConfig;

public final class DJXWidgetDrawParams {
    public IDJXDrawListener listener;
    public IDJXAdListener adListener;
    public IDJXDramaEnterDelegate enterDelegate;
    public DJXDramaDetailConfig detailConfig;
    public boolean hideDramaInfo;
    public boolean hideDramaEnter;
    /** A drama shown first, or -1. */
    public long topDramaId = -1;

    public static DJXWidgetDrawParams obtain() {
        return new DJXWidgetDrawParams();
    }

    public DJXWidgetDrawParams listener(IDJXDrawListener listener) {
        this.listener = listener;
        return this;
    }

    public DJXWidgetDrawParams adListener(IDJXAdListener listener) {
        this.adListener = listener;
        return this;
    }

    public DJXWidgetDrawParams setEnterDelegate(IDJXDramaEnterDelegate delegate) {
        this.enterDelegate = delegate;
        return this;
    }

    public DJXWidgetDrawParams detailConfig(DJXDramaDetailConfig config) {
        this.detailConfig = config;
        return this;
    }

    public DJXWidgetDrawParams hideDramaInfo(boolean hide) {
        this.hideDramaInfo = hide;
        return this;
    }

    public DJXWidgetDrawParams hideDramaEnter(boolean hide) {
        this.hideDramaEnter = hide;
        return this;
    }

    public DJXWidgetDrawParams topDramaId(long id) {
        this.topDramaId = id;
        return this;
    }

    /**
     * From adOffset to hideClose the setters drop their arguments and store nothing, unlike the
     * real SDK, which applies them to the feed.
     */
    public DJXWidgetDrawParams adOffset(int offset) {
        return this;
    }

    public DJXWidgetDrawParams drawContentType(int type) {
        return this;
    }

    public DJXWidgetDrawParams drawChannelType(int type) {
        return this;
    }

    public DJXWidgetDrawParams hideChannelName(boolean hide) {
        return this;
    }

    public DJXWidgetDrawParams hideLikeButton(boolean hide) {
        return this;
    }

    public DJXWidgetDrawParams hideFavorButton(boolean hide) {
        return this;
    }

    public DJXWidgetDrawParams dramaFree(int free) {
        return this;
    }

    public DJXWidgetDrawParams hideClose(boolean hide, View.OnClickListener listener) {
        return this;
    }
}
