package com.oblalio.free.module.base

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.welsalia.common.util.ConfigUtil
import com.oblalio.free.R
import com.oblalio.free.databinding.DialogWatchVideoAdBinding

object WatchAdGate {
    /**
     * Runs [action] directly unless the ad config for [adKey] is on; then either shows the
     * watch-ad dialog (when [dialogKey] is on) or plays the reward video; [action] runs after a reward.
     */
    fun requireWatchAd(
        lifecycleOwner: LifecycleOwner,
        dialogKey: String,
        adKey: String,
        action: () -> Unit
    ) {
        if (ConfigUtil.getBoolean(adKey)) {
            val callback = RewardAdCallback(lifecycleOwner, action)

            if (ConfigUtil.getBoolean(dialogKey)) {
                // The dialog's watch button plays the reward video; action runs from the reward
                // callback.
                val goWatchAd: () -> Unit = AddPlacementAction(lifecycleOwner, callback)

                val dialog = DialogFactory.createDialog<DialogWatchVideoAdBinding>(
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
                AddPlacementAction(lifecycleOwner, callback)()
            }

        } else {
            action()
        }
    }
}
