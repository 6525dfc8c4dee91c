/*
 * Wraps the injected RingApiBundle in a VideoTabSource, created once with the view model and
 * exposed as repository for the screen to query.
 */
package com.oblalio.free.module.video

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.oblalio.free.data.source.RingApiBundle
import com.oblalio.free.data.source.VideoTabSource
import com.obtanix.watchfreeskits.module.base.MYBaseViewModel

class VestVideoViewModel(
    app: Application,
    savedStateHandle: SavedStateHandle,
    dataSource: RingApiBundle
) : MYBaseViewModel(app) {

    val repository: VideoTabSource = VideoTabSource(dataSource)
}
