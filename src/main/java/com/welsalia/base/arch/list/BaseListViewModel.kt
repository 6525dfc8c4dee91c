/*
 * Runs each load in viewModelScope and reports the result three ways. listData gets the rows to
 * show, onDataLoaded gets the new page, and the page state becomes CONTENT, EMPTY or ERROR, tagged
 * with the load type. isLoading is set for the whole of every load, and page is the only record of
 * how far the list has been paged.
 */
package com.welsalia.base.arch.list

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.arch.LoadType
import com.welsalia.base.arch.PageState
import com.welsalia.base.arch.PageStateType
import kotlinx.coroutines.launch
import logging.AppLogger

/**
 * View model of a list screen: refresh() loads the first page through loadData() and publishes it
 * in listData, loadMore() appends the next; a failed load shows the error page.
 */
abstract class BaseListViewModel<T>(app: Application) : BaseViewModel(app) {

    val listData = MutableLiveData<List<T>>()

    /** The page loadData loads, from 0: refresh starts at 0, loadMore asks for the next one. */
    var page = 0

    /** A load is running. */
    val isLoading = MutableLiveData(false)

    /** The rows shown. */
    val dataList: List<T>
        get() = listData.value ?: emptyList()

    abstract suspend fun loadData(): List<T>

    /** Whether loadMore may ask for another page. */
    open fun hasMorePages(): Boolean = false

    /** Called with each loaded page. */
    open fun onDataLoaded(list: List<T>?, loadType: LoadType) {
    }

    override fun refresh() {
        page = 0
        load(LoadType.REFRESH)
    }

    /** Appends the next page, when there is one and no load is running. */
    fun loadMore() {
        if (isLoading.value == true || !hasMorePages()) return
        page++
        load(LoadType.LOAD_MORE)
    }

    @Suppress("UNCHECKED_CAST")
    private fun load(loadType: LoadType) {
        // Set before launching, so a second loadMore at the same moment already finds a load
        // running.
        isLoading.value = true
        viewModelScope.launch {
            try {
                val list = ListLoadLambda(this@BaseListViewModel) as List<T>
                // Load-more appends: 20 rows shown plus a page of 20 gives 40, while a refresh
                // replaces the list.
                val shown = if (loadType == LoadType.LOAD_MORE) dataList + list else list
                listData.value = shown
                onDataLoaded(list, loadType)
                // EMPTY only when nothing is shown, so an empty extra page after 40 rows still
                // reports CONTENT.
                getPageState().value = PageState(if (shown.isEmpty()) PageStateType.EMPTY else PageStateType.CONTENT).apply { setLoadType(loadType) }
            } catch (e: Exception) {
                AppLogger.logError(e)
                // Rolls page back, so the next loadMore asks again for the page that failed: a
                // failure on page 3 leaves page at 2.
                if (loadType == LoadType.LOAD_MORE && page > 0) page--
                getPageState().value = PageState(PageStateType.ERROR).apply { setLoadType(loadType) }
            } finally {
                isLoading.value = false
            }
        }
    }
}
