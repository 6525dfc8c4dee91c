/*
 * Downloads a ringtone's audio from item.audiourl through a Koin-provided DownloadService, saves
 * it into a Koin-provided directory, and hands the saved file to onSuccess. All work runs on
 * Dispatchers.IO, and the switch to Dispatchers.Main happens only to invoke onSuccess or to show
 * the failure toast. Koin must already be started, because both the service and the directory are
 * resolved inside the call. Any exception thrown along the way is logged and turned into a retry
 * toast rather than rethrown.
 */
package com.oblalio.free.module.base

import android.content.Context
import android.webkit.MimeTypeMap
import com.oblalio.free.data.net.DownloadService
import com.oblalio.free.data.bean.ring.RingDataBean
import app.di2.CacheConfig
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.AppLogger
import org.koin.java.KoinJavaComponent
import org.koin.core.context.GlobalContext
import util.ToastUtils

object DownloadRingtoneCoroutine {

    suspend fun download(
        item: RingDataBean,
        context: Context,
        onSuccess: ((File) -> Unit)?,
    ) {
        withContext(Dispatchers.IO) {
            try {
                // The DownloadService is resolved from Koin on each call; download suspends and
                // returns a response body whose byte stream is read below.
                val ringtoneResponseBody = KoinJavaComponent.inject<DownloadService>(DownloadService::class.java)
                    .value
                    .download(item.audiourl)
                ringtoneResponseBody.byteStream()
                    .buffered()
                    .use { inputStream ->
                        // 从 Koin 中取出下载目录
                        val directoryKoin = GlobalContext.getOrNull()
                            ?: error("KoinApplication has not been started")
                        val qualifier = CacheConfig.videoDownloadDir
                        val downloadDirectory: File = directoryKoin.get(qualifier)
                        val fileExtension = MimeTypeMap.getFileExtensionFromUrl(item.audiourl)
                        val parentKoin = GlobalContext.getOrNull()
                            ?: error("KoinApplication has not been started")
                        val parentDirectory: File = parentKoin.get(qualifier)
                        val downloadedFile = File(
                            /* parent = */ parentDirectory,
                            /* child = */ "${item.title}.${fileExtension}",
                        )
                        val parentPath = parentDirectory.canonicalPath
                        // The title is used as a file name, so this canonical-path check rejects
                        // names such as "../x" that resolve outside the directory. Appending the
                        // separator also stops "/dl2/x" from passing for "/dl". The thrown error
                        // falls into the catch below.
                        if (!downloadedFile.canonicalPath.startsWith(parentPath + File.separator)) {
                            error("Invalid ringtone file name")
                        }

                        // 如果目录不存在
                        if (!downloadDirectory.exists()) {
                            // The mkdirs result is not checked; if the directory still does not
                            // exist, opening the output stream throws and the catch handles it.
                            downloadDirectory.mkdirs()
                        }
                        // 如果文件不存在
                        if (!downloadedFile.exists()) {
                            downloadedFile.createNewFile()
                        }
                        // outputStream() opens without append, so a later download with the same
                        // title overwrites the earlier file.
                        val outputStream = downloadedFile.outputStream()

                        // 将输入流中的数据直接拷贝到输出流中
                        outputStream.use { fileOut ->
                            inputStream.copyTo(fileOut)
                            // 回到主线程
                            withContext(Dispatchers.Main) {
                                // This runs on the main thread only after copyTo has finished; a
                                // null onSuccess simply skips it.
                                onSuccess?.invoke(downloadedFile)
                            }
                        }
                    }
            } catch (e: Exception) {
                // This catch covers network, Koin, file-name and I/O failures alike.
                AppLogger.logException(e)
                withContext(Dispatchers.Main) { ToastUtils.show(context, "下载失败,请重试") }
            }
        }
    }
}
