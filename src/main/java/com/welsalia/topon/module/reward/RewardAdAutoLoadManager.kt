/*
 * Process-wide list of screens waiting for a reward video. showWaiting serves one wait when the
 * SDK reports the placement ready, and cancel drops every wait of a screen.
 */
package com.welsalia.topon.module.reward

import androidx.fragment.app.FragmentActivity
import com.anythink.rewardvideo.api.ATRewardVideoAutoAd

/** The screens waiting for the auto-loaded reward video, each with the listener of its ad. */
object RewardAdAutoLoadManager {
    const val PLACEMENT_ID = "YOUR_TOPON_PLACEMENT_ID"

    val rewardAdLoadInfo: MutableList<RewardAdLoadInfo> = mutableListOf()

    class RewardAdLoadInfo(val activity: FragmentActivity, val listener: SimpleRewardAdListener)

    /** Shows the ready ad to the first wait of this activity; false when there is no ad or no wait. */
    fun showWaiting(activity: FragmentActivity): Boolean {
        if (!ATRewardVideoAutoAd.isAdReady(PLACEMENT_ID)) return false
        // Matches by instance, so a recreated activity does not pick up the waits of its old
        // instance. With two waits for one activity, the earlier one is served first.
        val info = rewardAdLoadInfo.firstOrNull { it.activity === activity } ?: return false
        // The wait is removed before showing, so a later resume cannot show a second ad for the
        // same wait.
        rewardAdLoadInfo.remove(info)
        showRewardAd(activity, PLACEMENT_ID, info.listener)
        return true
    }

    fun cancel(activity: FragmentActivity) {
        rewardAdLoadInfo.removeAll { it.activity === activity }
    }
}
