/*
 * Interstitial entry point that always ends in onDone. onDone runs at once when the remote switch
 * is off or the user is ad-free, and otherwise after the ad loads, shows and closes, or after a
 * failed load.
 */
package com.welsalia.common.topon

import androidx.fragment.app.FragmentActivity
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.interstitial.api.ATInterstitial
import com.anythink.interstitial.api.ATInterstitialListener
import com.welsalia.common.util.ConfigUtil

/**
 * Shows an interstitial when its remote switch is on, then runs onDone: after the ad closes, or at
 * once when the switch is off or no ad comes.
 */
object InterstitialAdHelper {
    fun show(activity: FragmentActivity, placementId: String, switchKey: String, onDone: () -> Unit) {
        if (!ConfigUtil.getBoolean(switchKey) || ConfigUtil.isAdFree()) {
            onDone()
            return
        }
        val ad = ATInterstitial(activity, placementId)
        ad.setAdListener(object : ATInterstitialListener {
            // The ad is shown as soon as it loads, on the activity it was created with.
            override fun onInterstitialAdLoaded() = ad.show(activity)

            // A failed load still continues the caller's flow.
            override fun onInterstitialAdLoadFail(error: AdError?) = onDone()

            override fun onInterstitialAdClose(info: ATAdInfo?) = onDone()
        })
        ad.load()
    }
}
