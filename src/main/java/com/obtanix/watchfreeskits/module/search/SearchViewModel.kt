/*
 * Holds the search screen's state as LiveData: the typed keyword, the recommended and result drama
 * lists, a flag that picks results over the recommended list, and the query history. A search
 * trims the keyword and saves it to the local history on a background task. In parallel it asks
 * the SDK for the first page of matches. History reads and clears also run off the main thread.
 */
package com.obtanix.watchfreeskits.module.search

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.room.Room
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.model.DJXDrama
import com.obtanix.watchfreeskits.data.bean.QueryHistory
import com.obtanix.watchfreeskits.data.dao.MyDatabase
import com.obtanix.watchfreeskits.module.base.MYBaseViewModel
import source.LocalSourceFactory

class SearchViewModel(app: Application) : MYBaseViewModel(app) {

    interface SearchListener {
        fun showAd()
    }

    var listener: SearchListener? = null

    // 搜索框关键词
    val keyword = MutableLiveData("")

    // 最新列表
    val latestDramas = MutableLiveData<MutableList<DJXDrama>>()

    // 搜索结果列表
    val resultDramas = MutableLiveData<MutableList<DJXDrama>>()

    // 是否显示搜索结果（而非最新列表）
    val showResult = MutableLiveData(false)

    // 查询历史
    val queryHistoryDao: LocalSourceFactory
    val historyList = MutableLiveData<List<QueryHistory>>()

    /**
     * Reuses the shared Room database if one exists, otherwise builds it under the name db_drama
     * and stores it for later view models.
     */
    init {
        var db = MyDatabase.instance
        if (db == null) {
            db = Room.databaseBuilder(app.applicationContext, MyDatabase::class.java, "db_drama").build()
            MyDatabase.instance = db
        }
        queryHistoryDao = db.query()
    }

    fun loadHistory() {
        launchOnIO {
            // postValue is required because this runs on an IO thread; a failure is swallowed by
            // the empty onError, leaving historyList unchanged.
            val result = queryHistoryDao.queryLimitLocalHistory() as MutableList<QueryHistory>
            historyList.postValue(result)
        }.onError { }
    }

    /** Saves the keyword in the query history, then searches the dramas for it. */
    fun search() {
        // A null or whitespace-only keyword becomes empty, for example "  " gives "", and the
        // search stops before touching history or the SDK.
        val query = keyword.value?.trim().orEmpty()
        if (query.isEmpty()) return
        // The history save and the SDK search run independently; the refresh follows only a
        // successful save.
        launchOnIO(SaveQueryHistoryLambda(this, query)).onSuccess(RefreshResultsLambda(this))
        DJXSdk.service().searchDrama(query, 1, SEARCH_PAGE_SIZE, SearchRecommendCallback(this))
    }

    fun clearHistory() {
        launchOnIO(ClearHistoryLambda(this)).onSuccess(ReloadResultsLambda(this))
    }

    fun showResults() {
        // Sets the value directly, so this must be called on the main thread.
        showResult.value = true
    }

    companion object {
        const val SEARCH_PAGE_SIZE = 20
    }
}
