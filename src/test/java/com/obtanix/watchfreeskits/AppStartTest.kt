/*
 * Checks the app's start under Robolectric: the Application's Koin modules, remote config and DJX
 * SDK; the agreement that holds back the ad options; the splash's handoff to the main screen; and
 * the main screen's tabs. Unlike the drama tests, it neither clears the config nor restarts the
 * SDK, so each test sees the state the Application's own start left behind. Results that arrive
 * from background threads are awaited by polling the main looper. After each test the default
 * EventBus is replaced, so view models of screens a test left open do not receive the next test's
 * events.
 */
package com.obtanix.watchfreeskits

import android.content.Context
import android.content.DialogInterface
import android.os.Looper
import com.bytedance.sdk.djx.DJXSdk
import com.obtanix.watchfreeskits.module.collection.CollectionViewModel
import com.obtanix.watchfreeskits.module.drama.CategoryListViewModel
import com.obtanix.watchfreeskits.module.drama.DramaDetailViewModel
import com.obtanix.watchfreeskits.module.drama.DramaFragment
import com.obtanix.watchfreeskits.module.drama.DramaViewModel
import com.obtanix.watchfreeskits.module.drama.IcpDramaFragment
import com.obtanix.watchfreeskits.module.drama.IcpDramaViewModel
import com.obtanix.watchfreeskits.module.drama.TheaterFragment
import com.obtanix.watchfreeskits.module.drama.TheaterViewModel
import com.obtanix.watchfreeskits.module.home.HomeFragment
import com.obtanix.watchfreeskits.module.home.HomeViewModel
import com.obtanix.watchfreeskits.module.main.MainActivity
import com.obtanix.watchfreeskits.module.main.MainViewModel
import com.obtanix.watchfreeskits.module.mine.HistoryViewModel
import com.obtanix.watchfreeskits.module.mine.MineFragment
import com.obtanix.watchfreeskits.module.mine.MineViewModel
import com.obtanix.watchfreeskits.module.search.SearchViewModel
import com.obtanix.watchfreeskits.module.splash.SplashActivity
import com.welsalia.common.AhzyAdHelper
import com.welsalia.common.util.ConfigUtil
import events.DjxDataService
import localserver.LocalServer
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import androidx.appcompat.app.AlertDialog
import org.robolectric.shadows.ShadowDialog

/** The app's start from its launcher: the Application, the splash with its agreement, the main screen. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() {
            // Runs once, before any test's Application starts, because the ad options are
            // requested from this server. The value start() returns carries the recorded requests,
            // which theAdOptionsWaitForTheAgreement reads.
            LocalServer.start()
        }
    }

    /**
     * A getter rather than a stored value, so each access returns the Application of the test that
     * is running.
     */
    private val app get() = RuntimeEnvironment.getApplication() as MyApplication

    @After
    fun tearDown() = DramaTestSupport.resetEventBus()

    /**
     * The condition is checked before any idling, so a condition that is already true returns at
     * once. Otherwise each round runs the main looper's due tasks and sleeps 20 ms so background
     * threads can post their results. After 30 s it fails with "timed out".
     */
    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun theApplicationLoadsItsModulesConfigAndSdks() {
        // The Koin container the Application started. Each listed view model class must resolve,
        // so a missing module definition fails here.
        val koin = GlobalContext.get()
        listOf(
            IcpDramaViewModel::class, HistoryViewModel::class, SearchViewModel::class, CategoryListViewModel::class,
            TheaterViewModel::class, DramaDetailViewModel::class, DramaViewModel::class, CollectionViewModel::class,
            HomeViewModel::class, MainViewModel::class, MineViewModel::class,
        ).forEach { assertNotNull(koin.get<Any>(it)) }
        // The SDK start must have succeeded and left the data service as a sticky event, so
        // subscribers that register later still receive it.
        assertTrue(DJXSdk.isStartSuccess())
        assertNotNull(EventBus.getDefault().getStickyEvent(DjxDataService::class.java))
        // The config loads in the background. Waiting until this key appears keeps the boolean
        // reads below from running against an empty map; a key the config never sent then reads
        // false.
        idleUntil { ConfigUtil.getString("first_splash_ad") != null }
        assertTrue(ConfigUtil.getBoolean("first_splash_ad"))
        assertFalse(ConfigUtil.getBoolean("never_loaded_switch"))
    }

    @Test
    fun theAdOptionsWaitForTheAgreement() {
        // The preferences file named after the package, where the agreement flag is kept.
        val prefs = app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE)
        assertFalse(prefs.getBoolean("sp_is_agreement", false))
        // Before acceptance the flag is unset and no ad plugin exists yet.
        assertNull(AhzyAdHelper.storeAdvertisingPlugin)
        app.onAgreementAccepted()
        assertTrue(prefs.getBoolean("sp_is_agreement", false))
        // Acceptance starts the ad options fetch in the background. The test waits until the
        // plugin holds a non-empty list of options, then checks that the local server recorded the
        // GET for them.
        idleUntil { AhzyAdHelper.storeAdvertisingPlugin?.ops?.isNotEmpty() == true }
        assertTrue(LocalServer.start().requests.any { it.startsWith("GET /advertising/ops") })
    }

    @Test
    fun theSplashOpensTheMainScreenOnceTheAgreementIsAccepted() {
        // Waits for the config first, so the splash reads the switches as loaded rather than
        // running before they arrive.
        idleUntil { ConfigUtil.getString("first_splash_ad") != null }
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        // setup() leaves the agreement dialog showing; pressing its positive button lets the
        // splash go on.
        val agreement = ShadowDialog.getLatestDialog() as AlertDialog
        agreement.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The splash finishes once it has started the main screen, and by then it must have shown
        // its interstitial.
        idleUntil { splash.get().isFinishing }
        assertEquals(MainActivity::class.java.name, shadowOf(splash.get()).nextStartedActivity.component!!.className)
        assertTrue(splash.get().interstitialShown)
    }

    @Test
    fun eachTabOfTheMainScreenShowsItsFragment() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val tabs = mapOf(
            R.id.main_radio_1 to HomeFragment::class, R.id.main_radio_2 to TheaterFragment::class,
            R.id.main_radio_video to DramaFragment::class, R.id.main_radio_3 to IcpDramaFragment::class,
            R.id.main_radio_4 to MineFragment::class,
        )
        // mapOf keeps insertion order, so the tabs are clicked in turn. Each radio button must
        // leave exactly its own fragment visible, found by the tag of its class name, which also
        // checks that the previous tab was hidden.
        for ((radio, fragment) in tabs) {
            main.findViewById<android.view.View>(radio).performClick()
            idleUntil { main.supportFragmentManager.findFragmentByTag(fragment.java.name)?.isVisible == true }
            assertEquals(listOf(fragment.java), main.supportFragmentManager.fragments.filter { it.isVisible }.map { it.javaClass })
        }
    }
}
