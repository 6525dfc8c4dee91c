/*
 * Toggles the fragment's media player between paused and playing, stops or restarts the progress
 * updater on the fragment's handler, then gives the new state to the view model and
 * PlayFragment.rotateImage.
 */
package com.welsalia.common.module

import android.view.View
import com.oblalio.free.module.home.new_file.PlayFragment

/** The play page's play/pause button: pauses or resumes the ring and its progress updates. */
class PlayPauseClickListener(
    private val type: Int,
    private val fragment: PlayFragment,
    private val progressUpdater: PlayFragment.ProgressUpdater,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // With no player yet, a tap does nothing.
        val player = fragment.mediaPlayer ?: return
        if (player.isPlaying) {
            player.pause()
            fragment.progressHandler?.removeCallbacks(progressUpdater)
        } else {
            player.start()
            fragment.progressHandler?.post(progressUpdater)
        }
        // This is read after the toggle, so both lines get the new state, not the old one.
        fragment.viewModel.isPlaying.value = player.isPlaying
        PlayFragment.rotateImage(fragment.mViewBinding.ivP2, !player.isPlaying)
    }
}
