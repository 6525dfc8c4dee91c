/*
 * Routes a click by action code: 0 dismisses a Dialog, 1 finishes a VestSearchFragment, and any
 * other code plays or toggles the Ringtone stored in the clicked view's tag on a VestMineFragment.
 */
package com.oblalio.free.module.base

import android.app.Dialog
import android.media.Ringtone
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.oblalio.free.module.home.VestSearchFragment
import com.oblalio.free.module.mine.VestMineFragment
import kotlinx.coroutines.launch

/**
 * The listener is typed as OnCreateContextMenuListener because both Dialog and Fragment implement
 * it, so one field holds either.
 */
class FragmentClickListener(val listener: View.OnCreateContextMenuListener?, val action: Int): View.OnClickListener {
    override fun onClick(v: View?) {
        when(action) {
            0 -> (listener as Dialog?)?.let { dialog ->
                dialog.dismiss()
            }
            1 -> (listener as VestSearchFragment).let { fragment ->
                fragment.finish()
            }
            else -> (listener as VestMineFragment).let { mineFragment ->
                val ringtone = v!!.tag as Ringtone
                val sameRingtone = mineFragment.currentRingtone.value == ringtone
                // A different ringtone stops the current one, becomes the current value and starts
                // playing.
                if (!sameRingtone) {
                    mineFragment.currentRingtone.value?.stop()
                    mineFragment.currentRingtone.value = ringtone
                    mineFragment.currentRingtone.value?.play()
                } else {
                    // Tapping the ringtone that is already current toggles it: stop if playing,
                    // play otherwise.
                    mineFragment.currentRingtone.value?.let { if (it.isPlaying) it.stop() else it.play() }
                }

                // The selection update runs in the fragment's lifecycle scope, so it is cancelled
                // if the fragment is destroyed first.
                mineFragment.lifecycleScope.launch {
                    mineFragment.updateRingtoneSelection(ringtone)
                }
            }
        }
    }
}
