/*
 * Hooks the detail player's drama events: custom views come from the SDK's default handling, and
 * each page change is logged with its index and params.
 */
package com.obtanix.watchfreeskits.module.drama

import android.view.View
import android.view.ViewGroup
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaListener
import logging.AppLogger

class DetailDramaListener(val fragment: DramaDetailFragment) : IDJXDramaListener() {
    override fun createCustomView(view: ViewGroup?, params: MutableMap<String, Any?>?): View? {
        return super.createCustomView(view, params)
    }

    /**
     * Logging runs after the base call, so the SDK's own page-change handling still happens.
     */
    override fun onDJXPageChange(index: Int, params: MutableMap<String, Any?>?) {
        super.onDJXPageChange(index, params)
        AppLogger.logger.log("onDJXPageChange:acme detail" + index + ", " + params)
    }

}
