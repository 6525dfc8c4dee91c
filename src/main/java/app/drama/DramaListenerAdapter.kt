/*
 * Forwards custom view creation and page changes to an optional listener, logging every page
 * change first.
 */
package app.drama

import android.view.View
import android.view.ViewGroup
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaListener
import logging.AppLogger

/** The SDK's drama listener: logs each episode change and hands the events on to listener. */
class DramaListenerAdapter(private val listener: IDJXDramaListener?) : IDJXDramaListener() {
    /**
     * With no listener, no custom view is supplied.
     */
    override fun createCustomView(container: ViewGroup?, params: Map<String, Any?>?): View? =
        listener?.createCustomView(container, params)

    override fun onDJXPageChange(position: Int, params: Map<String, Any?>?) {
        // Logged even without a listener, for example "onDJXPageChange: 3, null" when params is
        // null.
        AppLogger.log("onDJXPageChange: $position, $params")
        listener?.onDJXPageChange(position, params)
    }
}
