/*
 * Handles a finished download; the result value is ignored.
 */
package com.oblalio.free.module.waterclean.works

import util.ToastUtils

import kotlinx.coroutines.CoroutineScope

import logging.AppLogger

class DownloadSuccessHandler(
    private val endDownload: Boolean,
    private val fragment: WorksListFragment
) : suspend (CoroutineScope, Boolean?) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, result: Boolean?) {
        AppLogger.log("download success")
        // With endDownload false only the log line runs, so the dialog stays open and no toast
        // appears.
        if (endDownload) {
            // A failure to dismiss is printed so the saved toast still shows.
            try {
                fragment.loadingDialog?.dismiss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            ToastUtils.show(fragment, "已保存到相册")
        }
    }
}
