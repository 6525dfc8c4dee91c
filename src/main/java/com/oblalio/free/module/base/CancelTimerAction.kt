/*
 * Wraps a timer cancel as a no-argument function, used as the dialog's onCancel.
 */
package com.oblalio.free.module.base

class CancelTimerAction(
    private val countDownTimer: WatchAdCountDownTimer
) : () -> Unit {
    override fun invoke() {
        countDownTimer.cancel()
    }
}
