/*
 * Keeps the topic screen's page number and two lists in a SavedStateHandle, so restored values are
 * reused. Each list is fetched from AstApi only when no saved value exists.
 */
package com.ralveza.ast.ui

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import api.AstApi
import com.welsalia.base.arch.BaseViewModel
import com.ralveza.ast.data.bean.VideoRes
import kotlinx.coroutines.launch

class AstTopicViewModel(
    app: Application, savedStateHandle: SavedStateHandle,
    private val astApi: AstApi
) : BaseViewModel(app) {

    val pageLiveData: MutableLiveData<Int> = savedStateHandle.getLiveData("page", 0)

    val topicListLiveData: MutableLiveData<List<Map<String, Any>>> =
        savedStateHandle.getLiveData<List<Map<String, Any>>>("topicList").apply {
            if (value == null) {
                viewModelScope.launch {
                    // Fetched once with arguments 5 and 0. Any exception returns early and leaves
                    // the value null.
                    value = try { astApi.getTopicList(5, 0).data } catch (e: Exception) { return@launch }
                }
            }
        }

    val videoListLiveData: MutableLiveData<List<VideoRes>> =
        savedStateHandle.getLiveData<List<VideoRes>>("videoList").apply {
            // pageLiveData is declared above, so it is already initialized when this initializer
            // calls loadVideoList.
            if (value == null) {
                loadVideoList()
            }
        }

    /** Loads the current page; page 0 replaces the list, later pages are appended. */
    fun loadVideoList() {
        viewModelScope.launch {
            // The page is read inside the coroutine, so callers set pageLiveData before calling.
            val page = pageLiveData.value!!
            val data = try { astApi.getVideoList("gDtJSIcbVRB", 10, page).data } catch (e: Exception) { return@launch }
            if (page == 0) {
                videoListLiveData.value = data
            } else {
                // A new list is built so observers get a fresh value. For example, 10 loaded items
                // plus a page of 10 gives 20.
                videoListLiveData.value = ArrayList<VideoRes>().apply {
                    addAll(videoListLiveData.value!!)
                    addAll(data)
                }
            }
        }
    }
}
