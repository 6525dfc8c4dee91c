/*
 * File callback that, given a downloaded file, posts a SetRingtoneRunnable for it, the view and
 * the item to the main looper.
 */
package com.oblalio.free.module.base

import android.os.Handler
import android.os.Looper
import android.view.View
import com.oblalio.free.data.bean.ring.RingDataBean
import java.io.File

class PostDownloadedFileLambda(
    private val view: View,
    private val item: RingDataBean
) : (File) -> Unit {
    override fun invoke(file: File) {
        Handler(Looper.getMainLooper()).post(
            SetRingtoneRunnable(
                view,
                file,
                item
            )
        )
    }
}
