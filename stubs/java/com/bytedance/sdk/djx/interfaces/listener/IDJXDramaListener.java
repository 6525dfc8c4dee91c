// Stand-in for the short-drama content SDK (com.bytedance.sdk.djx): hears the episode changes of a
// widget.
package com.bytedance.sdk.djx.interfaces.listener;

import android.view.View;
import android.view.ViewGroup;

import java.util.Map;

public abstract class IDJXDramaListener {
    /** A view the host lays over the widget, or null for none. */
    public View createCustomView(ViewGroup container, Map<String, Object> params) {
        return null;
    }

    /** The widget now shows the given page (detail: episode; draw feed: drama). */
    public void onDJXPageChange(int position, Map<String, Object> params) {
    }
}
