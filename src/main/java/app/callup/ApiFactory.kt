/*
 * Sets looping before starting, so playback begins at once and repeats without a further call.
 */
package app.callup

import android.media.MediaPlayer

/** The call show video loaded for the overlay starts, in a loop, as soon as it is prepared. */
class ApiFactory : MediaPlayer.OnPreparedListener {
    override fun onPrepared(mp: MediaPlayer) {
        mp.isLooping = true
        mp.start()
    }
}
