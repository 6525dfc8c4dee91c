/*
 * Downloads a ring item's audio on the IO dispatcher and saves it in the directory Koin provides
 * under CacheConfig.videoDownloadDir. The file name is the item's title plus the URL's extension.
 * The outer class only switches to IO and hands the work to the private task. The task streams the
 * response body into the file, then passes that file to onSuccess on the main thread. Exceptions
 * are logged and shown as a toast on the main thread instead of reaching the caller.
 */
package com.oblalio.free.module.base

import android.content.Context
import android.webkit.MimeTypeMap
import com.oblalio.free.data.net.DownloadService
import com.oblalio.free.data.bean.ring.RingDataBean
import app.di2.CacheConfig
import java.io.File
import java.io.FileOutputStream
import org.koin.core.context.GlobalContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.AppLogger
import org.koin.java.KoinJavaComponent
import util.ToastUtils

class DownloadRingtoneCoroutine2(
    private val item: RingDataBean,
    private val context: Context,
    private val onSuccess: ((File) -> Unit)?
) {
    /**
     * Suspends until the download finishes or fails, and runs all of the work on IO whatever
     * dispatcher the caller uses.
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
                val api = KoinJavaComponent.inject<DownloadService>(DownloadService::class.java).value
                val body = api.download(item.audiourl)
                val inputStream = body.byteStream()
                inputStream.buffered().use { input ->
                    // Download directory as registered in Koin
                    val koin = GlobalContext.getOrNull()
                        ?: throw IllegalStateException("KoinApplication has not been started")
                    // Both Koin lookups use this qualifier, so file is the download directory and
                    // audioFile sits directly inside it.
                    val qualifier = CacheConfig.videoDownloadDir
                    val file = koin.get<File>(qualifier)
                    val fileExtension = MimeTypeMap.getFileExtensionFromUrl(item.audiourl)
                    val koin2 = GlobalContext.getOrNull()
                        ?: throw IllegalStateException("KoinApplication has not been started")
                    val audioFile =
                        File(
                            koin2.get<File>(qualifier),
                            "${item.title}.$fileExtension"
                        )
                    val basePath = file.canonicalPath
                    // Blocks titles that escape the directory: a title of "../a" resolves outside
                    // basePath, so this throws, and the catch below logs it and shows the toast.
                    if (!audioFile.canonicalPath.startsWith(basePath + File.separator)) {
                        throw IllegalArgumentException("Invalid ringtone file name")
                    }

                    if (!file.exists()) {
                        file.mkdirs()
                    }

                    if (!audioFile.exists()) {
                        audioFile.createNewFile()
                    }

                    // onSuccess runs inside use, so the output stream is still open when the
                    // callback receives the file.
                    FileOutputStream(audioFile).use { output ->
                        input.copyTo(output)
                        withContext(Dispatchers.Main) {
                            onSuccess?.invoke(audioFile)
                        }
                    }
                }
            } catch (e: Exception) {
                AppLogger.logException(e)
                withContext(Dispatchers.Main) { ToastUtils.show(context, "下载失败,请重试") }
            }
        }
    }
}
