/*
 * Starts the fragment's ringtone download for the item, passing a DownloadedFileHandler so that
 * the finished file is handled on the main thread.
 */
package com.oblalio.free.module.home.new_file

import com.oblalio.free.data.bean.ring.RingDataBean
import logging.AppLogger

class PlayRingtoneAction(
    private val view: android.view.View,
    private val item: RingDataBean,
    private val fragment: PlayFragment
) : () -> Unit {
    override fun invoke() {
        try {
            val context = view.context
            fragment.downloadRing(
                context,
                item,
                DownloadedFileHandler(
                    view,
                    item
                )
            )
        } catch (error: Exception) {
            // Exceptions thrown while calling downloadRing are logged with their full stack trace
            // and not rethrown.
            AppLogger.e("error.msg==>>${error.stackTraceToString()}")
        }
    }
}
