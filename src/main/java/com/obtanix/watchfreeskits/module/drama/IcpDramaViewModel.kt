/*
 * Holds the fixed drama ids and the loaded list for IcpDramaFragment, and asks its reload listener
 * to load whenever a DjxDataService event arrives on the EventBus.
 */
package com.obtanix.watchfreeskits.module.drama

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.bytedance.sdk.djx.model.DJXDrama
import com.obtanix.watchfreeskits.module.base.MYBaseViewModel
import events.DjxDataService
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class IcpDramaViewModel(app: Application) : MYBaseViewModel(app) {

    var listener: ReloadListener? = null

    interface ReloadListener {
        fun loadDramas()
    }

    override fun useEventBus(): Boolean = true

    val dramaLiveData = MutableLiveData<List<DJXDrama>>()

    val dramaIds = listOf(16820L,20287L,17347L,20332L,18178L,17625L,20722L)

    /**
     * Because the subscription is sticky, an event posted before this view model registered is
     * still delivered on registration, on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onEvent(event: DjxDataService) {
        listener?.loadDramas()
    }
}
