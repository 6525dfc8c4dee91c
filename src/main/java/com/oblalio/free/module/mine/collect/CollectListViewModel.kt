/*
 * Loads every saved collect entry from the local database into a reusable list, publishes whether
 * that list is empty through emptyLiveData, and hands the base list view model a separate copy.
 */
package com.oblalio.free.module.mine.collect

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.oblalio.free.data.bean.ring.CollectRing
import com.google.gson.Gson
import com.oblalio.free.data.db.CollectDataBase
import com.obtanix.watchfreeskits.module.base.MYBaseListViewModel
import logging.AppLogger

class CollectListViewModel(app: Application) :
    MYBaseListViewModel<CollectRing>(app) {
    val emptyLiveData = MutableLiveData(true)

    val collects = arrayListOf<CollectRing>()
    override suspend fun loadData(): List<CollectRing> {
        // Clearing first keeps repeated loads from stacking duplicates.
        collects.clear()
        val all = CollectDataBase.getInstance().collectDao()
            .getAllCollects()
        collects.addAll(all)
        emptyLiveData.postValue(collects.isEmpty())
        AppLogger.log("list==>>" + Gson().toJson(collects))
        return collects.toList()
    }
}
