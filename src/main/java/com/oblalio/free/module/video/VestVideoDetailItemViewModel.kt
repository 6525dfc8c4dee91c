/*
 * Loads the one video shown on a detail page. The type id and position come from saved state, and
 * on creation a single fetch asks for one item at that position. The first item returned is
 * published into LiveData that is itself backed by saved state.
 */
package com.oblalio.free.module.video

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.oblalio.free.data.bean.video.VideoBean
import com.oblalio.free.data.source.RingApiBundle
import com.obtanix.watchfreeskits.module.base.MYBaseViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

class VestVideoDetailItemViewModel constructor(
    app: Application,
    savedStateHandle: SavedStateHandle,
    dataSource: RingApiBundle
) : MYBaseViewModel(app) {

    /**
     * Missing keys fall back to an empty id and position 0.
     */
    val typeId: String = savedStateHandle.get<String>("typeId") ?: ""
    val position: Int = savedStateHandle.get<Int>("position") ?: 0

    val videoData: MutableLiveData<VideoBean> = savedStateHandle.getLiveData<VideoBean>("data")

    init {
        viewModelScope.launch {
            // Page size 1 at the given position returns exactly the video to show
            try {
                val base = dataSource.videoApi.fetchVideoList(typeId, position, 1)
                val data = base.data
                data.data.firstOrNull()?.let { videoData.value = it }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // Keep the current value when the video cannot be loaded
            }
        }
    }
}
