/*
 * Reads the category from the saved state once, at construction. The rings are fetched through
 * dataSource whenever the base list view model calls loadData.
 */
package com.oblalio.free.module.colorfulringtone

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.media3.common.util.UnstableApi
import com.oblalio.free.data.bean.ring.RingDataBean
import com.oblalio.free.data.bean.ring.TypeListBean
import com.oblalio.free.data.source.RingApiBundle
import com.oblalio.free.module.base.RingtoneListAdapter
import com.obtanix.watchfreeskits.module.base.MYBaseListViewModel

/** One category page of the colorful-ringtone tab: the rings of the category in its "item" argument. */
class VestColorfulRingtoneListViewModel(
    app: Application,
    savedStateHandle: SavedStateHandle,
    val dataSource: RingApiBundle
) : MYBaseListViewModel<RingDataBean>(app) {

    val ringtoneType = savedStateHandle.get<TypeListBean>("item")

    /**
     * Both LiveData come from the same SavedStateHandle under "inPlaying" and "isMenu", so their
     * values are kept with the saved state.
     */
    @UnstableApi
    val ringtoneAdapter = RingtoneListAdapter(
        savedStateHandle.getLiveData("inPlaying"),
        savedStateHandle.getLiveData("isMenu"),
        false
    )

    override suspend fun loadData(): List<RingDataBean> {
        // Without an "item" argument, the list is empty and no request is sent.
        val type = ringtoneType ?: return emptyList()
        // Sends the category id together with 0 and returns the list nested at data.data of the
        // response.
        return dataSource.ringApi.fetchRingList(type.id, 0).data.data
    }
}
