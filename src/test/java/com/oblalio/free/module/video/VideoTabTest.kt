/*
 * Runs the video screens under Robolectric against a local file server: the type tabs and their
 * cache file, the detail pager, the call-show download with its permission flow, and the ringtone
 * and live-wallpaper buttons. Each test starts DramaTestSupport without the SDK and stops through
 * RingTestSupport, and FileProvider's static cache is cleared between tests. openDetail is the
 * shared path: it waits for the first type's grid, opens its second video, drags the tip away and
 * returns the resumed detail page. openStarted follows the activity's last started intent into the
 * fragment host, so it has to be called right after the click that starts it.
 */
package com.oblalio.free.module.video

import android.Manifest
import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Intent
import android.os.SystemClock
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import com.oblalio.free.R
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.oblalio.free.data.bean.video.VideoBean
import com.oblalio.free.module.base.AppWallpaperService
import app.di2.DiModules
import com.kwad.sdk.core.imageloader.cache.disc.naming.Md5FileNameGenerator
import com.oblalio.free.RingTestSupport
import com.obtanix.watchfreeskits.DramaTestSupport
import com.obtanix.watchfreeskits.DramaTestSupport.screen
import com.rainy.dialog.CommonBindDialog
import com.welsalia.common.module.web.WebPageFragment
import localserver.LocalServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import util.PreferenceHelper
import java.io.File

