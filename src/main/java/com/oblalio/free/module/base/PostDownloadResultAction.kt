/*
 * As a (File) -> Unit, each call posts a SetRingtoneRunnable built from the view, the downloaded
 * file and the item to the main looper, so it runs later on the main thread.
 */
package com.oblalio.free.module.base

import android.os.Handler
import android.os.Looper
import android.view.View
import com.oblalio.free.data.bean.ring.RingDataBean
import java.io.File

class PostDownloadResultAction(
    private val view: View,
    private val item: RingDataBean,
) : Function1<File, Unit> {

    override fun invoke(downloadedFile: File) {
        Handler(Looper.getMainLooper()).post(
            SetRingtoneRunnable(
                view,
                downloadedFile,
                item,
            ),
        )
    }
}
