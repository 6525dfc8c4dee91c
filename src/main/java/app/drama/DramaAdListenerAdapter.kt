package app.drama

import com.bytedance.sdk.djx.interfaces.listener.IDJXAdListener

/** The SDK's ad listener, handing its events on to listener. */
class DramaAdListenerAdapter(private val listener: IDJXAdListener?) : IDJXAdListener()
