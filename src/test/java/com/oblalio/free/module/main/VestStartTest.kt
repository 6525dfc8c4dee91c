/*
 * Drives the start screens with Robolectric: splash, guide, main tabs and the parental-control
 * prompt. Each one is judged by the activity it starts next, the fragments it hosts, or the shared
 * preferences it writes. The splash and guide tests share one check that the main screen opens
 * with both CLEAR_TOP and SINGLE_TOP set. The prompt test relies on config and clock changes made
 * before the main activity is built, because the main activity checks them while starting.
 */
package com.oblalio.free.module.main

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.oblalio.free.R
import com.oblalio.free.RingTestSupport
import com.oblalio.free.module.colorfulringtone.VestColorfulRingtoneFragment
import com.oblalio.free.module.guide.VestGuidePageFragment
import com.oblalio.free.module.mine.VestMineFragment
import com.oblalio.free.module.splash.VestSplashActivity
import com.obtanix.watchfreeskits.DramaTestSupport
import com.rainy.dialog.buttom.CommonBottomDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

// The vest start: splash (agreement, the splash ad waterfall through the ad stand-in), first-run guide,
// main tabs and the daily parental-control prompt.
@RunWith(RobolectricTestRunner::class)
class VestStartTest {
    @Before
    fun start() = RingTestSupport.start()

    @After
    fun stop() = RingTestSupport.stop()

    /**
     * Masking with the two flags leaves any other flags out of the comparison; both flags must be
     * set.
     */
    private fun assertOpensMain(intent: Intent) {
        assertEquals(VestMainActivity::class.java.name, intent.component!!.className)
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP, intent.flags and (Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP))
    }

    @Test
    fun theSplashOpensTheVestMainScreenWhenNoSplashAdFills() {
        // The agreement was accepted at an earlier start.
        DramaTestSupport.app.getSharedPreferences(DramaTestSupport.app.packageName, Context.MODE_PRIVATE).edit().putBoolean("sp_is_agreement", true).commit()
        val splash = Robolectric.buildActivity(VestSplashActivity::class.java).setup().get()
        // The splash finishes only after it has opened the main screen, so waiting on isFinishing
        // covers the whole ad step.
        DramaTestSupport.idle { splash.isFinishing }
        assertOpensMain(shadowOf(splash).nextStartedActivity)
    }

    @Test
    fun theGuideGoesPageByPageThenOpensTheMainScreen() {
        val host = DramaTestSupport.open(VestGuidePageFragment::class.java).get()
        val pager = host.findViewById<ViewPager>(R.id.viewPager)
        // Each guide page holds its own load3 button, read from the pager's children; the first
        // two buttons advance and the last one leaves.
        val buttons = (0 until pager.childCount).map { pager.getChildAt(it).findViewById<TextView>(R.id.load3) }
        assertEquals(listOf("下一步", "下一步", "现在开始"), buttons.map { it.text.toString() })
        buttons[0].performClick()
        assertEquals(1, pager.currentItem)
        buttons[1].performClick()
        assertEquals(2, pager.currentItem)
        buttons[2].performClick()
        // The default of true lets this pass only if the last button wrote false to
        // sp_guide_status.
        assertFalse(host.getSharedPreferences(host.packageName, Context.MODE_PRIVATE).getBoolean("sp_guide_status", true))
        assertOpensMain(shadowOf(host).nextStartedActivity)
        assertTrue(host.isFinishing)
    }

    @Test
    fun theMainTabsShowTheRingtoneAndMineFragments() {
        val main = Robolectric.buildActivity(VestMainActivity::class.java).setup().get()
        DramaTestSupport.idle()
        // texts gathers the shown strings, so all four tab titles must be on screen.
        assertTrue(DramaTestSupport.texts(main.window.decorView).containsAll(listOf("推荐", "视频", "去水印", "我的")))
        assertTrue(main.supportFragmentManager.findFragmentByTag("0") is VestColorfulRingtoneFragment)
        main.tabManager.tabHost.currentTab = 3
        // Fragment tags are the tab positions, so tab 3 must resume the fragment tagged 3 and
        // pause the one tagged 0.
        DramaTestSupport.idle { main.supportFragmentManager.findFragmentByTag("3")?.isResumed == true }
        assertTrue(main.supportFragmentManager.findFragmentByTag("3") is VestMineFragment)
        assertFalse(main.supportFragmentManager.findFragmentByTag("0")!!.isResumed)
    }

    @Test
    fun theParentalControlPromptShowsOnceADayAndTogglesTheMode() {
        // The shared config map switches the prompt on before the main activity reads it.
        DramaTestSupport.config()["is_show_parental_control"] = "true"
        ShadowSystemClock.advanceBy(Duration.ofDays(2)) // the test clock starts on the day of the unset time (0)
        val main = Robolectric.buildActivity(VestMainActivity::class.java).setup().get()
        // One second of idling lets the delayed prompt show as a CommonBottomDialog fragment;
        // single() fails if it shows twice.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val dialog = main.supportFragmentManager.fragments.filterIsInstance<CommonBottomDialog<*>>().single()
        val toggle = dialog.requireView().findViewById<TextView>(R.id.checked_text_view)
        assertEquals("开启青少年模式", toggle.text.toString())
        // The toggle flips its label and saves parental_control as true.
        toggle.performClick()
        assertEquals("关闭青少年模式", toggle.text.toString())
        val prefs = main.getSharedPreferences(main.packageName, Context.MODE_PRIVATE)
        assertTrue(prefs.getBoolean("parental_control", false))

        // The day of the prompt is kept: it stays away for the rest of that day.
        assertTrue(prefs.getLong("parental_control_show", 0) > 0)
    }
}
