package com.oblalio.free.module.base

import android.view.View
import com.oblalio.free.data.bean.ring.RingDataBean
import logging.AppLogger

class DownloadRingtoneLambda(
    private val view: View,
    private val item: RingDataBean,
    private val clickListener: RingtoneListAdapter.RingtoneClickListener,
) : () -> Unit {
    /**
     * Passes PostDownloadedFileLambda, built from the same view and item, to the permission
     * request.
     */
    override fun invoke() {
        try {
            clickListener.requestDownloadPermission(
                view.context,
                item,
                PostDownloadedFileLambda(view, item),
            )
        } catch (e: Exception) {
            // Any exception is logged and swallowed, so the click never crashes.
            AppLogger.d(android.support.v4.media.OooO0OO_2.OooO0Oo(e, StringBuilder("error.msg==>>")))
        }
    }
}
