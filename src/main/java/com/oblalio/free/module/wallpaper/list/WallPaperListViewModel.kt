package com.oblalio.free.module.wallpaper.list

import android.app.Application
import android.os.Bundle
import com.oblalio.free.data.bean.WallPaperResp
import com.oblalio.free.data.source.RingApiBundle
import com.obtanix.watchfreeskits.module.base.MYBaseListViewModel
import app.event2.EventTagB
import org.greenrobot.eventbus.ThreadMode
import subscriber.Subscriber

class WallPaperListViewModel(
    app: Application,
    private val dataSource: RingApiBundle,
    bundle: Bundle
) : MYBaseListViewModel(app) {

    val paperType = bundle.getInt("PaperType")

    override suspend fun loadWallPapers(): List<WallPaperResp> {
        val result = dataSource.ringApi.getWallPaperList(
            paperType = paperType,
            pageNum = pageIndex + 1,
            pageSize = 10
        )
        // A null contents list comes back as empty instead of failing.
        return result.data.contents ?: kotlin.collections.emptyList()
    }

    override fun hasMorePages(): Boolean {
        return true
    }

    /**
     * Runs on the main thread whenever an EventTagB is posted, reloading the list.
     */
    @Subscriber(threadMode = ThreadMode.MAIN)
    fun refresh(event: EventTagB) {
        reload()
    }

}
