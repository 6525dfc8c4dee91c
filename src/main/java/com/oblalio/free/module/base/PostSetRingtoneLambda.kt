/*
 * File callback that ignores the file it receives and posts a DownloadCompleteToast for the view
 * and item to the main looper.
 */
package com.oblalio.free.module.base

import android.os.Handler
import android.os.Looper
import android.view.View
import com.oblalio.free.data.bean.ring.RingDataBean
import java.io.File

class PostSetRingtoneLambda(
    private val view: View,
    private val item: RingDataBean
) : (File) -> Unit {
    override fun invoke(file: File) {
        Handler(Looper.getMainLooper()).post(
            DownloadCompleteToast(
                view,
                item
            )
        )
    }
}
