/*
 * Progress callback for an update download that may be called off the main thread, so every change
 * is posted to the confirm button's thread.
 */
package com.welsalia.common.module.update

import com.welsalia.base.util.ApkInstaller

/** Shows the download progress on the confirm button and installs the APK once it is saved. */
class DownloadProgressListener(private val dialog: UpdateDialog) : (Int, String) -> Unit {
    override fun invoke(progress: Int, path: String) {
        dialog.confirmButton.post {
            // saveApk sends at most 99 while writing, so 100 arrives only once the file is in
            // place.
            if (progress < 100) {
                dialog.confirmButton.text = "下载中 $progress%"
            } else {
                dialog.dismiss()
                // The dialog is dismissed before installation starts from the saved path.
                ApkInstaller.install(dialog.context, path)
            }
        }
    }
}
