/*
 * Wires the watch-ad dialog's buy, close and watch buttons, then starts the countdown. Every
 * button cancels the shared timer first, so its onFinish cannot run goWatchAd a second time or
 * after a close.
 */
package com.oblalio.free.module.base

import android.app.Dialog
import androidx.lifecycle.LifecycleOwner
import com.oblalio.free.databinding.DialogWatchVideoAdBinding

class WatchAdDialogBinder(
    private val countDownTimer: WatchAdCountDownTimer,
    private val fragmentOrActivity: LifecycleOwner,
    private val goWatchAd: () -> Unit
) : (DialogWatchVideoAdBinding, Dialog?) -> Unit {
    override fun invoke(dialogVipBinding: DialogWatchVideoAdBinding, dialog: Dialog?) {
        dialogVipBinding.countDownText.setOnClickListener(
            BuyVipClickListener(
                owner = fragmentOrActivity,
                countDownTimer = countDownTimer,
                dialog = dialog
            )
        )
        dialogVipBinding.dialogClose.setOnClickListener {
            countDownTimer.cancel()
            // Action code 0 of FragmentClickListener only dismisses the dialog.
            FragmentClickListener(dialog, 0).onClick(it)
        }
        dialogVipBinding.watchAd.setOnClickListener {
            countDownTimer.cancel()
            ActionClickListener(0, goWatchAd, dialog).onClick(it)
        }

        // The timer starts only after all listeners are set, so a tap during the countdown is
        // always handled.
        countDownTimer.start()
    }
}
