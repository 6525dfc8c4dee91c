/*
 * Shows the auto-loaded reward video through the SDK. It either shows at once or polls until a
 * waiting screen can be served or time runs out.
 */
package com.welsalia.topon.module.reward

import androidx.fragment.app.FragmentActivity
import com.anythink.rewardvideo.api.ATRewardVideoAutoAd
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull

/** Plays the placement's reward video; without a ready one the listener hears that it failed. */
fun showRewardAd(activity: FragmentActivity, placementId: String, listener: SimpleRewardAdListener) {
    ATRewardVideoAutoAd.show(activity, placementId, listener)
}

/**
 * Waits up to timeoutSeconds for the auto-loaded reward video and shows it to this activity's
 * waiting screen; on timeout the wait is dropped and onTimeout runs.
 */
suspend fun waitForRewardAd(timeoutSeconds: Long, onTimeout: () -> Unit, activity: FragmentActivity) {
    // Tries every 500 ms, so a timeout of 5 seconds gives a 5000 ms limit and about ten tries. The
    // block yields true only when showWaiting served the wait.
    val shown = withTimeoutOrNull(timeoutSeconds * 1000) {
        while (!RewardAdAutoLoadManager.showWaiting(activity)) delay(500)
        true
    }
    if (shown == null) {
        // showWaiting already removes a served wait, so cleanup is needed only on timeout. This
        // drops every wait of the activity, not just one.
        RewardAdAutoLoadManager.cancel(activity)
        onTimeout()
    }
}
