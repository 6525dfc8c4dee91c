/*
 * Holds the playback start time that launch stores under KEY_DRAMA_PLAY_DURATION, in seconds.
 */
package com.obtanix.watchfreeskits.module.drama

import android.app.Application
import android.os.Bundle
import com.obtanix.watchfreeskits.module.base.MYBaseViewModel

class DramaDetailViewModel(app: Application) : MYBaseViewModel(app) {

    companion object {
        const val KEY_DRAMA_PLAY_DURATION = "key_drama_play_duration"
    }

    var playDuration: Int = 0

    override fun loadArguments(arguments: Bundle?) {
        // Falls back to 0 when the bundle or the key is missing.
        playDuration = arguments?.getInt(KEY_DRAMA_PLAY_DURATION, 0) ?: 0
    }
}
