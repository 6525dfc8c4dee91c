/*
 * Runs the SDK's ad-based episode unlock. At flow start it confirms an ad unlock for the
 * fragment's default episode, and when the SDK asks for a custom ad it plays a reward video and
 * reports the outcome through the SDK callback. The reward result passes through the fragment's
 * hasPendingLoad flag, which is set when the reward fires and read when the ad closes. When no ad
 * is ready, the request goes to the shared auto-load manager, and an observer and a timed wait
 * serve it.
 */
package com.obtanix.watchfreeskits.module.drama

import androidx.lifecycle.lifecycleScope
import com.welsalia.topon.module.reward.RewardAdAutoLoadManager
import com.welsalia.topon.module.reward.RewardAdAutoShowObserver
import com.welsalia.topon.module.reward.SimpleRewardAdListener
import com.welsalia.topon.module.reward.showRewardAd
import com.welsalia.topon.module.reward.waitForRewardAd
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.rewardvideo.api.ATRewardVideoAutoAd
import com.bytedance.sdk.djx.DJXRewardAdResult
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.model.DJXDramaUnlockInfo
import com.bytedance.sdk.djx.model.DJXDramaUnlockMethod
import com.bytedance.sdk.djx.model.DJXUnlockModeType
import kotlinx.coroutines.launch
import logging.AppLogger
import util.ToastUtils

class DramaUnlockListener(
    val fragment: DramaDetailFragment,
) : IDJXDramaUnlockListener {


    override fun showCustomAd(
        drama: DJXDrama,
        callback: IDJXDramaUnlockListener.CustomAdCallback
    ) {
        AppLogger.logger.log("showCustomAd===========: $drama")
        // The flag is cleared first because it lives on the fragment and outlives each ad; without
        // this, a reward from an earlier ad would unlock this one.
        fragment.hasPendingLoad = false

        val activity = fragment.requireActivity()
        // No ad within the wait reports the unlock as failed.
        val timeoutCallback = { callback.onRewardVerify(DJXRewardAdResult(false)) }

        val rewardAdShowListener = object : SimpleRewardAdListener() {
            override fun onReward(entity: ATAdInfo?) {
                // Only the flag is set here; the SDK hears of the reward when the ad closes.
                fragment.hasPendingLoad = true
            }

            override fun onRewardedVideoAdClosed(entity: ATAdInfo?) {
                if (fragment.hasPendingLoad) {
                    callback.onRewardVerify(DJXRewardAdResult(true))
                } else {
                    // 未获得奖励
                    callback.onRewardVerify(DJXRewardAdResult(false))
                    ToastUtils.show(fragment, "短剧解锁失败")
                }
            }

            // A play failure reports failure without the toast that a close without reward shows.
            override fun onRewardedVideoAdPlayFailed(error: AdError?, entity: ATAdInfo?) {
                val result = DJXRewardAdResult(false)
                callback.onRewardVerify(result)
            }

            override fun onRewardedVideoAdPlayStart(entity: ATAdInfo?) {
                // When entity is null the safe call yields null, and the SDK receives the text
                // "null".
                callback.onShow(entity?.ecpm.toString())
            }
        }

        // Shows the ad at once when one is ready. Otherwise it queues this listener for an
        // auto-loaded ad and waits, and timing out reports the unlock as failed.
        if (ATRewardVideoAutoAd.isAdReady("YOUR_TOPON_PLACEMENT_ID")) {
            activity.lifecycleScope.launch {
                showRewardAd(activity, "YOUR_TOPON_PLACEMENT_ID", rewardAdShowListener)
            }
        } else {
            val type = RewardAdAutoLoadManager.RewardAdLoadInfo(activity, rewardAdShowListener)
            RewardAdAutoLoadManager.rewardAdLoadInfo.add(type)
            // 添加超时监听
            activity.lifecycleScope.launch {
                // The wait and its timeout callback run in the activity's lifecycle scope, so they
                // are cancelled if the activity is destroyed.
                waitForRewardAd(10L, timeoutCallback, activity)
            }

            // The observer is added on every call that finds no ready ad, so repeated calls add
            // repeated observers.
            activity.lifecycle.addObserver(RewardAdAutoShowObserver(activity))
        }
    }

    override fun unlockFlowEnd(drama: DJXDrama, errorCode: IDJXDramaUnlockListener.UnlockErrorStatus?, params: Map<String, Any?>?) {
        // Only logs; showCustomAd has already reported the unlock result.
        AppLogger.logger.log("unlockFlowEnd: $drama, code: $errorCode, map: $params")
    }

    override fun unlockFlowStart(drama: DJXDrama, callback: IDJXDramaUnlockListener.UnlockCallback, map: Map<String, Any?>?) {
        // With hideInfo set, this call leaves the unlock callback unconfirmed and moves the widget
        // to drama index 1 instead.
        if (fragment.hideInfo) {
            fragment.widget?.setCurrentDramaIndex(1)
        } else {
            val episode = fragment.defaultEpisode
            val method = DJXDramaUnlockMethod.METHOD_AD
            val unlockType = DJXUnlockModeType.UNLOCKTYPE_DEFAULT
            // Confirms an ad unlock for drama.id at defaultEpisode with the default unlock mode.
            callback.onConfirm(
                DJXDramaUnlockInfo(
                    drama.id, episode, method,
                    false, null, false, unlockType
                )
            )
        }
    }
}
