/*
 * Each call builds a new ATNative loader for the placement and asks it for one ad, unless
 * ConfigUtil reports the user ad-free. NativeAdLoadListener receives the caller's listener, the
 * loader, the ad view and this helper.
 */
package com.welsalia.topon.module.nativee

import androidx.fragment.app.FragmentActivity
import app.nativead.NativeAdLoadListener
import com.anythink.nativead.api.ATNative
import com.anythink.nativead.api.ATNativeAdView
import com.anythink.nativead.api.ATNativeNetworkListener
import com.anythink.nativead.api.NativeAd
import com.welsalia.common.util.ConfigUtil
import kotlin.jvm.internal.Ref

/** Loads TopOn native ads into the given ad views (none for ad-free users) and keeps those on screen. */
class NativeAdHelper2(private val activity: FragmentActivity) {

    /** The native ads on screen, until their close button removes them. */
    val ads = mutableListOf<NativeAd>()

    /** listener hears whether the ad loaded; a loaded ad renders into adView. */
    fun loadNativeAd(placementId: String, adView: ATNativeAdView, listener: ATNativeNetworkListener? = null) {
        // An ad-free user gets no request, and the caller's listener hears nothing.
        if (ConfigUtil.isAdFree()) return
        // The listener is built before the loader exists, so it gets this box instead. The box is
        // filled on the next line, before the request starts.
        val native = Ref.ObjectRef<ATNative?>()
        native.element = ATNative(activity, placementId, NativeAdLoadListener(listener, native, adView, null, this))
        native.element?.makeAdRequest()
    }
}