/** The video tab, its detail pager, the call-in show, the video ringtone page and the live wallpaper button. */
@RunWith(RobolectricTestRunner::class)
class VideoTabTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() {
            LocalServer.start()
        }
    }

    private val app get() = DramaTestSupport.app

    @Before
    fun setUp() {
        DramaTestSupport.start(sdk = false)
        // FileProvider keeps the roots of the first app it served; each test's app has its own dirs.
        ReflectionHelpers.getStaticField<HashMap<*, *>>(FileProvider::class.java, "sCache").clear()
    }

    @After
    fun tearDown() = RingTestSupport.stop()

    /** The screen the activity started last opens in its fragment host. */
    private fun <F> openStarted(from: FragmentActivity): F {
        // nextStartedActivity removes the intent from the shadow's queue, so each started intent
        // can be taken only once.
        val started = shadowOf(from).nextStartedActivity
        return DramaTestSupport.open(started).get().screen()
    }

    /** The detail page of the second video of the first type, its tip dismissed by a drag. */
    private fun openDetail(tab: FragmentActivity = DramaTestSupport.open(VestVideoFragment::class.java).get()): VestVideoDetailItemFragment {
        val pages = tab.screen<VestVideoFragment>().childFragmentManager
        // Waits for the list fragment. single() fails if more than one list page is attached.
        DramaTestSupport.idle { pages.fragments.any { it is VestVideoListFragment } }
        val page = pages.fragments.filterIsInstance<VestVideoListFragment>().single()
        val grid: RecyclerView = page.mViewBinding.recyclerView
        // The grid must reach 13 items before position 1, the second video, is clicked.
        DramaTestSupport.idle { grid.adapter!!.itemCount == 13 }
        grid.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val detail = openStarted<VestVideoDetailActivity>(tab)
        // The detail screen must show exactly one CommonBindDialog, the tip.
        val tip = detail.requireActivity().supportFragmentManager.fragments.filterIsInstance<CommonBindDialog<*>>().single()
        val now = SystemClock.uptimeMillis()
        // One ACTION_MOVE at (10, 10) is sent to the tip's layout, and idle lets it react before
        // the page is picked.
        tip.requireView().findViewById<View>(R.id.layout).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 10f, 10f, 0))
        DramaTestSupport.idle()
        // single { it.isResumed } picks the resumed page among the attached item fragments and
        // fails unless exactly one is resumed.
        return detail.childFragmentManager.fragments.filterIsInstance<VestVideoDetailItemFragment>().single { it.isResumed }
    }

    @Test
    fun theVideoTabListsTheVideosOfATypeAndOpensOneInTheDetailPager() {
        val host = DramaTestSupport.open(VestVideoFragment::class.java).get()
        val tabs = host.screen<VestVideoFragment>().mViewBinding.tabLayout
        // Four type tabs are expected, with these titles in this order.
        DramaTestSupport.idle { tabs.tabCount == 4 }
        assertEquals(listOf("热门", "风景", "萌宠", "动漫"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text })
        // The tab types are also written to a file in the Koin-provided files dir, named by the
        // MD5 file name generator's result for VideoTab. The check only looks for one tab title in
        // it.
        val cache = File(GlobalContext.get().get<File>(DiModules.fileDirQualifier), Md5FileNameGenerator().generate("VideoTab"))
        assertTrue(cache.readText().contains("萌宠"))

        val item = openDetail(host)
        DramaTestSupport.idle { item.viewModel.videoData.value != null }
        assertEquals("花开", item.viewModel.videoData.value!!.nm)
        // Opening the detail must store isFirstVideo as false in myPrefs. The default of true
        // makes a missing key fail.
        assertFalse(app.getSharedPreferences("myPrefs", 0).getBoolean("isFirstVideo", true))
        val server = LocalServer.start()
        // Playback is shown by the local server logging a GET for the detail video's file.
        DramaTestSupport.idle { server.requests.toList().any { it.startsWith("GET /files/video_a.mp4") } }
        (item.parentFragment as VestVideoDetailActivity).mViewBinding.icReturn.performClick()
        assertTrue(item.requireActivity().isFinishing)
    }

    @Test
    fun aVideoBecomesTheCallShowOnceThePermissionsAreGranted() {
        // The overlay permission, the notification listener entry for NotificationMonitorService
        // and both phone permissions are granted first, so the setup can go on to the download.
        ShadowSettings.setCanDrawOverlays(true)
        Settings.Secure.putString(app.contentResolver, "enabled_notification_listeners",
            ComponentName(app, com.oblalio.free.service.NotificationMonitorService::class.java).flattenToString())
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALL_LOG, Manifest.permission.READ_PHONE_STATE)
        val item = openDetail()
        DramaTestSupport.idle { item.viewModel.videoData.value != null }

        item.mViewBinding.settingCallIn.performClick()
        val started = shadowOf(item.requireActivity()).nextStartedActivity
        // a video the server does not have: the download fails and the button works again
        val missing = started.getParcelableExtra<VideoBean>("item")!!.let { it.copy(url = it.url + ".missing") }
        val failed = DramaTestSupport.open(Intent(started).putExtra("item", missing)).get().screen<VestVideoSampleCallInActivity>()
        failed.mViewBinding.setInCall.performClick()
        DramaTestSupport.idle { ShadowToast.getTextOfLatestToast() == "下载失败,请重试" }
        // After the failure toast, the button must be enabled again so the user can retry.
        assertTrue(failed.mViewBinding.setInCall.isEnabled)

        // The unchanged intent downloads the real file into the external cache as the video's nm
        // plus .mp4.
        val callIn = DramaTestSupport.open(started).get().screen<VestVideoSampleCallInActivity>()
        callIn.mViewBinding.setInCall.performClick()
        val video = callIn.viewModel.video!!
        val file = File(app.externalCacheDir, video.nm + ".mp4")
        DramaTestSupport.idle { ShadowToast.getTextOfLatestToast() == "设置来电秀成功" }
        // On success the file path is stored under call_show_path, and the file's length must
        // equal the size that the VideoBean reports.
        assertEquals(file.path, PreferenceHelper.get(app, "call_show_path", ""))
        assertEquals(video.size, file.length())
    }

    @Test
    fun refusingThePhonePermissionEndsTheCallShowSetup() {
        ShadowSettings.setCanDrawOverlays(true)
        Settings.Secure.putString(app.contentResolver, "enabled_notification_listeners",
            ComponentName(app, com.oblalio.free.service.NotificationMonitorService::class.java).flattenToString())
        // Both phone permissions are denied, and a rationale is allowed for READ_PHONE_STATE.
        shadowOf(app).denyPermissions(Manifest.permission.READ_CALL_LOG, Manifest.permission.READ_PHONE_STATE)
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.READ_PHONE_STATE, true)
        val item = openDetail()
        DramaTestSupport.idle { item.viewModel.videoData.value != null }
        item.mViewBinding.settingCallIn.performClick()
        val callIn = openStarted<VestVideoSampleCallInActivity>(item.requireActivity())

        callIn.mViewBinding.setInCall.performClick()
        val host = callIn.requireActivity()
        // The screen must ask for permissions after the click. The test then answers the last
        // request itself with -1, PERMISSION_DENIED, for each permission.
        DramaTestSupport.idle { shadowOf(host).lastRequestedPermission != null }
        val request = shadowOf(host).lastRequestedPermission
        host.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { -1 })
        DramaTestSupport.idle { ShadowToast.getTextOfLatestToast() == "您拒绝了赋予权限，相关功能将不可用" }
        // A refused request must leave call_show_path unset. The null default makes any stored
        // value fail.
        assertNull(PreferenceHelper.get<String?>(app, "call_show_path", null))
    }

    @Test
    fun aVideoOpensTheVideoRingtonePageAndTheLiveWallpaperChooser() {
        val item = openDetail()
        DramaTestSupport.idle { item.viewModel.videoData.value != null }
        val video: VideoBean = item.viewModel.videoData.value!!

        // The ringtone page's setting button must start the web page with the video's id as the
        // videoId parameter.
        item.mViewBinding.settingRingtone.performClick()
        val ringtone = openStarted<VestVideoSampleRingtoneActivity>(item.requireActivity())
        ringtone.mViewBinding.setting.performClick()
        val web = shadowOf(ringtone.requireActivity()).nextStartedActivity
        assertEquals("https://vring.kuyin123.com/friend/YOUR_PARTNER_ID?videoId=${video.id}", web.getStringExtra(WebPageFragment.KEY_URL))

        // The wallpaper button must start the live wallpaper chooser for AppWallpaperService and
        // save the video's URL under URL_KEY, the key the wallpaper test plays from.
        item.mViewBinding.settingWallpaper.performClick()
        val chooser: Intent = shadowOf(item.requireActivity()).nextStartedActivity
        assertEquals("android.service.wallpaper.CHANGE_LIVE_WALLPAPER", chooser.action)
        assertEquals(ComponentName(app, AppWallpaperService::class.java),
            chooser.getParcelableExtra<ComponentName>(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT))
        assertEquals(video.url, PreferenceHelper.get(app, AppWallpaperService.URL_KEY, ""))
    }
}
