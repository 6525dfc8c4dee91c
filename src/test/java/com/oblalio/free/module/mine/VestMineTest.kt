/*
 * Opens the mine tab, the collected list and the downloads page through DramaTestSupport. Each one
 * is judged by the pages it starts, the preferences it writes, and the rows it shows. The collect
 * test holds back Room's disk work until the list has set out all its loads, then releases it, so
 * loads that overlap would show up as extra rows. The downloads test writes two files with fixed
 * modification times, then opens, deletes and sets one as the ringtone. For that last step it
 * allows the write-settings app op and registers a recording media provider.
 */
package com.oblalio.free.module.mine

import android.app.AppOpsManager
import android.content.Context
import android.media.RingtoneManager
import android.os.Process
import android.view.View
import android.widget.TextView
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.DefaultTaskExecutor
import app.di2.CacheConfig
import com.oblalio.free.R
import com.oblalio.free.RingTestSupport
import com.oblalio.free.data.bean.ring.CollectRing
import com.oblalio.free.data.bean.ring.RingDataBean
import com.oblalio.free.data.db.CollectDataBase
import com.oblalio.free.module.home.new_file.PlayFragment
import com.oblalio.free.module.mine.collect.CollectListFragment
import com.obtanix.watchfreeskits.DramaTestSupport
import com.obtanix.watchfreeskits.DramaTestSupport.screen
import com.welsalia.modulecommon.base.FragmentAttachActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowContentResolver
import com.oblalio.free.module.base.RingtoneDownloadTest
import java.io.File

// The vest mine tab with its entries, the collected list and the downloads page.
@RunWith(RobolectricTestRunner::class)
class VestMineTest {
    @Before
    fun start() = RingTestSupport.start()

    @After
    fun stop() = RingTestSupport.stop()

    /**
     * Takes the next started activity off the host and returns its fragment name; each call
     * consumes one intent, so the calls must follow the taps in order.
     */
    private fun fragmentOf(host: android.app.Activity) = shadowOf(host).nextStartedActivity.getStringExtra(FragmentAttachActivity.INTENT_FRAGMENT_NAME)

    @Test
    fun theMineTabShowsTheVipOfferOpensItsEntriesAndSwitchesParentalControl() {
        val host = DramaTestSupport.open(VestMineFragment::class.java).get()
        val mine = host.screen<VestMineFragment>()
        assertTrue(DramaTestSupport.texts(mine.requireView()).containsAll(listOf("开通VIP会员", "立即开通")))
        // Each entry row is the parent of the TextView with its word; the !! fails if the word is
        // missing.
        val entry = { word: String -> DramaTestSupport.find(mine.requireView()) { it is TextView && it.text.toString() == word }!!.parent as View }
        entry("我的下载").performClick()
        assertEquals(VestDownloadActivity::class.java.name, fragmentOf(host))
        entry("我的收藏").performClick()
        assertEquals(CollectListFragment::class.java.name, fragmentOf(host))
        mine.mViewBinding.buyNow.performClick()
        assertEquals(VestBuyVipActivity::class.java.name, fragmentOf(host))

        mine.parentalControlSwitch.performClick()
        val prefs = host.getSharedPreferences(host.packageName, Context.MODE_PRIVATE)
        assertTrue(prefs.getBoolean("parental_control", false))

        // Leaving the tab and coming back (the tab host detaches and attaches) makes a new page
        // whose switch shows and changes the setting.
        host.supportFragmentManager.beginTransaction().detach(mine).commitNow()
        host.supportFragmentManager.beginTransaction().attach(mine).commitNow()
        // The rebuilt page's switch reads the saved setting, so it starts checked, and a tap
        // writes false.
        val switch = mine.mViewBinding.parentalControl.rightView as androidx.appcompat.widget.SwitchCompat
        assertTrue(switch.isChecked)
        switch.performClick()
        assertFalse(prefs.getBoolean("parental_control", true))
    }

