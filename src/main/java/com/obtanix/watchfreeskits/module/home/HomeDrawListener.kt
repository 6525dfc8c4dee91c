/*
 * Handles page changes in the draw feed that HomeFragment builds. It logs each change and shows an
 * interstitial ad on the host fragment's activity when the page index is a nonzero multiple of
 * three.
 */
package com.obtanix.watchfreeskits.module.home

import android.view.View
import android.view.ViewGroup
import com.welsalia.common.topon.InterstitialAdHelper
import com.bytedance.sdk.djx.interfaces.listener.IDJXDrawListener
import logging.AppLogger

class HomeDrawListener(private val fragment: HomeFragment) : IDJXDrawListener() {

    override fun createCustomView(container: ViewGroup?, params: Map<String, Any>?): View? {
        return super.createCustomView(container, params)
    }

    /**
     * For example, pos 3 or 6 shows an ad, while pos 0 (INITIAL_PAGE) and pos 4 do not.
     */
    override fun onDJXPageChange(pos: Int, map: MutableMap<String, Any>?) {
        super.onDJXPageChange(pos, map)
        AppLogger.d("onDJXPageChange:examplecorp $pos, $map")

        // Show an interstitial ad on every third page
        if (pos != HomeFragment.INITIAL_PAGE && pos % 3==0){
            InterstitialAdHelper.show(fragment.requireActivity(), "YOUR_TOPON_PLACEMENT_ID", "inters_ad_recommend_page") {
            }
        }
    }

}
