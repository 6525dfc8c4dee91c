/*
 * Handles a failed download: it logs the error, closes the fragment's loading dialog if there is
 * one, then shows an error toast.
 */
package com.oblalio.free.module.waterclean.works

import util.ToastUtils

import kotlinx.coroutines.CoroutineScope

import logging.AppLogger

class DownloadErrorHandler(private val fragment: WorksListFragment) : suspend (CoroutineScope, Throwable) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, error: Throwable) {
        AppLogger.log("error message:${error.message}")
        // Any exception from dismissing is printed and swallowed, so the toast below still shows.
        try {
            fragment.loadingDialog?.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        ToastUtils.show(fragment, "下载错误")
    }
}
