/*
 * Runs an action once a reward video grants its reward, deferred until the owner is resumed.
 */
package com.oblalio.free.module.base

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.welsalia.topon.module.reward.SimpleRewardAdListener
import com.anythink.core.api.ATAdInfo

class RewardAdCallback(val owner: LifecycleOwner, val action: () -> Unit) : SimpleRewardAdListener() {
    override fun onReward(info: ATAdInfo?) {
        // Destroying the owner first cancels the action.
        owner.lifecycleScope.launchWhenResumed {
            action()
        }
    }
}
