/*
 * Checks that an interrupted download removes its partial file and finishes in an error state. A
 * raw socket on a free port answers one request with a header announcing 100000 bytes, sends 20000
 * and closes. FileDownloadFlow's states are collected with DownloadErrorFlow as the catch handler,
 * and the last state and the file's absence are asserted.
 */
package com.oblalio.free.util

import com.oblalio.free.util.download.DownloadErrorFlow
import com.oblalio.free.util.download.DownloadState
import com.oblalio.free.util.download.FileDownloadFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.net.ServerSocket
import kotlin.concurrent.thread

/** A download that breaks off (the works' "save video") leaves no partial file behind and ends in an error. */
@RunWith(RobolectricTestRunner::class)
class FileDownloadFlowTest {
    @Test
    fun aBrokenOffDownloadDeletesItsPartialFile() {
        // Port 0 lets the system choose a free port, which the URL then reads back from localPort.
        val socket = ServerSocket(0)
        thread {
            socket.accept().use { client ->
                client.getInputStream().read(ByteArray(4096))
                // Closing the connection after 20000 of the promised 100000 bytes makes the body
                // end early, so the download fails partway.
                client.getOutputStream().write("HTTP/1.1 200 OK\r\nContent-Length: 100000\r\n\r\n".toByteArray() + ByteArray(20000))
            }
        }
        val file = File(RuntimeEnvironment.getApplication().filesDir, "video_1.mp4")

        val states = runBlocking {
            // DownloadErrorFlow gets the target file so that the catch step can delete it and emit
            // the Error state.
            FileDownloadFlow("http://localhost:${socket.localPort}/video.mp4", file).catch(DownloadErrorFlow(file)).toList()
        }
        socket.close()
        assertTrue(states.last() is DownloadState.Error)
        assertFalse(file.exists())
    }
}
