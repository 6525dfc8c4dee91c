// Stand-in for the short-drama content SDK (com.bytedance.sdk.djx): hears the page changes of the
// draw (feed) widget.
package com.bytedance.sdk.djx.interfaces.listener;

public abstract class IDJXDrawListener extends IDJXDramaListener {
}
