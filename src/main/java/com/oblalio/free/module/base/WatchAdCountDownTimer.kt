/*
 * Counts down three seconds in one-second ticks, showing the remaining seconds on the dialog's
 * watch_video text, then starts the ad and closes the dialog when time runs out.
 */
package com.oblalio.free.module.base

import android.annotation.SuppressLint
import android.os.CountDownTimer
import android.widget.TextView
import com.oblalio.free.R
import com.oblalio.free.databinding.DialogWatchVideoAdBinding
import com.rainy.dialog.CommonBindDialog

class WatchAdCountDownTimer(
    val dialog: CommonBindDialog<DialogWatchVideoAdBinding>,
    val goWatchAd: () -> Unit
) : CountDownTimer(3000, 1000) {
    @SuppressLint("SetTextI18n")
    override fun onTick(millisUntilFinished: Long) {
        dialog.dialog?.findViewById<TextView>(R.id.watch_video)?.apply {
            // Integer division truncates, so 2999 ms left shows 2s.
            text = "看视频解锁（${millisUntilFinished / 1000}s）"
        }
    }

    override fun onFinish() {
        goWatchAd.invoke()
        dialog.dialog?.dismiss()
        // Both the inner Dialog and the dialog fragment are dismissed, the latter allowing state
        // loss so it works after state is saved.
        dialog.dismissAllowingStateLoss()
    }
}
