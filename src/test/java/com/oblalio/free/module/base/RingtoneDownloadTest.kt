/*
 * Downloads a ring from the local server and then sets the file as the ringtone through a fake
 * media store. The download is started the way the app's ring screens start it. The fake provider
 * records inserted paths and answers path queries, so the test can see that a second call finds
 * the existing row instead of inserting again. A title containing .. is shown to be refused before
 * anything is written, with the failure toast displayed.
 */
package com.oblalio.free.module.base

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.MediaStore
import android.media.RingtoneManager
import android.os.Looper
import app.di2.CacheConfig
import com.oblalio.free.data.bean.ring.RingDataBean
import com.oblalio.free.data.source.RingApiBundle
import com.oblalio.free.module.home.new_file.downloadRingtone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import localserver.LocalServer
import org.junit.After
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowToast
import java.io.File

// The download is started here as the ring rows and the play page start it once their screens are in the build.
@RunWith(RobolectricTestRunner::class)
class RingtoneDownloadTest {
    private val context get() = RuntimeEnvironment.getApplication()

    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            LocalServer.start()
        }
    }

    @After
    fun stop() = stopKoin()

    /**
     * downloadRingtone runs on the Main dispatcher, so the main looper is idled in a loop until
     * the job completes. The short sleep leaves time for work off the main thread between passes.
     * The result is the file the callback handed back, or null if the callback never ran.
     */
    private fun download(ring: RingDataBean): File? {
        var downloaded: File? = null
        @Suppress("OPT_IN_USAGE")
        val job = GlobalScope.launch(Dispatchers.Main) { downloadRingtone(ring, context) { downloaded = it } }
        while (!job.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return downloaded
    }

    @Test
    fun downloadsTheRingIntoTheDownloadDirAndSetsItAsTheRingtone() {
        val ring = runBlocking { GlobalContext.get().get<RingApiBundle>().ringApi.fetchRingList("317153", 0, 1).data.data.single() }
        val file = download(ring)!!
        val dir = GlobalContext.get().get<File>(CacheConfig.videoDownloadDir)
        // The file is named after the ring's title with .wav inside the download directory, and
        // holds exactly the bytes of the served stub file.
        assertEquals(File(dir, "${ring.title}.wav"), file)
        assertTrue(File("stubs/data/files", ring.audiourl.substringAfterLast('/')).readBytes().contentEquals(file.readBytes()))

        val media = MediaStoreForAllFilesAccess()
        // Registered under the media authority so that the MediaStore calls made by setAsRingtone
        // reach this provider.
        ShadowContentResolver.registerProviderInternal("media", media)
        RingtoneSetter.setAsRingtone(context, file)
        val ringtone = RingtoneManager.getActualDefaultRingtoneUri(context, RingtoneManager.TYPE_RINGTONE)
        // The default ringtone is the URI returned by the single insert, and that row was
        // registered with the file's absolute path.
        assertEquals(media.inserted.single(), ringtone)
        assertEquals(file.absolutePath, media.paths.single())
        // A second time the file's row is found, not inserted again.
        RingtoneSetter.setAsRingtone(context, file)
        assertEquals(1, media.inserted.size)
    }

    /** The device's media store as an app with all-files access sees it: rows registered by path. */
    internal class MediaStoreForAllFilesAccess : ContentProvider() {
        val paths = mutableListOf<String>()
        val inserted = mutableListOf<Uri>()

        /**
         * Stores the DATA path; the new id is the list size, so the first insert gets id 1.
         */
        override fun insert(uri: Uri, values: ContentValues?): Uri {
            paths.add(values!!.getAsString(MediaStore.MediaColumns.DATA))
            return ContentUris.withAppendedId(uri, paths.size.toLong()).also { inserted.add(it) }
        }

        /**
         * Returns a row for each stored path equal to the first selection argument, with id
         * index+1 to match the ids insert hands out. The projection and the selection text are
         * ignored.
         */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor {
            val cursor = MatrixCursor(arrayOf(MediaStore.MediaColumns._ID))
            paths.forEachIndexed { index, path -> if (path == args?.firstOrNull()) cursor.addRow(arrayOf(index + 1L)) }
            return cursor
        }

        override fun onCreate() = true
        override fun getType(uri: Uri): String? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    @Test
    fun aTitleThatLeavesTheDownloadDirIsNotWritten() {
        val good = runBlocking { GlobalContext.get().get<RingApiBundle>().ringApi.fetchRingList("317153", 0, 1).data.data.single() }
        // copy keeps every other field and swaps in a title that would place the file one level
        // above the download directory.
        val ring = good.copy(title = "../escaped")
        val dir = GlobalContext.get().get<File>(CacheConfig.videoDownloadDir)

        // The title is refused before writing. The callback gets no file, escaped.wav never
        // appears in the parent directory, and the download-failed toast is the latest one shown.
        assertNull(download(ring))
        assertFalse(File(dir.parentFile, "escaped.wav").exists())
        assertEquals("下载失败,请重试", ShadowToast.getTextOfLatestToast())
    }
}
