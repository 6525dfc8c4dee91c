/*
 * Callback for a finished download: posts a SetRingtoneRunnable built from the file, view and item
 * onto the main looper.
 */
package com.oblalio.free.module.home.new_file

import android.os.Handler
import android.os.Looper
import android.view.View
import com.oblalio.free.module.base.SetRingtoneRunnable
import com.oblalio.free.data.bean.ring.RingDataBean
import java.io.File

class DownloadedFileHandler(
    private val view: View,
    private val item: RingDataBean
) : (File) -> Unit {
    override fun invoke(downloadedFile: File) {
        // Posting runs it later on the main thread, whatever thread calls invoke.
        Handler(Looper.getMainLooper()).post(
            SetRingtoneRunnable(
                view,
                downloadedFile,
                item
            )
        )
    }
}
