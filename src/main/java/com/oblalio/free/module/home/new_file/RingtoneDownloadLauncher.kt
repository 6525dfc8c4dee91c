/*
 * Downloads a ringtone's audio on the IO dispatcher into the configured download directory. The
 * file is named from the ringtone's title and the URL's extension, and is then passed to onSuccess
 * on the main thread. Any exception inside the try, including one thrown by onSuccess, is logged
 * and followed by a failure toast.
 */
package com.oblalio.free.module.home.new_file

import android.content.Context
import com.oblalio.free.data.net.DownloadService
import com.oblalio.free.data.bean.ring.RingDataBean
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import android.webkit.MimeTypeMap
import app.di2.CacheConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.AppLogger
import org.koin.core.context.GlobalContext
import org.koin.java.KoinJavaComponent
import util.ToastUtils

suspend fun downloadRingtone(
    item: RingDataBean,
    context: Context,
    onSuccess: ((File) -> Unit)?
): Unit = withContext(Dispatchers.IO) {
    try {
        val api = KoinJavaComponent.inject<DownloadService>(DownloadService::class.java).value
        val response = api.download(item.audiourl)
        val inputStream = response.byteStream().buffered()
        inputStream.use { input ->
            val file = GlobalContext.get().get<File>(CacheConfig.videoDownloadDir)
            val suffix = MimeTypeMap.getFileExtensionFromUrl(item.audiourl)
            val fileName = GlobalContext.get().get<File>(CacheConfig.videoDownloadDir)
            val downloadFile = File(fileName, "${item.title}.${suffix}")
            val baseDir = fileName.canonicalFile
            // Rejects titles that resolve outside the directory: with base /cache/dl, the title
            // ../x resolves to /cache/x.mp3, which lacks the /cache/dl/ prefix, so an IOException
            // is thrown and caught below.
            if (!downloadFile.canonicalPath.startsWith(baseDir.path + File.separator)) {
                throw IOException("Invalid file name: ${item.title}")
            }
            if (!file.exists()) {
                file.mkdirs()
            }
            if (!downloadFile.exists()) {
                downloadFile.createNewFile()
            }
            // Opening a FileOutputStream truncates an existing file of the same name, so a repeat
            // download overwrites it.
            FileOutputStream(downloadFile).use { output ->
                input.copyTo(output)
                // The callback runs on the main thread while both streams are still open
                withContext(Dispatchers.Main) {
                    onSuccess?.invoke(downloadFile)
                }
            }
        }
    }catch (e: Exception) {
        AppLogger.e(e)
        // The toast is shown on the main thread; showing it may itself fail, and that error is dropped.
        try {
            withContext(Dispatchers.Main) { ToastUtils.show(context, "下载失败,请重试") }
        }catch (_:Exception){}
    }
}
