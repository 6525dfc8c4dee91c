package com.welsalia.base.arch.list

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.arch.PageState
import com.welsalia.base.arch.PageStateType
import kotlinx.coroutines.launch
import logging.AppLogger

/**
 * View model of a list screen: refresh() loads the list through loadData() and publishes it in
 * listData; a failed load shows the error page.
 */
abstract class BaseListViewModel<T>(app: Application) : BaseViewModel(app) {

    val listData = MutableLiveData<List<T>>()

    abstract suspend fun loadData(): List<T>

    @Suppress("UNCHECKED_CAST")
    override fun refresh() {
        viewModelScope.launch {
            try {
                val list = ListLoadLambda(this@BaseListViewModel) as List<T>
                listData.value = list
                getPageState().value = PageState(if (list.isEmpty()) PageStateType.EMPTY else PageStateType.CONTENT)
            } catch (e: Exception) {
                AppLogger.logError(e)
                getPageState().value = PageState(PageStateType.ERROR)
            }
        }
    }
}