    @Test
    fun eachCollectedRingShowsOnceAndTappingOneUncollectsIt() {
        val dao = CollectDataBase.getInstance().collectDao()
        runBlocking {
            // Two rings are collected before the list opens, each with its own id, title and file
            // url.
            dao.insert(CollectRing(null, "900100", "清晨的风", "", "http://localhost/files/ring_a.wav"))
            dao.insert(CollectRing(null, "900101", "山间小路", "", "http://localhost/files/ring_b.wav"))
        }
        // The database work waits until the screen has set out all its loads, as on a busy phone.
        val held = mutableListOf<Runnable>()
        // Disk IO tasks are queued in held instead of run, so none of the list's queries returns
        // before the screen has started all of them.
        ArchTaskExecutor.getInstance().setDelegate(object : DefaultTaskExecutor() {
            override fun executeOnDiskIO(runnable: Runnable) = synchronized(held) { held.add(runnable); Unit }
        })
        val list = try {
            DramaTestSupport.open(CollectListFragment::class.java).get().screen<CollectListFragment>()
        } finally {
            // The delegate is cleared in finally, so later tests get the default executors even if
            // opening fails.
            ArchTaskExecutor.getInstance().setDelegate(null)
        }
        // The queued tasks now run on the default executor, because the delegate has been cleared.
        synchronized(held) { held.forEach { ArchTaskExecutor.getInstance().executeOnDiskIO(it) } }
        val adapter = list.getRecyclerView().adapter!!
        // Waits at least 500 ms after the release and until loading has ended with rows present,
        // giving any late second load time to land.
        val settled = System.currentTimeMillis() + 500
        DramaTestSupport.idle { System.currentTimeMillis() > settled && list.viewModel.isLoading.value == false && adapter.itemCount > 0 }
        RingTestSupport.layout(list.requireView())
        // Two collected rings must give exactly two rows and one copy of each title; a repeated
        // load would show as more.
        assertEquals(2, adapter.itemCount)
        assertEquals(2, list.getRecyclerView().childCount)
        assertEquals(1, DramaTestSupport.texts(list.requireView()).count { it == "清晨的风" })
        // Tapping a row uncollects it, leaving one ring in the view model and one in the database.
        list.getRecyclerView().findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        DramaTestSupport.idle { list.viewModel.collects.size == 1 }
        assertEquals(1, runBlocking { dao.getAllCollects() }.size)
    }

    @Test
    fun theDownloadsListTheirFilesOpenThePlayPageDeleteOneAndSetOneAsRingtone() {
        // The download directory comes from Koin, and mkdirs creates it when it does not exist
        // yet.
        val dir = GlobalContext.get().get<File>(CacheConfig.videoDownloadDir).apply { mkdirs() }
        // Modification times of 1000 and 2000 fix the order: the list puts the older file first.
        val first = File(dir, "清晨的风.wav").apply { writeBytes(File("stubs/data/files/ring_a.wav").readBytes()); setLastModified(1000) }
        val second = File(dir, "山间小路.wav").apply { writeBytes(File("stubs/data/files/ring_b.wav").readBytes()); setLastModified(2000) }
        val host = DramaTestSupport.open(VestDownloadActivity::class.java).get()
        val downloads = host.screen<VestDownloadActivity>()
        val adapter = { downloads.mViewBinding.recyclerView.adapter as VestDownloadAdapter }
        DramaTestSupport.idle { adapter().currentList.size == 2 }
        assertEquals(listOf(first, second), adapter().currentList)
        RingTestSupport.layout(downloads.requireView())
        val row = { i: Int -> downloads.mViewBinding.recyclerView.findViewHolderForAdapterPosition(i)!!.itemView }

        // The ringtone button opens PlayFragment with a RingDataBean built from the file's name
        // without its extension and from its path.
        row(1).findViewById<View>(R.id.setting_ringtone).performClick()
        val play = shadowOf(host).nextStartedActivity
        assertEquals(PlayFragment::class.java.name, play.getStringExtra(FragmentAttachActivity.INTENT_FRAGMENT_NAME))
        assertEquals(RingDataBean("", "山间小路", "", second.path), play.getParcelableExtra<RingDataBean>("audio_info"))

        // Delete first asks in a dialog; after confirming, the file is gone from disk and from the
        // list.
        row(0).findViewById<View>(R.id.delete).performClick()
        val confirm = ShadowDialog.getLatestDialog()
        DramaTestSupport.clickText(confirm.window!!.decorView, "确定")
        DramaTestSupport.idle { adapter().currentList.size == 1 }
        assertFalse(first.exists())
        assertEquals(listOf(second), adapter().currentList)

        // Set as the ringtone, once writing the settings is allowed.
        shadowOf(host.getSystemService(AppOpsManager::class.java)).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), host.packageName, AppOpsManager.MODE_ALLOWED)
        // The provider records the uris it inserts and the file paths it is given, which is what
        // the later assertions read.
        val media = RingtoneDownloadTest.MediaStoreForAllFilesAccess()
        ShadowContentResolver.registerProviderInternal("media", media)
        RingTestSupport.layout(downloads.requireView())
        // After the delete only the second file remains, now at position 0; setting it inserts one
        // media row, which becomes the default ringtone.
        row(0).findViewById<View>(R.id.setRing).performClick()
        DramaTestSupport.idle()
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast())
        assertEquals(media.inserted.single(), RingtoneManager.getActualDefaultRingtoneUri(host, RingtoneManager.TYPE_RINGTONE))
        assertEquals(second.absolutePath, media.paths.single())

        downloads.mViewBinding.back.performClick()
        assertTrue(host.isFinishing)
    }
}
