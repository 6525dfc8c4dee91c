/*
 * Relays the SDK-ready signal to the home screen. It opts into the event bus and, for each
 * DjxDataService event, calls the registered SdkReadyListener.
 */
package com.obtanix.watchfreeskits.module.home

import android.app.Application
import com.obtanix.watchfreeskits.module.base.MYBaseViewModel
import events.DjxDataService
import org.greenrobot.eventbus.Subscribe as EventSubscriber
import org.greenrobot.eventbus.ThreadMode

class HomeViewModel(app: Application) : MYBaseViewModel(app) {

    var listener: SdkReadyListener? = null

    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * Sticky, so an event posted before registration is still delivered; if no listener is set,
     * the event is dropped.
     */
    @EventSubscriber(threadMode = ThreadMode.MAIN, sticky = true)
    fun onEvent(event: DjxDataService) {
        listener?.onSdkReady()
    }

    interface SdkReadyListener {
        fun onSdkReady()
    }

}
