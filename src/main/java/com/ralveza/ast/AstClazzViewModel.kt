/*
 * Picks one video category by the saved-state "position" argument, exposes its title and id, and
 * loads that category's videos once into LiveData backed by saved state.
 */
package com.ralveza.ast

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import api.AstApi
import com.welsalia.base.arch.BaseViewModel
import com.ralveza.ast.data.bean.VideoRes
import kotlinx.coroutines.launch

class AstClazzViewModel(
    app: Application,
    savedStateHandle: SavedStateHandle,
    api: AstApi
) : BaseViewModel(app) {

    companion object {

        // Category titles paired with the ids used to request their videos
        @JvmField
        val categories = arrayOf(
            "古代言情" to "5n7Y3bT36dM",
            "现代甜宠" to "ic6krKdqaQG",
            "侠客江湖" to "YGAx2ZRMjtB",
            "悬疑推理" to "Ft1tIA2hJKl",
            "?" to "DmXgS2oxDMH",
            "??" to "gZf5jaxeN9m",
            "???" to "fHWOg9XJucf",
        )
    }

    val title: String

    val videoId: String

    val videos: MutableLiveData<List<VideoRes>>

    init {
        // A missing position falls back to 0, the first category; a position outside 0..6 makes
        // the array lookup below throw.
        val position = savedStateHandle.get<Int>("position") ?: 0

        categories[position].also {
            title = it.first
            videoId = it.second
        }

        // Because this LiveData is backed by the "videoList" saved-state key, a restored list
        // shows before the request finishes and is replaced when it succeeds.
        videos = savedStateHandle.getLiveData("videoList")

        viewModelScope.launch {
            // Any exception ends the coroutine without assigning, so videos keeps whatever value
            // it already had.
            videos.value = try { api.getVideoList(videoId).data } catch (e: Exception) { return@launch }
        }
    }
}
