/*
 * Once the player is prepared, fills in the title, duration and seekbar range, starts playback,
 * and schedules the progress runnable one second later; progressHandler must be non-null.
 */
package com.oblalio.free.module.home.new_file

import android.media.MediaPlayer
import timeutil.formatDuration

class PlayPreparedListener(private val fragment: PlayFragment, private val progressRunnable : PlayFragment.ProgressUpdater):MediaPlayer.OnPreparedListener{
    override fun onPrepared(mp: MediaPlayer?) {
        fragment.mViewBinding.tvTitle.text =fragment.viewModel.currentRing?.title
        // A null player gives a max of 0.
        fragment.mViewBinding.seekbar.max = fragment.mediaPlayer?.duration?:0
        fragment.mViewBinding.tvLengthOfTime.text = formatDuration(fragment.mediaPlayer?.duration?:0)
        fragment.mViewBinding.seekbar.progress = 0
        fragment.viewModel.isPlaying.value = true
        fragment.mediaPlayer?.start()
        // isPlaying was just set to true, so isRotate is false here.
        val isRotate = (fragment.viewModel.isPlaying.value as Boolean).not()
        PlayFragment.rotateImage(fragment.mViewBinding.ivP2, isRotate)
        fragment.progressHandler!!.postDelayed(progressRunnable, 1000)
    }
}
