package com.oblalio.free.module.base

import com.anythink.rewardvideo.api.ATRewardVideoAutoAd

/**
 * This is a stateless singleton, so one instance is shared by every watch-ad dialog.
 */
object AddPlacementAction : () -> Unit {
    override fun invoke() {
        ATRewardVideoAutoAd.addPlacementId("YOUR_TOPON_PLACEMENT_ID")
    }
}
