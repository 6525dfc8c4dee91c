/*
 * Supplies RandomListFragment with a random pick of ringtones: each load fetches the hot list
 * through the inherited data source and returns up to ten of its entries in shuffled order.
 */
package com.oblalio.free.module.home.new_file

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.google.gson.Gson
import com.oblalio.free.data.bean.ring.RingDataBean
import com.oblalio.free.data.source.RingApiBundle
import logging.AppLogger

class RandomListViewModel(app: Application,
                          savedStateHandle: SavedStateHandle,
                          private val dataSource: RingApiBundle) :
    NewRingtoneListViewModel(app,savedStateHandle,dataSource) {

    override suspend fun loadData(): List<RingDataBean> {
        // Arguments 0 and 20 ask for one batch; shuffling before take(10) picks a random subset,
        // and a response with fewer than 10 items is returned whole.
        val list = datasource.ringApi.fetchHotList(0, 20).data.data.toMutableList().shuffled()
        // dataList still holds the previous result here, so this logs the old list as JSON.
        AppLogger.d("上一次随机数据==>>" + Gson().toJson(dataList))
        return list.take(10)
    }
}
