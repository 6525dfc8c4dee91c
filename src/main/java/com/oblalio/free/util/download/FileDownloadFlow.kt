/*
 * Creates a cold flow that, on collection, runs a blocking OkHttp GET for the url, copies the body
 * into the file in 8 KiB chunks while emitting Progress percentages, then emits Done; a
 * non-success status throws IOException instead.
 */
package com.oblalio.free.util.download

import java.io.File
import java.io.IOException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * 根据传入的url创建文件下载flow
 */
fun FileDownloadFlow(
    url: String,
    file: File
): Flow<DownloadState> = flow {
    val req = Request.Builder()
        .url(url)
        .get()
        .build()
    val client = OkHttpClient.Builder()
        .build()
    val call = client.newCall(req)
    val resp = call.execute()

    if (resp.isSuccessful) {
        val body = resp.body!!
        val contentLength = body.contentLength()
        (file.outputStream().use { fileOS ->
            val bis = body.byteStream()

            // create a small buffer to read into on each iteration
            val buffer = ByteArray(8 * 1024)

            var len = bis.read(buffer)
            var downloaded: Long = 0
            var downloadProgress = 0L

            while (len >= 0) {
                // write whatever bytes were read
                fileOS.write(buffer, 0, len)

                // if IOException is thrown, flow will throw exception.
                downloaded += len
                len = bis.read(buffer)

                // calculate how much is done so far
                val totalProgress = downloaded * 100 / contentLength
                // Progress is whole percent by integer division, e.g. 3,000 of 50,000 bytes gives
                // 6; starting from 0, 6 exceeds the 5-point step so it is emitted, and the next
                // emit then needs over 11.
                if (totalProgress - downloadProgress > 5) {
                    delay(100)
                    emit(DownloadState.Progress(totalProgress.toInt()))
                    downloadProgress = totalProgress
                }
            }
        })

        // Reached only after read returns -1 and use has closed the file stream.
        emit(DownloadState.Done(file))
    } else {
        throw IOException(resp.toString())
    }
}
