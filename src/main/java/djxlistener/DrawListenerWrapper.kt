/*
 * Wraps another draw listener. createCustomView passes straight through with its container and
 * params. onDJXPageChange logs the position and params before passing the same call on.
 */
package djxlistener

import android.view.View
import android.view.ViewGroup
import com.bytedance.sdk.djx.interfaces.listener.IDJXDrawListener
import logging.AppLogger

/** The SDK's draw (feed) listener: logs each page change and hands the events on to listener. */
class DrawListenerWrapper(private val listener: IDJXDrawListener) : IDJXDrawListener() {
    override fun createCustomView(container: ViewGroup?, params: Map<String, Any?>?): View? =
        listener.createCustomView(container, params)

    override fun onDJXPageChange(position: Int, params: Map<String, Any?>?) {
        AppLogger.log("draw page: $position, $params")
        listener.onDJXPageChange(position, params)
    }
}
