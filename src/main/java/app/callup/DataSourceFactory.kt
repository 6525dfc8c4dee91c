/*
 * Only turns looping on; the prepared player is not started here.
 */
package app.callup

import android.media.MediaPlayer

/** The call show video, once prepared, plays in a loop. */
class DataSourceFactory : MediaPlayer.OnPreparedListener {
    override fun onPrepared(mp: MediaPlayer) {
        mp.isLooping = true
    }
}
