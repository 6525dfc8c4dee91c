/*
 * Holds search state for the search screen: keyword and resultList are kept in SavedStateHandle,
 * while history is streamed from the DAO as LiveData. A search sets the keyword, fetches articles
 * in viewModelScope, publishes the article list and then stores the keyword with a timestamp.
 */
package com.ralveza.ast.ui

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import api.AstApi
import com.welsalia.base.arch.BaseViewModel
import com.ralveza.ast.data.bean.VideoRes
import app.dao2.SearchHistoryDao
import app.entity.SearchHistory
import kotlinx.coroutines.launch

class AstSearchViewModel(
    app: Application,
    savedStateHandle: SavedStateHandle,
    val searchHistoryDao: SearchHistoryDao,
    val searchApi: AstApi
) : BaseViewModel(app) {
    //搜索关键字
    val keyword = savedStateHandle.getLiveData("keyword", "")

    val searchHistory: LiveData<List<SearchHistory>> =
        searchHistoryDao.observeAll().asLiveData(viewModelScope.coroutineContext)

    val resultList = savedStateHandle.getLiveData<List<VideoRes>>("resultList")

    /**
     * This runs after the properties above are set up, so search can safely write keyword.
     */
    init {
        savedStateHandle.get<String>("keyword")?.let {
            search(it)
        }
    }

    fun search(text: String?) {
        text ?: return
        keyword.value = text
        viewModelScope.launch {
            // Any exception from the request ends the coroutine quietly, so resultList keeps its
            // old value and no history row is written.
            val search = try { searchApi.searchArticles(text).data } catch (e: Exception) { return@launch }
            resultList.value = search.articleList
            // Record the keyword in the search history
            searchHistoryDao.insert(SearchHistory(text, System.currentTimeMillis()))
        }
    }
}
