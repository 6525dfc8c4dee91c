/*
 * Updates the loading dialog's message with download progress, run as a Runnable while the
 * fragment holds a dialog.
 */
package com.oblalio.free.module.waterclean.works

import com.oblalio.free.util.download.DownloadState

class DownloadProgressRunnable(private val fragment: WorksListFragment, private val status: DownloadState) : Runnable {
    override fun run() {
        fragment.loadingDialog?.let { loadingDialog ->
            val value = (status as DownloadState.Progress).value
                loadingDialog.messageView?.let {
                    if (value == 100) {
                        it.text = "加载完成!~"
                    } else {
                        // For example, value 42 shows the dialog's own message followed by "：42%".
                        it.text = "${loadingDialog.message}：${value}%"
                    }
                }
            }
    }
}
