/*
 * Runs the ring screens under Robolectric against the ring API taken from Koin, comparing what
 * each screen lists with what the API returns for the same query. Each test opens a screen through
 * DramaTestSupport, waits with idle until its adapters fill, then clicks rows and buttons and
 * checks the started intent, the EventBus event or the bound LiveData. RingTestSupport.start and
 * stop wrap every test. row lays the screen out before it reads a view holder, because
 * findViewHolderForAdapterPosition returns holders only for positions that are laid out.
 */
package com.oblalio.free.module.home

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.event2.RingEvent
import androidx.core.graphics.ColorUtils
import androidx.databinding.DataBindingUtil
import com.oblalio.free.R
import com.oblalio.free.databinding.ItemRingtoneBinding
import com.oblalio.free.RingTestSupport
import com.oblalio.free.data.bean.ring.RingDataBean
import com.oblalio.free.data.source.RingApiBundle
import com.oblalio.free.module.home.commend_list.CommendListFragment
import com.oblalio.free.module.home.new_file.PlayFragment
import com.oblalio.free.module.home.new_file.RandomListFragment
import com.obtanix.watchfreeskits.DramaTestSupport
import com.obtanix.watchfreeskits.DramaTestSupport.screen
import com.welsalia.common.module.web.WebPageFragment
import com.welsalia.modulecommon.base.FragmentAttachActivity
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// The ring lists: the ring home with its recommended lists, the rank overview and detail with the
// old ring rows, the search page with its random lists and the new ring rows.
@RunWith(RobolectricTestRunner::class)
class RingListsTest {
    @Before
    fun start() = RingTestSupport.start()

    @After
    fun stop() = RingTestSupport.stop()

    private val api get() = GlobalContext.get().get<RingApiBundle>().ringApi

    /**
     * Blocks on the API for up to 100 rings of type id, starting at offset 0, and returns their
     * titles in the API's order.
     */
    private fun titlesOfType(id: String) = runBlocking { api.fetchRingList(id, 0, 100).data.data.map { it.title } }

    /**
     * Screens open inside FragmentAttachActivity, so a started intent names its screen's class in
     * this extra and not in its component.
     */
    private fun fragmentOf(intent: Intent) = intent.getStringExtra(FragmentAttachActivity.INTENT_FRAGMENT_NAME)

    private fun row(screen: androidx.fragment.app.Fragment, list: RecyclerView, position: Int): ViewGroup {
        RingTestSupport.layout(screen.requireView())
        // The !! fails the test if the position has no holder yet. The row root is cast to
        // ViewGroup so tests can reach its children by index.
        return list.findViewHolderForAdapterPosition(position)!!.itemView as ViewGroup
    }

    /** The row's white title stands on a colour of its own, not on the light page. */
    private fun assertTitleReadable(row: ViewGroup) {
        val title = row.findViewById<TextView>(R.id.item_title)
        var behind: View? = title
        // Walks up from the title through its parents to the first view whose background is a
        // ColorDrawable.
        while (behind != null && behind.background !is ColorDrawable) behind = behind.parent as? View
        // If no coloured background is found, white is taken as the backdrop, so a white title
        // then fails. A contrast ratio above 3 is required.
        assertTrue(ColorUtils.calculateContrast(title.currentTextColor, (behind?.background as? ColorDrawable)?.color ?: Color.WHITE) > 3)
    }

    @Test
    fun theRingHomeShowsThreeRingsOfEachRecommendedType() {
        val home = DramaTestSupport.open(VestHomeFragment::class.java).get().screen<VestHomeFragment>()
        val pages = { home.childFragmentManager.fragments.filterIsInstance<CommendListFragment>() }
        // Waits for three recommendation pages whose adapters hold three rings each. The loop then
        // checks that each page's rings appear in its type's list, ignoring order.
        DramaTestSupport.idle { pages().size == 3 && pages().all { it.viewModel.ringtoneAdapter.currentList.size == 3 } }
        for (page in pages()) {
            // typeList indexed by tabPosition gives the type each page was built for.
            val type = page.viewModel.typeList[page.viewModel.tabPosition]
            assertTrue(titlesOfType(type.id).containsAll(page.viewModel.ringtoneAdapter.currentList.map { it.title }))
        }
        assertEquals("升级尊贵会员", home.mViewBinding.tvHomeMember.text.toString())
        DramaTestSupport.idle { home.viewModel.hotWord.value!!.isNotEmpty() }
    }

    /**
     * Collects the ring carried by each RingEvent posted on the default EventBus, so a test can
     * check which rings a click played.
     */
    class Heard {
        val rings = mutableListOf<RingDataBean>()
        @Subscribe
        fun on(event: RingEvent) {
            rings.add(event.audio)
        }
    }

