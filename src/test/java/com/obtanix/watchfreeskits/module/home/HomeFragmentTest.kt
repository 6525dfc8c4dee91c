package com.obtanix.watchfreeskits.module.home

import androidx.viewpager2.widget.ViewPager2
import com.anythink.interstitial.api.ATInterstitial
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams.DJXDramaEnterFrom
import com.obtanix.watchfreeskits.DramaTestSupport
import com.obtanix.watchfreeskits.DramaTestSupport.screen
import com.obtanix.watchfreeskits.module.drama.DramaDetailFragment
import com.welsalia.modulecommon.base.FragmentAttachActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HomeFragmentTest {
    @Before
    fun setUp() = DramaTestSupport.start()

    @After
    fun tearDown() = DramaTestSupport.stop()

    @Test
    fun feedShowsAnInterstitialOnEveryThirdPageAndOpensTheDramaOfAPage() {
        DramaTestSupport.config()["inters_ad_recommend_page"] = "true"
        val activity = DramaTestSupport.open(HomeFragment::class.java).get()
        val home = activity.screen<HomeFragment>()
        val pager = DramaTestSupport.find(home.requireView()) { it is ViewPager2 } as ViewPager2
        assertEquals(listOf("归来之后的我"), DramaTestSupport.texts(pager).take(1))

        val before = ATInterstitial.requests.size
        for (page in 1..6) {
            pager.setCurrentItem(page, false)
            DramaTestSupport.idle()
        }
        assertEquals(2, ATInterstitial.requests.size - before)

        DramaTestSupport.clickText(pager, "看全集")
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(DramaDetailFragment::class.java.name, started.getStringExtra(FragmentAttachActivity.INTENT_FRAGMENT_NAME))
        assertEquals(10104L, DramaDetailFragment.currentDrama!!.id)
        assertEquals(DJXDramaEnterFrom.SKIT_MIXED, DramaDetailFragment.enterFrom)
    }
}
