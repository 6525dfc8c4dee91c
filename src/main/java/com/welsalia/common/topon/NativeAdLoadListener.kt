/*
 * Reports native ad loading as true or false through the helper's onLoadResult, and the error
 * details are not passed on.
 */
package com.welsalia.common.topon

import com.anythink.core.api.AdError
import com.anythink.nativead.api.ATNativeNetworkListener

class NativeAdLoadListener(val helper: AhzyNativeAdHelper) : ATNativeNetworkListener {
    override fun onNativeAdLoaded() {
        helper.onLoadResult?.invoke(true)
    }

    override fun onNativeAdLoadFail(error: AdError?) {
        helper.onLoadResult?.invoke(false)
    }
}
