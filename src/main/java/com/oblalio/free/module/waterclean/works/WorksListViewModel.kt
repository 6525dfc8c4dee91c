/*
 * Loads pages of stored works of one type for a works list, and reacts to bus events from the
 * works page. The type is fixed at construction from the Bundle, and loadData queries the
 * watermark database by that type and the base class's page. A ChangeDeleteEvent updates
 * deleteMode and the callback, a ChangeWorksTabEvent reloads through refresh, and a DeleteEvent
 * asks the callback to delete.
 */
package com.oblalio.free.module.waterclean.works

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import app.event2.ChangeDeleteEvent
import app.file.entity.WMFileEntity
import events.ChangeWorksTabEvent
import events.DeleteEvent
import com.google.gson.Gson
import com.oblalio.free.data.db.waterclean.db_2.WaterMarkDataBase
import com.oblalio.free.data.net.NetMarker
import com.obtanix.watchfreeskits.module.base.MYBaseListViewModel
import org.greenrobot.eventbus.Subscribe as EventSubscriber
import logging.AppLogger
import org.greenrobot.eventbus.ThreadMode

class WorksListViewModel(
    app: Application,
    val mainApi: NetMarker,
    bundle: Bundle
) :
    MYBaseListViewModel<WMFileEntity>(app) {

    var callback: WorksListCallback? = null

    /**
     * The result is serialized to JSON only for the debug log.
     */
    override suspend fun loadData(): List<WMFileEntity> {
        var result = WaterMarkDataBase.getInstance().waterMarkDao()
            .queryByTypePage(type, page)
        AppLogger.d("==>>" + Gson().toJson(result))
        return result
    }

    override fun hasMorePages(): Boolean {
        return true
    }

    /** The list hears the delete-mode, tab and delete events. */
    override fun useEventBus(): Boolean = true

    val type: Int

    init {
        var t = bundle.getInt("intent_wmfile_list_type")
        // 标签页1对应的作品类型为2
        type = if (t == 1) 2 else t
    }

    /**
     * Starts false, so a list first shows no delete controls until a ChangeDeleteEvent arrives.
     */
    val deleteMode = MutableLiveData(false)

    /**
     * Main-thread delivery lets the LiveData value be set directly.
     */
    @EventSubscriber(threadMode = ThreadMode.MAIN)
    fun changeDelete(event: ChangeDeleteEvent) {
        deleteMode.value = event.isShowDeleted
        callback?.onDeleteChanged(event.isShowDeleted)
    }

    @EventSubscriber(threadMode = ThreadMode.MAIN)
    fun changeTab(event: ChangeWorksTabEvent) {
        refresh()
    }

    /**
     * Without a callback set, the delete request is dropped.
     */
    @EventSubscriber(threadMode = ThreadMode.MAIN)
    fun deleteWorks(event: DeleteEvent) {
        callback?.onWorksDeleted()
    }

    interface WorksListCallback {
        fun onDeleteChanged(deleteMode: Boolean)
        fun onWorksDeleted()
    }

}
