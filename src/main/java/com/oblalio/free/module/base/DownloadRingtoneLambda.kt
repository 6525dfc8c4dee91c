/*
 * Asks the ringtone click listener for download permission on the item, passing the view's context
 * and a PostDownloadedFileLambda for the same view and item as the follow-up step.
 */
package com.oblalio.free.module.base

import android.view.View
import com.oblalio.free.data.bean.ring.RingDataBean
import logging.AppLogger

class DownloadRingtoneLambda(
    private val view: View,
    private val item: RingDataBean,
    private val clickListener: RingtoneListAdapter.RingtoneClickListener,
) : () -> Unit {
    override fun invoke() {
        try {
            RingtoneListAdapter.RingtoneClickListener.requestDownloadPermission(
                clickListener,
                view.context,
                item,
                PostDownloadedFileLambda(view, item),
            )
        } catch (e: Exception) {
            // Any Exception is logged by its message and swallowed instead of reaching the caller.
            AppLogger.d("error.msg==>>${e.message}")
        }
    }
}
