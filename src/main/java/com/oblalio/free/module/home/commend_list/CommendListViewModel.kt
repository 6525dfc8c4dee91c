/*
 * Loads rings for one of three fixed categories. tabPosition picks an entry in typeList, and that
 * entry's id is passed to getRingList. getRingList fetches pages of that category and returns up
 * to three shuffled rings. loadData refills ringList with that result, logs it as JSON and returns
 * it.
 */
package com.oblalio.free.module.home.commend_list

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.google.gson.Gson
import com.oblalio.free.R
import com.oblalio.free.data.bean.ring.RingDataBean
import com.oblalio.free.data.bean.ring.TypeListBean
import com.oblalio.free.data.source.RingApiBundle
import com.oblalio.free.module.home.VestRingtoneListViewModel
import logging.AppLogger
import kotlin.random.Random

class CommendListViewModel(
    app: Application, savedStateHandle: SavedStateHandle, val datasource: RingApiBundle
) : VestRingtoneListViewModel(app, savedStateHandle, datasource, "is_show_flow_ad_on_home") {

    /**
     * Must be 0, 1 or 2, because loadData indexes typeList with it; any other value throws
     * IndexOutOfBoundsException.
     */
    var tabPosition: Int = 0
    val typeList: List<TypeListBean> = listOf(
        TypeListBean("317153", R.drawable.banner_2, "古风音乐"),
        TypeListBean("317157", R.drawable.banner_3, "纯音乐"),
        TypeListBean("317149", R.drawable.banner_1, "电音")
    )

    /**
     * loadData clears and refills this list and returns the same instance, so the next load also
     * empties the list a caller already holds.
     */
    val ringList: ArrayList<RingDataBean> = ArrayList()

    init {
        tabPosition = savedStateHandle.get<Int>("position_tab") ?: 0
    }

    override suspend fun loadData(): List<RingDataBean> {
        ringList.clear()
        val id = typeList[tabPosition].id
        ringList.addAll(getRingList(id))

        AppLogger.log("${typeList[tabPosition].name}==>>${Gson().toJson(ringList)}")
        return ringList
    }

    // Starts on a random page and walks back towards page 0 until a page has at least 3 rings
    suspend fun getRingList(typeid: String): List<RingDataBean> {
        // The upper bound is exclusive, so the start page is 0, 1 or 2.
        var pageIndex = Random.nextInt(0, 3)
        var data = datasource.ringApi.fetchRingList(
            typeid, pageIndex
        ).data.data

        // Example: start on page 2 with 1 ring, so page 1 is fetched. Page 1 has 2 rings, so page
        // 0 is fetched. Page 0 is then returned whatever its size.
        repeat(5) {
            if (data.size >= 3) {
                // 洗牌后取 3个
                return data.toMutableList().shuffled().take(3)
            }
            // On page 0 the data is returned even with fewer than 3 rings, including when it is
            // empty.
            if (pageIndex == 0) return data
            pageIndex--

            data = datasource.ringApi.fetchRingList(typeid, pageIndex).data.data
        }
        throw Exception("==>>the number of cycles exceeds the maximum<<==")
    }

}
