/*
 * A file callback that ignores the file it receives and shows a DownloadCompleteToast for the
 * current ring; currentRing is read when invoked, so it must be non-null then.
 */
package com.oblalio.free.module.home.new_file

import android.os.Handler
import android.os.Looper
import android.view.View
import com.oblalio.free.module.base.DownloadCompleteToast
import java.io.File

class RingtoneSetResultHandler(private val view: View, private val fragment:PlayFragment) : (File) -> Unit {
    override fun invoke(file: File) {
        // Hand the follow-up work over to the main thread
        Handler(Looper.getMainLooper()).post(DownloadCompleteToast(view, fragment.viewModel.currentRing!!))
    }
}
