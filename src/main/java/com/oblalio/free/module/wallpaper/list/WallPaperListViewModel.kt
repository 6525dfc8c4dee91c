/*
 * Pages wallpapers of the type set by the "PaperType" argument from the ring API, ten per request.
 * The list reloads whenever an EventTag is posted on the event bus.
 */
package com.oblalio.free.module.wallpaper.list

import android.app.Application
import android.os.Bundle
import com.oblalio.free.data.bean.WallPaperResp
import com.oblalio.free.data.source.RingApiBundle
import com.obtanix.watchfreeskits.module.base.MYBaseListViewModel
import app.event2.EventTag
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.Subscribe as Subscriber

class WallPaperListViewModel(
    app: Application,
    private val dataSource: RingApiBundle,
    bundle: Bundle
) : MYBaseListViewModel<WallPaperResp>(app) {

    val paperType = bundle.getInt("PaperType")

    override suspend fun loadData(): List<WallPaperResp> {
        val result = dataSource.ringApi.fetchWallPaperList(
            typeId = paperType,
            page = page + 1,
            size = 10
        )
        // A null contents list becomes an empty page instead of failing.
        return result.data.contents ?: kotlin.collections.emptyList()
    }

    override fun hasMorePages(): Boolean {
        // Always true, whatever the last request returned.
        return true
    }

    /**
     * Runs on the main thread whenever an EventTag is posted, reloading the list.
     */
    @Subscriber(threadMode = ThreadMode.MAIN)
    fun refresh(event: EventTag) {
        // Calls the no-argument refresh overload, not this method, so there is no recursion.
        refresh()
    }

    override fun useEventBus(): Boolean = true

}
