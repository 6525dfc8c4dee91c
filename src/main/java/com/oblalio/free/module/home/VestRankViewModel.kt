/*
 * Loads four ranked ringtone lists from the ring API and packages them as titled rank entries for
 * a listener to read. The init block fetches the rising, hot, newest and most-favorite lists one
 * after another in a single launchOnIO job. Only after that job succeeds does onSuccess log each
 * list, build rankLists and call the listener, so rankLists stays empty until then. The listener
 * is still null while init runs, so it must be assigned before the job succeeds or that update is
 * missed.
 */
package com.oblalio.free.module.home

import android.app.Application
import com.google.gson.Gson
import com.oblalio.free.R
import com.oblalio.free.data.bean.ring.RankListBean
import com.oblalio.free.data.bean.ring.RingDataBean
import com.obtanix.watchfreeskits.module.base.MYBaseViewModel
import com.oblalio.free.data.source.RingApiBundle
import logging.AppLogger

class VestRankViewModel(app: Application, val datasource: RingApiBundle) :
    MYBaseViewModel(app) {
    /**
     * Each rank id is used both as the fetch key in its load method and as the id of the matching
     * RankListBean.
     */
    private val risingRankId = "317201"
    var risingList = listOf<RingDataBean>()
    private val hotRankId = "315497"
    var hotList = listOf<RingDataBean>()
    private val newestRankId = "310301"
    var newestList = listOf<RingDataBean>()
    private val mostFavoriteRankId = "317137"
    var mostFavoriteList = listOf<RingDataBean>()

    /**
     * Callback fired once, after rankLists has been rebuilt, so the implementer can read rankLists
     * directly.
     */
    interface RankListListener {
        fun onRankListsUpdated()
    }

    var rankListener: RankListListener? = null
    var rankLists = listOf<RankListBean>()

    /**
     * The loads run in sequence, so if one of them throws, the later lists are not fetched and
     * onSuccess never runs.
     */
    init {
        launchOnIO {
            risingList = loadRisingList()
            hotList = loadHotList()
            newestList = loadNewestList()
            mostFavoriteList = loadMostFavoriteList()
        }.onSuccess {
            AppLogger.log("list1" + Gson().toJson(risingList))
            AppLogger.log("list2" + Gson().toJson(hotList))
            AppLogger.log("list3" + Gson().toJson(newestList))
            AppLogger.log("list4" + Gson().toJson(mostFavoriteList))

            // Entries keep the order rising, hot, newest, most favorite, each pairing an id, icon,
            // title and the fetched list.
            rankLists = listOf(
                RankListBean(
                    risingRankId, R.drawable.ic_detail_1, "飙升榜", dataList = risingList
                ),
                RankListBean(
                    hotRankId, R.drawable.ic_detail_2, "热歌榜", dataList = hotList
                ),
                RankListBean(
                    newestRankId,
                    R.drawable.ic_detail_3,
                    "最新榜",
                    dataList = newestList
                ),
                RankListBean(
                    mostFavoriteRankId,
                    R.drawable.ic_detail_4,
                    "最受欢迎榜",
                    dataList = mostFavoriteList
                ),
            )

            rankListener?.onRankListsUpdated()
        }
    }

    /**
     * All four load methods send the same paging arguments, 0 and 3, and differ only in the rank
     * id. Each returns the inner data list as a new mutable copy.
     */
    suspend fun loadRisingList(): MutableList<RingDataBean> {
        return datasource.ringApi.fetchRingList(risingRankId, 0, 3).data.data.toMutableList()
    }

    suspend fun loadNewestList(): MutableList<RingDataBean> {
        return datasource.ringApi.fetchRingList(newestRankId, 0, 3).data.data.toMutableList()
    }

    suspend fun loadHotList(): MutableList<RingDataBean> {
        return datasource.ringApi.fetchRingList(hotRankId, 0, 3).data.data.toMutableList()
    }

    suspend fun loadMostFavoriteList(): MutableList<RingDataBean> {
        return datasource.ringApi.fetchRingList(mostFavoriteRankId, 0, 3).data.data.toMutableList()
    }
}
