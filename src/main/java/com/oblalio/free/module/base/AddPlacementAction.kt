package com.oblalio.free.module.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.anythink.rewardvideo.api.ATRewardVideoAutoAd
import com.welsalia.topon.module.reward.showRewardAd

/**
 * Registers the reward video placement and plays its video to the owner's activity; the callback
 * hears the reward.
 */
class AddPlacementAction(private val owner: LifecycleOwner, private val callback: RewardAdCallback) : () -> Unit {
    override fun invoke() {
        ATRewardVideoAutoAd.addPlacementId("YOUR_TOPON_PLACEMENT_ID")
        val activity = if (owner is Fragment) owner.requireActivity() else owner as FragmentActivity
        showRewardAd(activity, "YOUR_TOPON_PLACEMENT_ID", callback)
    }
}
