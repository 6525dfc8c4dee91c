/*
 * Reads the VideoBean stored under "item" and exposes its url, or an empty string when the item or
 * its url is missing.
 */
package com.oblalio.free.module.video

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.oblalio.free.data.bean.video.VideoBean
import com.obtanix.watchfreeskits.module.base.MYBaseViewModel

class VestVideoSampleCallInViewModel(
    app: Application,
    savedStateHandle: SavedStateHandle,
) : MYBaseViewModel(app) {

    val video = savedStateHandle.get<VideoBean>("item")
    val videoUrl = video?.url ?: ""
}
