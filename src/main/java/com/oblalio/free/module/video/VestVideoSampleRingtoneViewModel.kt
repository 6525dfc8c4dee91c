/*
 * Reads the VideoBean stored under "item" once at construction and keeps its url and id as
 * non-null strings, each empty when the item or that field is absent.
 */
package com.oblalio.free.module.video

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.oblalio.free.data.bean.video.VideoBean
import com.obtanix.watchfreeskits.module.base.MYBaseViewModel

class VestVideoSampleRingtoneViewModel(
    app: Application,
    savedStateHandle: SavedStateHandle,
) : MYBaseViewModel(app) {


    val videoUrl: String
    val videoId: String

    init {
        val video = savedStateHandle.get<VideoBean>("item")
        videoUrl = video?.url ?: ""
        videoId = video?.id ?: ""
    }
}
