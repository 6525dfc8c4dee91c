/*
 * Opens PlayFragment the way the rows do, through FragmentAttachActivity with the ring in the
 * intent, and checks the page against the shadow media player and the Room collect table. It
 * registers media info for the ring's url before opening, because the player's length sets the
 * seek bar's maximum. Touch events on the bar drive seeking. Collect taps are checked both on the
 * view model's state and on the rows found by title.
 */
package com.oblalio.free.module.home.new_file

import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import com.oblalio.free.RingTestSupport
import com.oblalio.free.data.bean.ring.RingDataBean
import com.oblalio.free.data.db.CollectDataBase
import com.oblalio.free.data.source.RingApiBundle
import com.obtanix.watchfreeskits.DramaTestSupport
import com.obtanix.watchfreeskits.DramaTestSupport.screen
import com.welsalia.common.module.web.WebPageFragment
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
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.time.Duration

// The play page as the rows open it (PlayFragment.start): the preview, seeking, collect and uncollect
// in Room by title, and the colourful-ring page.
@RunWith(RobolectricTestRunner::class)
class PlayFragmentTest {
    @Before
    fun start() = RingTestSupport.start()

    @After
    fun stop() = RingTestSupport.stop()

    /**
     * Waits until the view model reports playing; each wait round also moves the clock 100 ms so
     * that the player's preparation delay can run out.
     */
    private fun open(ring: RingDataBean): PlayFragment {
        val intent = Intent(DramaTestSupport.app, FragmentAttachActivity::class.java)
            .putExtra(FragmentAttachActivity.INTENT_FRAGMENT_NAME, PlayFragment::class.java.name)
            .putExtra("audio_info", ring)
        val play = DramaTestSupport.open(intent).get().screen<PlayFragment>()
        DramaTestSupport.idle { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); play.viewModel.isPlaying.value == true }
        return play
    }

    /**
     * Looks up collected rows by the ring's title, which is the key the page collects and
     * uncollects by.
     */
    private fun rows(ring: RingDataBean) = runBlocking { CollectDataBase.getInstance().collectDao().findByTitle(ring.title!!) }

    @Test
    fun thePlayPagePreviewsSeeksAndCollectsByTitle() {
        val ring = runBlocking { GlobalContext.get().get<RingApiBundle>().ringApi.fetchRingList("317153", 0, 1).data.data.single() }
        // Declares the url as 30000 ms long with a 300 ms preparation delay; the shadow player can
        // only prepare sources registered this way.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(ring.audiourl), ShadowMediaPlayer.MediaInfo(30000, 300))
        val play = open(ring)
        assertEquals(ring.title, play.mViewBinding.tvTitle.text.toString())
        assertEquals(30000, play.mViewBinding.seekbar.max)
        assertTrue(play.mediaPlayer!!.isPlaying)
        // A finger drags the bar, which spans the page, to about 40 %; the player follows.
        val bar = play.mViewBinding.seekbar
        // Because the bar spans the page, a fraction of the bar width maps to that fraction of the
        // progress.
        assertEquals(play.requireView().width, bar.width)
        val y = bar.height / 2f
        // Each event has down time and event time 0 and meta state 0; only the action and x
        // change.
        val drag = { action: Int, x: Float -> bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0)) }
        drag(MotionEvent.ACTION_DOWN, bar.paddingLeft.toFloat())
        drag(MotionEvent.ACTION_MOVE, bar.width * 0.25f)
        drag(MotionEvent.ACTION_MOVE, bar.width * 0.4f)
        drag(MotionEvent.ACTION_UP, bar.width * 0.4f)
        shadowOf(Looper.getMainLooper()).idle()
        // At 40 % of 30000 the progress would be 12000; the range allows for the bar's padding and
        // thumb offset.
        assertTrue(bar.progress in 9000..15000)
        // Once the finger lifts, the player has sought to exactly the bar's progress.
        assertEquals(bar.progress, play.mediaPlayer!!.currentPosition)
        play.mViewBinding.ivIsPlaying.performClick()
        assertFalse(play.mediaPlayer!!.isPlaying)

        // Collect, then uncollect on the same page: no row stays.
        assertEquals(false, play.viewModel.collectState.value)
        play.mViewBinding.ivCollect.performClick()
        DramaTestSupport.idle { play.viewModel.collectState.value == true && play.viewModel.collectedRings.isNotEmpty() }
        // Exactly one row, holding the ring's id.
        assertEquals(listOf(ring.id), rows(ring).map { it.id })
        play.mViewBinding.ivCollect.performClick()
        DramaTestSupport.idle { play.viewModel.collectState.value == false }
        assertEquals(emptyList<Any>(), rows(ring))

        // A ring collected once shows as collected when its page opens again.
        play.mViewBinding.ivCollect.performClick()
        DramaTestSupport.idle { play.viewModel.collectedRings.isNotEmpty() }
        // A second page for the same ring reads the earlier collect from Room, so its collect
        // state turns true without a tap.
        val again = open(ring)
        DramaTestSupport.idle { again.viewModel.collectState.value == true }

        again.mViewBinding.tvColorfulRing.performClick()
        val web = shadowOf(again.requireActivity()).nextStartedActivity
        assertEquals(WebPageFragment::class.java.name, web.getStringExtra(FragmentAttachActivity.INTENT_FRAGMENT_NAME))
        assertTrue(web.getStringExtra(WebPageFragment.KEY_URL)!!.contains("wno=${ring.id}"))
    }
}
