/*
 * Supplies the list for the rank detail screen: with no type id it loads the overall rank list,
 * otherwise the current page of that type's ringtones.
 */
package com.oblalio.free.module.home

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.oblalio.free.data.bean.ring.RingDataBean
import com.oblalio.free.data.source.RingApiBundle

class VestRankDetailViewModel(
    app: Application,
    savedStateHandle: SavedStateHandle,
    val dataSource: RingApiBundle
) : VestRingtoneListViewModel(app, savedStateHandle, dataSource, "is_show_flow_ad_on_list") {
    override suspend fun loadData(): List<RingDataBean> {
        val type = ringtoneType
        // Without a type id the overall rank list is shown
        return if (type?.id.isNullOrEmpty()) {
            // Takes the first list in the rank response; an empty data list throws
            // IndexOutOfBoundsException.
            dataSource.ringApi.fetchRankList().data[0]
        } else {
            val bean = type?.id?.let { dataSource.ringApi.fetchRingList(it, page) }
            bean!!.data.data
        }
    }
}
