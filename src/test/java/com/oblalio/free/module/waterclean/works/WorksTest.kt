/*
 * Covers the works screen on a Room database seeded with two video works (resType 0) and one album
 * (resType 2). setUp clears the database singleton, inserts the rows, opens WorksFragment and
 * waits for the video list to hold both works. The row helper lays out a list and returns a view
 * inside one of its rows, which the tests click through to rename, select and delete, save and
 * share. The media provider and output stream stand in for the gallery, so the saved bytes can be
 * compared with the stub file.
 */
package com.oblalio.free.module.waterclean.works

import android.Manifest
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.file.entity.WMFileEntity
import com.oblalio.free.R
import com.oblalio.free.RingTestSupport
import com.oblalio.free.data.db.waterclean.db_2.WaterMarkDataBase
import com.oblalio.free.util.dialog.ResetNameDialog
import com.oblalio.free.util.dialog.TwoBtnDialog
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.obtanix.watchfreeskits.DramaTestSupport
import com.obtanix.watchfreeskits.DramaTestSupport.screen
import kotlinx.coroutines.runBlocking
import localserver.LocalServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream
import java.io.File

/** My works: the video tab's works renamed, deleted after the "删除N项" confirm, saved to the gallery and shared; an album's images saved. */
@RunWith(RobolectricTestRunner::class)
class WorksTest {
    /**
     * The getter reads the singleton on every access, so it picks up the database rebuilt after
     * the reset in setUp.
     */
    private val dao get() = WaterMarkDataBase.getInstance().waterMarkDao()
    private lateinit var page: WorksFragment
    private lateinit var list: WorksListFragment

    @Before
    fun setUp() {
        RingTestSupport.start()
        // Nulling the static instance field makes getInstance build a new database for this test's
        // app, not reuse the previous test's one.
        WaterMarkDataBase::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        val video = LocalServer.start().baseUrl() + "files/video_a.mp4"
        runBlocking {
            dao.insert(WMFileEntity(name = "视频一", path = video, resType = 0))
            dao.insert(WMFileEntity(name = "视频二", path = video, resType = 0))
            // The album's JSON lists one image URL, made by swapping the video's file name for
            // wall_a.png on the same server.
            dao.insert(WMFileEntity(name = "图集一", imagesJsonResult = "[\"${video.replace("video_a.mp4", "wall_a.png")}\"]", resType = 2))
        }
        page = DramaTestSupport.open(WorksFragment::class.java).get().screen()
        // The page holds one list per resType, and type 0 is the video works.
        list = page.childFragmentManager.fragments.filterIsInstance<WorksListFragment>().single { it.viewModel.type == 0 }
        DramaTestSupport.idle { list.viewModel.dataList.size == 2 }
    }

    @After
    fun tearDown() = RingTestSupport.stop()

    /**
     * The grid is laid out first, because a holder exists only for a row that has been laid out.
     */
    private fun row(position: Int, id: Int, of: WorksListFragment = list): View {
        val grid: RecyclerView = of.getRecyclerView()
        RingTestSupport.layout(grid)
        return grid.findViewHolderForAdapterPosition(position)!!.itemView.findViewById(id)
    }

    @Test
    fun aWorkIsRenamedAndTheCheckedWorksAreDeletedAfterTheConfirm() {
        row(0, R.id.layout_handle_reset).performClick()
        DramaTestSupport.idle()
        val rename = list.childFragmentManager.fragments.filterIsInstance<ResetNameDialog>().single()
        rename.nameEdit.setText("我的视频")
        rename.sureButton.performClick()
        DramaTestSupport.idle { ShadowToast.getTextOfLatestToast() == "已修改成功~" }
        // The list is newest first, so row 0 was "视频二": renaming it gives ["我的视频", "视频一"].
        assertEquals(listOf("我的视频", "视频一"), runBlocking { dao.queryByTypePage(0, 0) }.map { it.name })
        // The adapter's currentList must equal the reloaded data before row 0 can show the new
        // name.
        DramaTestSupport.idle { list.viewModel.isLoading.value == false && (list.getRecyclerView().adapter as CommonAdapter<*>).currentList == list.viewModel.dataList }
        assertEquals("我的视频", (row(0, R.id.tv_show_file_name) as TextView).text.toString())

        // The manage button turns on selection mode, which puts a check control on each row and
        // enables delete.
        page.mViewBinding.manage.performClick()
        DramaTestSupport.idle()
        page.mViewBinding.ivDelete.performClick()
        DramaTestSupport.idle()
        // Deleting with nothing checked only shows this toast and opens no dialog.
        assertEquals("请先选择要删除的选项~", ShadowToast.getTextOfLatestToast())
        row(0, R.id.iv_handle_more).performClick()
        row(1, R.id.iv_handle_more).performClick()
        page.mViewBinding.ivDelete.performClick()
        DramaTestSupport.idle()
        val confirm = list.childFragmentManager.fragments.filterIsInstance<TwoBtnDialog>().single()
        // The confirm dialog's title counts the checked rows: two rows give "删除2项".
        assertEquals("删除2项", confirm.titleView.text.toString())
        confirm.sureButton.performClick()
        // The manage button's text returns to "管理" once the delete finishes and selection mode
        // ends.
        DramaTestSupport.idle { ShadowToast.getTextOfLatestToast() == "已删除" && page.mViewBinding.manage.text == "管理" }
        assertEquals(0, runBlocking { dao.queryByTypePage(0, 0) }.size)
        // Only the checked video works go; the album row of type 2 stays.
        assertEquals(1, runBlocking { dao.queryByTypePage(2, 0) }.size)
    }

    @Test
    fun aVideoWorkIsSavedToTheGalleryAndShared() {
        shadowOf(DramaTestSupport.app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val saved = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, 3)
        val gallery = ByteArrayOutputStream()
        ShadowContentResolver.registerProviderInternal("media", object : ContentProvider() {
            override fun insert(uri: Uri, values: ContentValues?) = saved
            override fun onCreate() = true
            override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?): Cursor? = null
            override fun getType(uri: Uri): String? = null
            override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
            // update returns 1 so that any update on the saved row counts as applied.
            override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<out String>?) = 1
        })
        shadowOf(DramaTestSupport.app.contentResolver).registerOutputStream(saved, gallery)

        // The loading dialog spins for ever; frames wait for a clock the test never advances.
        ShadowChoreographer.setPaused(true)
        row(0, R.id.layout_handle_save).performClick()
        DramaTestSupport.idle { ShadowToast.getTextOfLatestToast() == "已保存至相册" }
        // The gallery stream must hold exactly the bytes of the stub video the server serves.
        assertEquals(File("stubs/data/files/video_a.mp4").readBytes().toList(), gallery.toByteArray().toList())

        // The album list is a separate fragment that loads its single row on its own.
        val images = page.childFragmentManager.fragments.filterIsInstance<WorksListFragment>().single { it.viewModel.type == 2 }
        DramaTestSupport.idle { images.viewModel.dataList.size == 1 }
        row(0, R.id.layout_handle_save, images).performClick()
        // Saving an album's images ends with its own toast, "已保存到相册", which differs from the
        // video's "已保存至相册".
        DramaTestSupport.idle { ShadowToast.getTextOfLatestToast() == "已保存到相册" }

        // The share button starts a chooser whose wrapped intent (EXTRA_INTENT) carries the work's
        // path as EXTRA_TEXT.
        row(0, R.id.iv_shape).performClick()
        val chooser = shadowOf(list.requireActivity()).nextStartedActivity
        assertEquals(list.viewModel.dataList[0].path, chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
    }
}