    @Test
    fun aRankOpensItsDetailWhoseRowsPreviewOpenTheirMenuAndThePartnerPage() {
        val overview = DramaTestSupport.open(VestRankActivity::class.java).get()
        val ranks = overview.screen<VestRankActivity>()
        // The overview must show four ranks. The first one is compared with the first three rings
        // that the API returns for id 317201.
        DramaTestSupport.idle { ranks.mViewBinding.recyclerView.adapter?.itemCount == 4 }
        val first = ranks.viewModel.rankLists[0]
        assertEquals("飙升榜", first.name)
        assertEquals(runBlocking { api.fetchRingList("317201", 0, 3).data.data }, first.dataList)
        row(ranks, ranks.mViewBinding.recyclerView, 0).performClick()
        val intent = shadowOf(overview).nextStartedActivity
        // Clicking the first rank row must start the fragment host naming VestRankDetailActivity.
        assertEquals(VestRankDetailActivity::class.java.name, fragmentOf(intent))

        val host = DramaTestSupport.open(intent).get()
        val detail = host.screen<VestRankDetailActivity>()
        assertEquals("飙升榜", detail.mViewBinding.title.text.toString())
        DramaTestSupport.idle { detail.viewModel.ringtoneAdapter.currentList.isNotEmpty() }
        val rings = detail.viewModel.ringtoneAdapter.currentList
        assertEquals(titlesOfType("317201"), rings.map { it.title })

        val heard = Heard().also { EventBus.getDefault().register(it) }
        val row = row(detail, detail.getRecyclerView(), 0)
        assertTitleReadable(row)
        // Child 4 of the row is clicked. The assertion follows at once, so exactly one RingEvent
        // carrying the first ring must already have been delivered.
        row.getChildAt(4).performClick()
        assertEquals(listOf(rings[0]), heard.rings)
        // the playing row's title takes the theme colour, the others stay white
        DramaTestSupport.idle()
        assertEquals(Color.parseColor("#ff6d3f"), row.findViewById<TextView>(R.id.item_title).currentTextColor)
        assertEquals(Color.WHITE, row(detail, detail.getRecyclerView(), 1).findViewById<TextView>(R.id.item_title).currentTextColor)
        row.findViewById<android.view.View>(R.id.item_menu).performClick()
        // The open menu is checked through the row's ItemRingtoneBinding: its isMenu LiveData must
        // now hold the first ring.
        assertEquals(rings[0], DataBindingUtil.getBinding<ItemRingtoneBinding>(row)!!.isMenu!!.value)
        row.findViewById<android.view.View>(R.id.setting_colorful_ringtone).performClick()
        val web = shadowOf(host).nextStartedActivity
        assertEquals(WebPageFragment::class.java.name, fragmentOf(web))
        // The partner page's URL must carry the ring's id as the wno parameter.
        assertTrue(web.getStringExtra(WebPageFragment.KEY_URL)!!.contains("wno=${rings[0].id}"))
        // Back on the detail screen must finish its host activity.
        detail.mViewBinding.back.performClick()
        assertTrue(host.isFinishing)
    }

    @Test
    fun theSearchHintsAHotWordShowsRandomListsAndFindsRingsByKeyword() {
        val host = DramaTestSupport.open(VestSearchFragment::class.java).get()
        val search = host.screen<VestSearchFragment>()
        val hotWords = runBlocking { api.fetchHotWords().data.data }
        DramaTestSupport.idle { search.viewModel.hotWord.value!!.isNotEmpty() }
        // The hint must be one of the hot words that the API returns.
        assertTrue(search.viewModel.hotWord.value in hotWords)

        val hot = runBlocking { api.fetchHotList(0, 20).data.data }
        val random = { search.childFragmentManager.fragments.filterIsInstance<RandomListFragment>() }
        // Each random list must hold 10 rings. Only the first list is checked against the first 20
        // hot rings.
        DramaTestSupport.idle { random().isNotEmpty() && random().all { it.viewModel.adapter.currentList.size == 10 } }
        assertTrue(hot.containsAll(random()[0].viewModel.adapter.currentList))

        // A row of the new adapter opens the play page with its ring.
        val ring = random()[0].viewModel.adapter.currentList[0]
        val newRow = row(random()[0], random()[0].getRecyclerView(), 0)
        assertTitleReadable(newRow)
        // This click must start an activity whose intent carries the same ring under audio_info.
        newRow.getChildAt(4).performClick()
        val play = shadowOf(host).nextStartedActivity
        assertEquals(PlayFragment::class.java.name, fragmentOf(play))
        assertEquals(ring, play.getParcelableExtra<RingDataBean>("audio_info"))

        search.mViewBinding.inputEdit.setText("星")
        // Sending IME_ACTION_SEARCH to the input runs the search with the text just set.
        search.mViewBinding.inputEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        DramaTestSupport.idle { search.viewModel.adapter.currentList.isNotEmpty() }
        val found = runBlocking { api.searchRing("星", 0, 20).data.data }
        // The results must equal, in the same order, the API's first 20 hits for the keyword, and
        // every title must contain it.
        assertEquals(found, search.viewModel.adapter.currentList)
        assertTrue(found.all { "星" in it.title })
        // Cancel must finish the host activity.
        search.mViewBinding.cancel.performClick()
        assertTrue(host.isFinishing)
    }
}
