/*
 * Builds the main screen fresh for each test. The tests check the theater tab's category tabs and
 * grid, the home feed after the activity is recreated, and that the drama tab's binding holds its
 * view model. setUp idles once after setup, so the first tab's loading has posted before any test
 * clicks.
 */
package com.obtanix.watchfreeskits.module.main

import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams.DJXDramaEnterFrom
import com.obtanix.watchfreeskits.DramaTestSupport
import com.obtanix.watchfreeskits.R
import com.obtanix.watchfreeskits.module.drama.CategoryListFragment
import com.obtanix.watchfreeskits.module.drama.DramaDetailFragment
import com.obtanix.watchfreeskits.module.drama.DramaFragment
import com.obtanix.watchfreeskits.module.drama.TheaterFragment
import com.welsalia.modulecommon.base.FragmentAttachActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class MainTabsTest {
    private lateinit var main: ActivityController<MainActivity>

    @Before
    fun setUp() {
        DramaTestSupport.start()
        main = Robolectric.buildActivity(MainActivity::class.java).setup()
        DramaTestSupport.idle()
    }

    @After
    fun tearDown() = DramaTestSupport.stop()

    /**
     * The fragment returned is the last one in the manager, the one the click just added.
     */
    private fun tab(radio: Int): Any {
        main.get().findViewById<android.view.View>(radio).performClick()
        DramaTestSupport.idle()
        return main.get().supportFragmentManager.fragments.last()
    }

    @Test
    fun theaterTabShowsTheCategoriesWithAGridEachAndOpensADrama() {
        val theater = tab(R.id.main_radio_2) as TheaterFragment
        val tabs = theater.mViewBinding.tabLayout
        // The category tab titles, in tab order.
        assertEquals(listOf("都市", "古装", "甜宠", "逆袭", "悬疑"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text })
        val pager: ViewPager = theater.mViewBinding.viewPager
        // The page is picked by its view model's category, so the check does not depend on the
        // order in which the pager adds its pages to the child manager.
        val page = theater.childFragmentManager.fragments.filterIsInstance<CategoryListFragment>().first { it.viewModel.category == "都市" }
        val grid = page.mViewBinding.recyclerView
        // The first category's grid loads nine dramas in the background.
        DramaTestSupport.idle { grid.adapter!!.itemCount == 9 }
        // The pager stays on the first category, the one whose grid was just checked.
        assertEquals(0, pager.currentItem)

        // Position 1, the second cell, holds 深夜便利店. The click sets the detail statics and starts
        // the host activity with the detail fragment's name, entered from DRAMA_HOME.
        grid.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val started = shadowOf(main.get()).nextStartedActivity
        assertEquals(DramaDetailFragment::class.java.name, started.getStringExtra(FragmentAttachActivity.INTENT_FRAGMENT_NAME))
        assertEquals("深夜便利店", DramaDetailFragment.currentDrama!!.title)
        assertEquals(DJXDramaEnterFrom.DRAMA_HOME, DramaDetailFragment.enterFrom)
    }

    @Test
    fun theMainScreenRebuiltByAndroidShowsTheHomeFeedAgain() {
        // recreate destroys and rebuilds the activity as a configuration change does; the home
        // feed must show its first drama again.
        main.recreate()
        DramaTestSupport.idle()
        val pager = DramaTestSupport.find(main.get().window.decorView) { it is ViewPager2 } as ViewPager2
        assertEquals("归来之后的我", DramaTestSupport.texts(pager)[0])
    }

    @Test
    fun dramaTabBindsItsViewModel() {
        val drama = tab(R.id.main_radio_video) as DramaFragment
        // assertSame requires the binding to hold this very view model instance, not merely an
        // equal one.
        assertSame(drama.viewModel, drama.mViewBinding.viewModel)
    }
}
