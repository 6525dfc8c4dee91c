package com.welsalia.common

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.anythink.core.api.AdError
import com.anythink.nativead.api.ATNativeAdView
import com.anythink.nativead.api.ATNativeNetworkListener
import com.welsalia.topon.module.nativee.NativeAdHelper2

/** The app's ad facade: its channel and feed ads. */
object AdHelper {
    const val FEED_PLACEMENT_ID = "YOUR_TOPON_PLACEMENT_ID"

    /** The channel the app was published on. */
    fun getChannel(context: Context): String = LiveDataObserver.CHANNEL

    /** Loads a feed ad into nativeAdView; onLoaded runs once one is there. */
    fun loadAndRenderFeed(activity: FragmentActivity, nativeAdView: ATNativeAdView, onLoaded: () -> Unit) {
        NativeAdHelper2(activity).loadNativeAd(FEED_PLACEMENT_ID, nativeAdView, object : ATNativeNetworkListener {
            override fun onNativeAdLoaded() = onLoaded()

            override fun onNativeAdLoadFail(error: AdError?) {
            }
        })
    }
}
