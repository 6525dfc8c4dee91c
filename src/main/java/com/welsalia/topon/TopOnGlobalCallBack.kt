/*
 * One contract for ad events of every type. Each callback carries the AdType and the SDK's info or
 * error, either of which may be null. The two video callbacks default to doing nothing, so
 * implementers may leave them out.
 */
package com.welsalia.topon

import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError

/** App-wide listener of the ad events of every ad type (app.global.GlobalCallbacks holds one). */
interface TopOnGlobalCallBack {
    enum class AdType { SPLASH, INTERSTITIAL, NATIVE, REWARD }

    fun onAdLoaded(type: AdType, info: ATAdInfo?)

    fun onAdLoadFail(type: AdType, error: AdError?)

    fun onAdShow(type: AdType, info: ATAdInfo?)

    fun onAdClick(type: AdType, info: ATAdInfo?)

    fun onAdDismiss(type: AdType, info: ATAdInfo?)

    fun onAdVideoStart(type: AdType, info: ATAdInfo?) {
    }

    fun onAdVideoEnd(type: AdType, info: ATAdInfo?, completed: Boolean) {
    }
}
