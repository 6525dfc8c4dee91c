/*
 * Sets up a CommonBindDialog for the watch-ad prompt: its layout, a binder that wires buttons and
 * starts the countdown, a cancel hook and non-cancelable behaviour.
 */
package com.oblalio.free.module.base

import androidx.lifecycle.LifecycleOwner
import com.oblalio.free.R
import com.oblalio.free.databinding.DialogWatchVideoAdBinding
import com.rainy.dialog.CommonBindDialog

class WatchAdDialogInitializer(
    private val fragmentOrActivity: LifecycleOwner,
    private val goWatchAd: () -> Unit
) : (CommonBindDialog<DialogWatchVideoAdBinding>) -> Unit {
    override fun invoke(commonBindDialog: CommonBindDialog<DialogWatchVideoAdBinding>) {
        // One timer is shared by the binder and the cancel action, so every exit path stops the
        // same countdown.
        val countDownTimer = WatchAdCountDownTimer(commonBindDialog, goWatchAd)
        with(commonBindDialog) {
            layoutId = R.layout.dialog_watch_video_ad
            action = WatchAdDialogBinder(
                countDownTimer = countDownTimer,
                fragmentOrActivity = fragmentOrActivity,
                goWatchAd = goWatchAd
            )
            onCancel = CancelTimerAction(countDownTimer)
            // With cancel disabled, the dialog closes only through its buttons or when the timer
            // finishes.
            isCancelable = false
        }
    }
}
