/*
 * Holds the theater categories and the screen listener; a sticky DjxDataService event, handled on
 * the main thread, makes the listener request categories again.
 */
package com.obtanix.watchfreeskits.module.drama

import android.app.Application
import com.obtanix.watchfreeskits.module.base.MYBaseViewModel
import events.DjxDataService
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TheaterViewModel(app: Application) : MYBaseViewModel(app) {

    /**
     * Null until the fragment attaches; callbacks and events are then dropped.
     */
    var listener: Listener? = null
    val categories = ArrayList<String>()


    override fun isLoadingEnabled(): Boolean = true

    override fun useEventBus(): Boolean = true

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(@Suppress("UNUSED_PARAMETER") event: DjxDataService): Unit {
        listener?.onRefresh()
    }

    interface Listener {
        fun onDataChanged()

        fun onRefresh()
    }
}
