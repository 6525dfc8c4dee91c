/*
 * When playback ends, clears isPlaying and removes the pending progress runnable so the seekbar
 * stops updating; progressHandler must already be set.
 */
package com.oblalio.free.module.home.new_file

import android.media.MediaPlayer

class PlayCompletionListener(private val fragment: PlayFragment, private val progressRunnable : PlayFragment.ProgressUpdater): MediaPlayer.OnCompletionListener{
    override fun onCompletion(mediaPlayer: MediaPlayer?) {
        fragment.viewModel.isPlaying.value = false
        fragment.progressHandler!!.removeCallbacks(progressRunnable)
    }
}
