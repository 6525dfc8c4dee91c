package com.oblalio.free.module.base

import android.content.Context
import android.webkit.MimeTypeMap
import com.welsalia.common.net.AhzyApi
import com.oblalio.free.data.bean.ring.RingDataBean
import di.StorageModule
import java.io.File
import java.io.FileOutputStream
import koincontext.KoinHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.AppLogger
import org.koin.java.KoinJavaComponent
import utils.ToastUtils

class DownloadRingtoneCoroutine2(
    private val item: RingDataBean,
    private val context: Context,
    private val onSuccess: ((File) -> Unit)?
) {
    /**
     * Moves the whole download onto the IO dispatcher. The caller suspends until the download
     * finishes or fails.
     */
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            DownloadRingtoneTask(item, context, onSuccess).download()
        }
    }

    private class DownloadRingtoneTask(
        private val item: RingDataBean,
        private val context: Context,
        private val onSuccess: ((File) -> Unit)?
    ) {
        suspend fun download() {
            try {
                val api = KoinJavaComponent.inject<AhzyApi>(AhzyApi::class.java).value
                val body = api.OooO00o(item.audiourl)
                val inputStream = body.byteStream()
                inputStream.buffered().use { input ->
                    // Download directory as registered in Koin
                    val koin = KoinHolder.koin
                        ?: throw IllegalStateException("KoinApplication has not been started")
                    val qualifier = StorageModule.downloadDirQualifier
                    val file = koin.OooO00o.OooO0OO().OooO0OO(null, File::class, qualifier) as File
                    val fileExtension = MimeTypeMap.getFileExtensionFromUrl(item.audiourl)
                    val koin2 = KoinHolder.koin
                        ?: throw IllegalStateException("KoinApplication has not been started")
                    val audioFile =
                        File(
                            koin2.OooO00o.OooO0OO().OooO0OO(null, File::class, qualifier) as File,
                            "${item.title}.$fileExtension"
                        )
                    val basePath = file.canonicalPath
                    // Rejects titles that resolve outside the download directory, such as ones
                    // with "..". The separator suffix also rejects sibling paths, e.g. "/dl2/x"
                    // against base "/dl".
                    if (!audioFile.canonicalPath.startsWith(basePath + File.separator)) {
                        throw IllegalArgumentException("Invalid ringtone file name")
                    }

                    if (!file.exists()) {
                        file.mkdirs()
                    }

                    if (!audioFile.exists()) {
                        audioFile.createNewFile()
                    }

                    // FileOutputStream truncates an existing file, so a repeat download overwrites
                    // it.
                    FileOutputStream(audioFile).use { output ->
                        input.copyTo(output)
                        // onSuccess runs on Main before the output stream is closed.
                        withContext(Dispatchers.Main) {
                            onSuccess?.invoke(audioFile)
                        }
                    }
                }
            } catch (e: Exception) {
                AppLogger.logException(e)
                ToastUtils.showToast(context, "下载失败,请重试")
            }
        }
    }
}
