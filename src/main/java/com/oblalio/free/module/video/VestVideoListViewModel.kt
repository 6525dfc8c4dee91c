/*
 * Loads pages of 20 videos for the list id from the fragment arguments and publishes the server's
 * total in a saved-state LiveData.
 */
package com.oblalio.free.module.video

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.oblalio.free.data.bean.video.VideoBean
import com.oblalio.free.data.source.RingApiBundle
import com.obtanix.watchfreeskits.module.base.MYBaseListViewModel

class VestVideoListViewModel(
    app: Application,
    savedStateHandle: SavedStateHandle,
    val dataSource: RingApiBundle,
) : MYBaseListViewModel<VideoBean>(app) {
    /**
     * Falls back to 58 until an argument, saved value or loaded page supplies the total.
     */
    val pageTotal: MutableLiveData<Int> = savedStateHandle.getLiveData("pageTotal", 58)
    val listId = savedStateHandle.get<String>("id") ?: ""

    override suspend fun loadData(): List<VideoBean> {
        val post = dataSource.videoApi.fetchVideoList(listId, page, 20).data
        // postValue lets this suspend function update the LiveData off the main thread.
        pageTotal.postValue(post.total)
        return post.data
    }
}
