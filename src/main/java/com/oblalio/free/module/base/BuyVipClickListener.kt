/*
 * Handles the countdown-text tap in the watch-ad dialog, as wired by WatchAdDialogBinder.
 */
package com.oblalio.free.module.base

import android.app.Dialog
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.welsalia.base.util.ActivityStarter
import com.welsalia.modulecommon.base.FragmentAttachActivity
import com.oblalio.free.module.mine.VestBuyVipActivity

class BuyVipClickListener(
    val owner: LifecycleOwner,
    val countDownTimer: WatchAdCountDownTimer,
    val dialog: Dialog?
): View.OnClickListener {
    override fun onClick(v: View?) {
        // Opens the VIP purchase page, then stops the countdown and closes the dialog
        ActivityStarter(owner).startFragmentByName(VestBuyVipActivity::class.java.name, FragmentAttachActivity::class.java, null)
        // Cancelling keeps the timer's onFinish from also running the watch-ad action after the
        // user chose to buy.
        countDownTimer.cancel()
        dialog?.dismiss()
    }
}
