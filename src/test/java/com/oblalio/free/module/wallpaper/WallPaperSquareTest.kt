/*
 * Drives the wallpaper square under Robolectric. It waits for the ten type tabs, lets the list of
 * type 210 load its second page, and opens the first wallpaper's detail activity. It then saves
 * that wallpaper through a content provider registered for the media authority, checking the
 * toast, the inserted row's relative path and the bytes written. Finally a pause and resume of the
 * host must request the first page exactly once more.
 */
package com.oblalio.free.module.wallpaper

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import androidx.recyclerview.widget.RecyclerView
import com.oblalio.free.RingTestSupport
import com.oblalio.free.module.wallpaper.detail.WallPaperDetailFragment
import com.oblalio.free.module.wallpaper.list.WallPaperListFragment
import com.obtanix.watchfreeskits.DramaTestSupport
import com.obtanix.watchfreeskits.DramaTestSupport.screen
import localserver.LocalServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream

/** The wallpaper square: types with the tenth first, a paged grid per type, a wallpaper's detail saved to the album. */
@RunWith(RobolectricTestRunner::class)
class WallPaperSquareTest {
    @Before
    fun setUp() = RingTestSupport.start()

    @After
    fun tearDown() = RingTestSupport.stop()

    @Test
    fun aWallpaperOfTheFirstTypeIsDownloadedAndSavedToTheAlbum() {
        val controller = DramaTestSupport.open(WallPaperSquareFragment::class.java)
        val host = controller.get()
        val square = host.screen<WallPaperSquareFragment>()
        val tabs = square.mViewBinding.tabLayout
        // Waits until all ten type tabs exist; only the first two are checked by their titles.
        DramaTestSupport.idle { tabs.tabCount == 10 }
        assertEquals("精选", tabs.getTabAt(0)!!.text)
        assertEquals("风景", tabs.getTabAt(1)!!.text)

        // The square holds one list fragment per type, found by the view model's type rather than
        // by tab position; first throws if no list of type 210 has been created yet.
        val list = square.childFragmentManager.fragments.filterIsInstance<WallPaperListFragment>().first { it.viewModel.paperType == 210 }
        val grid: RecyclerView = list.getRecyclerView()
        // An unlaid list is at its end at once, so the next page loads after the first.
        DramaTestSupport.idle { list.viewModel.dataList.size == 13 }
        // Thirteen rows is more than one page of size=10, so page 2 must have been asked for; this
        // checks the exact query it used.
        assertTrue(LocalServer.start().requests.contains("GET /resourceManage/app/resource/list?typeId=210&page=2&size=10"))

        // Without a layout the grid has no view holder at position 0, and the !! would throw.
        RingTestSupport.layout(grid)
        grid.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The click starts a new activity rather than swapping a fragment, so the intent is taken
        // from the host's shadow and opened on its own.
        val detail = DramaTestSupport.open(shadowOf(host).nextStartedActivity).get().screen<WallPaperDetailFragment>()
        // Saving needs the decoded bitmap, so the click must wait for it.
        DramaTestSupport.idle { detail.wallPaperBitmap != null }
        val resolver = shadowOf(DramaTestSupport.app.contentResolver)
        val album = ByteArrayOutputStream()
        var row: ContentValues? = null
        val saved = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 7)
        // The insert hands back the fixed uri with id 7 and keeps the values it was given in row;
        // every other operation answers nothing.
        ShadowContentResolver.registerProviderInternal("media", object : ContentProvider() {
            override fun insert(uri: Uri, values: ContentValues?) = saved.also { row = values }
            override fun onCreate() = true
            override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?): Cursor? = null
            override fun getType(uri: Uri): String? = null
            override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
            override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<out String>?) = 0
        })
        // Bytes the app writes to the saved uri end up in album, which lets the test read them.
        resolver.registerOutputStream(saved, album)
        detail.mViewBinding.tvSave.performClick()
        assertEquals("下载成功！", ShadowToast.getTextOfLatestToast())
        assertEquals("Pictures/nielian", row!!.getAsString(MediaStore.MediaColumns.RELATIVE_PATH))
        // Only the first written byte is checked, so this proves that image data was written, not
        // that it is whole.
        assertEquals(0xFF.toByte(), album.toByteArray()[0])

        // Back on the square, the lists load their first page again.
        val firstPage = "GET /resourceManage/app/resource/list?typeId=210&page=1&size=10"
        // The count before the pause lets the wait below look for exactly one new first-page
        // request.
        val loads = LocalServer.start().requests.count { it == firstPage }
        controller.pause().resume()
        DramaTestSupport.idle { LocalServer.start().requests.toList().count { it == firstPage } == loads + 1 }
    }
}
