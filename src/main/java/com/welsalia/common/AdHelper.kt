package com.welsalia.common

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.anythink.core.api.AdError
import com.anythink.nativead.api.ATNativeAdView
import com.anythink.nativead.api.ATNativeNetworkListener
import com.welsalia.topon.module.nativee.NativeAdHelper2

/** The app's ad facade: its channel, app key, feed ads and the look of the common dialogs. */
object AdHelper {
    const val FEED_PLACEMENT_ID = "YOUR_TOPON_PLACEMENT_ID"

    /** How the app restyles the common dialogs; null keeps the module's own look. */
    val styleConfig = StyleConfig()

    class StyleConfig {
        var layoutRes: Int? = null
        var topImageRes: Int? = null
        var backgroundRes: Int? = null
    }

    /** The channel the app was published on. */
    fun getChannel(context: Context): String = LiveDataObserver.CHANNEL

    /** The key the app's server knows this app by: its package name. */
    fun getAppKey(context: Context): String = context.packageName

    /** Loads a feed ad into nativeAdView; onLoaded runs once one is there. */
    fun loadAndRenderFeed(activity: FragmentActivity, nativeAdView: ATNativeAdView, onLoaded: () -> Unit) {
        NativeAdHelper2(activity).loadNativeAd(FEED_PLACEMENT_ID, nativeAdView, object : ATNativeNetworkListener {
            override fun onNativeAdLoaded() = onLoaded()

            override fun onNativeAdLoadFail(error: AdError?) {
            }
        })
    }
}
