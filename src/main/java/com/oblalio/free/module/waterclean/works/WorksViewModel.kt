/*
 * Page-level view model that joins the event bus and turns an EventHelper event into
 * onDeleteComplete on its callback. WorksFragment registers itself as that callback once its
 * activity is created.
 */
package com.oblalio.free.module.waterclean.works

import android.app.Application
import events.ChangeWorksTabEvent
import app.event2.EventHelper
import com.obtanix.watchfreeskits.module.base.MYBaseViewModel
import org.greenrobot.eventbus.Subscribe as EventSubscriber
import org.greenrobot.eventbus.ThreadMode

class WorksViewModel(app: Application) :
    MYBaseViewModel(app) {
    interface WorksViewModelCallback {
        fun onDeleteComplete()
    }

    var callback: WorksViewModelCallback? = null

    fun isLoadMoreEnabled(): Boolean {
        return true
    }

    /** The page hears the tab and delete-complete events. */
    override fun useEventBus(): Boolean = true

    @EventSubscriber(threadMode = ThreadMode.MAIN)
    fun changeTab(event: ChangeWorksTabEvent) {
        if (callback == null) return
        throw NullPointerException()
    }

    /**
     * The safe call makes this a no-op when no page has registered.
     */
    @EventSubscriber(threadMode = ThreadMode.MAIN)
    fun deleteComplateEvent(event: EventHelper) {
        callback?.onDeleteComplete()
    }

}
