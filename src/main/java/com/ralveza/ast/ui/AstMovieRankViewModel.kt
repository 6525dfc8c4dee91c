/*
 * Keeps the rank screen's lists in a SavedStateHandle, so values already loaded are reused when
 * the view model is recreated. Each list is fetched from AstApi only when its saved value is null.
 * The main list is paged by the "page" value and keyed by the "id" value. Two fixed lists of five
 * items are also fetched. A failed request is caught and leaves the old value in place.
 */
package com.ralveza.ast.ui

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.welsalia.base.arch.BaseViewModel
import com.ralveza.ast.data.bean.VideoRes
import kotlinx.coroutines.launch
import api.AstApi

class AstMovieRankViewModel(
    app: Application, savedStateHandle: SavedStateHandle, val movieApi: AstApi
) : BaseViewModel(app) {
    val rankId: String? = savedStateHandle["id"]

    /**
     * Current page of the main list, starting at 0; the fragment changes it before each load.
     */
    val pageData = savedStateHandle.getLiveData<Int>("page", 0)

    /**
     * Declared after rankId and pageData because the initial load reads both, and the coroutine
     * may start running inside the constructor.
     */
    val dataList = savedStateHandle.getLiveData<List<VideoRes>>("data").apply {
        if (value == null) loadMovieRankPage()
    }

    val movieRankData = savedStateHandle.getLiveData<List<VideoRes>>("movieRank").apply {
        if (value == null) viewModelScope.launch {
            value = try { movieApi.getVideoList(
                "zvq8DDEuUaT", 5
            ).data } catch (e: Exception) { return@launch }
        }
    }

    val tvRankData = savedStateHandle.getLiveData<List<VideoRes>>("tvRank").apply {
        if (value == null) viewModelScope.launch {
            value = try { movieApi.getVideoList(
                "WCqmL0HpKZx", 5
            ).data } catch (e: Exception) { return@launch }
        }
    }

    /**
     * Fetches ten items for the current page and publishes them to dataList.
     */
    fun loadMovieRankPage() {
        viewModelScope.launch {
            val page = pageData.value!!
            val afData = try { movieApi.getVideoPage(
                rankId ?: "", 10, page
            ) } catch (e: Exception) { return@launch }
            // Page 0 yields the ten fetched items; page 1 yields the ten shown plus ten new, so
            // 20.
            val afDataValue = if (page != 0) {
                // later pages are appended to the list already shown
                val oldList = mutableListOf<VideoRes>()
                oldList.addAll(dataList.value!!)
                oldList.addAll(afData.data)
                oldList
            } else afData.data
            dataList.value = afDataValue
        }
    }
}
