package com.oblalio.free.module.home.new_file

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.media3.exoplayer.drm.o000oOoO_2
import com.oblalio.free.data.bean.ring.RingDataBean
import java.io.File

class DownloadedFileHandler(
    private val view: View,
    private val item: RingDataBean
) : (File) -> Unit {
    override fun invoke(downloadedFile: File) {
        // Posting defers the work to the main looper, even when invoke already runs on the main
        // thread.
        Handler(Looper.getMainLooper()).post(
            o000oOoO_2(
                1,
                view,
                downloadedFile,
                item
            )
        )
    }
}
