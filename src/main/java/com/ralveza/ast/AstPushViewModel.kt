/*
 * Loads the day's pushed videos when the view model is created and tracks which video sits at the
 * banner's current position. The list and the position both live in SavedStateHandle.
 * selectedVideo is recomputed whenever either of them changes.
 */
package com.ralveza.ast

import android.app.Application
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.welsalia.base.arch.BaseViewModel
import com.ralveza.ast.data.bean.VideoRes
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import api.AstApi
import java.util.Date

class AstPushViewModel(
    app: Application,
    savedStateHandle: SavedStateHandle,
    api: AstApi
) : BaseViewModel(app) {
    val videoList: MutableLiveData<List<VideoRes>> = savedStateHandle.getLiveData("dayPush")
    val createTime: Date = Date()
    val currentPosition: MutableLiveData<Int> = savedStateHandle.getLiveData(CURRENT_POSITION, AstPushActivity.DEFAULT_INDEX)
    val selectedVideo = MediatorLiveData<VideoRes>()

    init {
        viewModelScope.launch {
            try {
                videoList.value =
                    api.getVideos(AstApi.typeMap["dayPush"]!!).data
            } catch (e: CancellationException) {
                // This is rethrown so that cancellation when the view model is cleared still ends
                // the coroutine instead of being swallowed by the catch below.
                throw e
            } catch (e: Exception) {
                // Keep the current list when the request fails
            }
        }

        // Keeps the video at the current banner position in sync with both sources
        selectedVideo.addSource(videoList) {
            // The position is never null here because it has a default. getOrNull yields null past
            // the end, for example position 5 in a three-item list.
            selectedVideo.value = it.getOrNull(currentPosition.value!!)
        }
        selectedVideo.addSource(currentPosition) {
            selectedVideo.value = videoList.value?.getOrNull(it)
        }
    }

    companion object {
        const val CURRENT_POSITION = "currentPosition"
    }
}
