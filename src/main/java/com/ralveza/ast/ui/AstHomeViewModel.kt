/*
 * Loads two independent sets of child tags from AstApi and, for each set, the video group of every
 * tag, exposing all of it as LiveData for a home screen. Each group list is derived from its tag
 * LiveData, so videos are requested only after the tags arrive, one tag after another in list
 * order. The keyword and selected position live in the SavedStateHandle, so they survive
 * recreation.
 */
package com.ralveza.ast.ui

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import api.AstApi
import com.welsalia.base.arch.BaseViewModel
import com.ralveza.ast.data.bean.AstBaseBean
import com.ralveza.ast.data.bean.ChildTag
import com.ralveza.ast.data.bean.VideoRes
import kotlinx.coroutines.flow.map

class AstHomeViewModel(
    app: Application,
    savedStateHandle: SavedStateHandle,
    api: AstApi
) :
    BaseViewModel(app) {

    val inputKeyword = savedStateHandle.getLiveData<String>("inputKeyword", "")

    val checkPosition = savedStateHandle.getLiveData<Int>("checkPosition", 0)

    /**
     * Uses the same "checkPosition" key as checkPosition, so both expose one saved value; value is
     * only the default when the key is unset.
     */
    class CheckPositionHolder<T>(savedStateHandle: SavedStateHandle, value: Int?) {
        @Suppress("UNCHECKED_CAST")
        val checkPositionData: MutableLiveData<T> = savedStateHandle.getLiveData("checkPosition", value as T)
    }


    val childTags: LiveData<AstBaseBean<List<ChildTag>>> = liveData { emit(api.fetchChildTags()) }

    /**
     * The second fetchVideos argument grows by three per tag: index 0 gives (0+2)*3 = 6, index 1
     * gives 9.
     */
    val videoGroups: LiveData<List<AstBaseBean<List<VideoRes>>>> = childTags.asFlow().map { childTags ->
        childTags.data.mapIndexed { index, childTag ->
            api.fetchVideos(childTag.hashid, (index + 2) * 3)
        }
    }.asLiveData()

    val secondaryChildTags: LiveData<AstBaseBean<List<ChildTag>>> = liveData { emit(api.fetchSecondaryChildTags()) }

    /**
     * Same derivation as videoGroups, fed by the secondary tags.
     */
    val secondaryVideoGroups: LiveData<List<AstBaseBean<List<VideoRes>>>> = secondaryChildTags.asFlow().map { childTags ->
        childTags.data.mapIndexed { index, childTag ->
            api.fetchVideos(childTag.hashid, (index + 2) * 3)
        }
    }.asLiveData()
}
