/*
 * Puts a TopOn native ad into a container when a remote switch allows it. show adds an empty
 * ATNativeAdView first, then requests the ad; the load listener is given this helper, and the
 * outcome goes to onLoadResult, which renders into the view or removes it.
 */
package com.welsalia.common.topon

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.anythink.nativead.api.ATNative
import com.anythink.nativead.api.ATNativeAdView
import com.anythink.nativead.api.ATNativePrepareExInfo
import com.welsalia.common.util.ConfigUtil

/**
 * A native ad slot behind the remote switch switchKey: while the switch is on and the user is not
 * ad-free, an ad view goes into the container; it renders the ad that loads, or leaves again when
 * none does.
 */
class AhzyNativeAdHelper(private val activity: FragmentActivity, private val switchKey: String) {

    /** Told whether the ad loaded. */
    var onLoadResult: ((Boolean) -> Unit)? = null

    fun show(container: ViewGroup) {
        // With the switch off or an ad-free user, nothing is added to the container.
        if (!ConfigUtil.getBoolean(switchKey) || ConfigUtil.isAdFree()) return
        val adView = ATNativeAdView(activity)
        // The view is added before loading, so it sits in the layout until the result comes.
        container.addView(adView)
        val native = ATNative(activity, PLACEMENT_ID, NativeAdLoadListener(this))
        // Set before makeAdRequest so it exists when the load returns; each show call replaces it.
        onLoadResult = { loaded ->
            val ad = native.nativeAd
            if (loaded && ad != null) {
                ad.renderAdContainer(adView, null)
                ad.prepare(adView, ATNativePrepareExInfo())
            } else {
                // A failed load or a missing ad removes the view, so no empty slot stays.
                container.removeView(adView)
            }
        }
        native.makeAdRequest()
    }

    companion object {
        const val PLACEMENT_ID = "YOUR_TOPON_PLACEMENT_ID"
    }
}
