package com.oblalio.free.module.base

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.welsalia.common.util.ConfigUtil
import com.anythink.rewardvideo.api.ATRewardVideoAutoAd
import com.oblalio.free.R

object WatchAdGate {
    /**
     * Runs [action] directly unless the ad config for [adKey] is on; then either shows the
     * watch-ad dialog (when [dialogKey] is on) or registers the reward video placement.
     */
    fun requireWatchAd(
        lifecycleOwner: LifecycleOwner,
        dialogKey: String,
        adKey: String,
        action: () -> Unit
    ) {
        if (ConfigUtil.isEnabled(adKey)) {
            val callback = RewardAdCallback(lifecycleOwner, action)

            if (ConfigUtil.isEnabled(dialogKey)) {
                // The dialog's watch button only registers the reward placement; it never calls
                // action itself.
                val goWatchAd: () -> Unit = AddPlacementAction

                val dialog = DialogFactory.createDialog<ViewDataBinding>(
                    R.layout.dialog_watch_video_ad,
                    WatchAdDialogInitializer(lifecycleOwner, goWatchAd)
                )

                // Only Fragment and FragmentActivity owners get the dialog; any other
                // LifecycleOwner silently shows nothing.
                when (lifecycleOwner) {
                    is Fragment -> dialog.show(lifecycleOwner)
                    is FragmentActivity -> dialog.show(lifecycleOwner)
                }

            } else {
                ATRewardVideoAutoAd.addPlacementId("YOUR_TOPON_PLACEMENT_ID")
            }

        } else {
            action()
        }
    }
}
