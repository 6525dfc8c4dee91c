/*
 * Downloads the item's URL through the Koin-injected `DownloadService` and copies the response
 * body into the file. It reports the running byte total as it goes. When the copy ends, it invokes
 * the success callback on the main thread.
 */
package com.oblalio.free.module.video

import com.oblalio.free.data.bean.video.VideoBean
import com.oblalio.free.data.net.DownloadService
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.java.KoinJavaComponent

class VideoStreamWriter(
    private val item: VideoBean,
    private val file: File,
    private val activity: VestVideoSampleCallInActivity,
    private val progressListener: ((Long) -> Unit)?,
    private val onSuccess: ((File) -> Unit)?,
) {
    suspend fun write() {
        val downloadService by KoinJavaComponent.inject<DownloadService>(DownloadService::class.java)
        val body = downloadService.download(item.url)
        body.byteStream().use { inputStream ->
            if (!file.exists()) {
                file.createNewFile()
            }
            // `FileOutputStream` truncates the file, so bytes left from an earlier partial
            // download are overwritten, not appended to.
            FileOutputStream(file).use { outputStream ->
                val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
                var bytesRead: Int
                var time = 0L
                while (inputStream.read(buffer).also { bytesRead = it } >= 0) {
                    outputStream.write(buffer, 0, bytesRead)
                    time += bytesRead
                    // The listener gets the total bytes written so far, for example 8192 then
                    // 16384, not each chunk's size.
                    progressListener?.invoke(time)
                }
                withContext(Dispatchers.Main) {
                    NotifySuccessCallback(onSuccess, file).call()
                }
            }
        }
    }
}
