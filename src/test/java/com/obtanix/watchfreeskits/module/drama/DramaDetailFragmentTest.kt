/*
 * Unlocks drama episodes through reward ads. The drama is set in a static field before the detail
 * screen is launched, and the episode titles on screen are then checked. Episode 6 must stay
 * locked while no ad is ready and while the filled ad does not grant its reward. It opens only
 * once the reward is granted, and the drama must show again after the activity is recreated.
 */
package com.obtanix.watchfreeskits.module.drama

import com.anythink.rewardvideo.api.ATRewardVideoAutoAd
import com.bytedance.sdk.djx.DJXRewardAdResult
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener
import com.bytedance.sdk.djx.model.DJXDrama
import com.obtanix.watchfreeskits.DramaTestSupport
import com.obtanix.watchfreeskits.DramaTestSupport.screen
import com.welsalia.topon.module.reward.RewardAdAutoLoadManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import android.os.Looper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class DramaDetailFragmentTest {
    @Before
    fun setUp() = DramaTestSupport.start()

    @After
    fun tearDown() = DramaTestSupport.stop()

    @Test
    fun lockedEpisodeOpensOnlyWhenTheRewardAdGrantsItsReward() {
        // The drama is stored statically before launch, because launch passes only the play
        // duration; with 24 episodes the screen shows episode 1 playing, episode 5 open and
        // episode 6 locked.
        DramaDetailFragment.currentDrama = DJXDrama().apply { id = 20722; total = 24 }
        // The 30 passed here reappears as the view model's playDuration.
        DramaDetailFragment.launch(DramaTestSupport.app, 30)
        val controller = DramaTestSupport.open(shadowOf(DramaTestSupport.app).nextStartedActivity)
        val activity = controller.get()
        val detail = activity.screen<DramaDetailFragment>()
        assertEquals(30, detail.viewModel.playDuration)
        val view = detail.requireView()
        // containsAll ignores order and any other text on screen.
        assertTrue(DramaTestSupport.texts(view).containsAll(listOf("消失的第七天 第1集", "▶ 第1集", "第5集", "第6集 未解锁")))

        // no ad: the episode stays locked, and the wait for an ad gives up after 10 s
        DramaTestSupport.clickText(view, "第6集 未解锁")
        // Advancing the main looper by 11 s of fake time, one second past the 10 s wait, makes the
        // wait give up without real delay.
        shadowOf(Looper.getMainLooper()).idleFor(11, TimeUnit.SECONDS)
        assertTrue(RewardAdAutoLoadManager.rewardAdLoadInfo.isEmpty())
        assertTrue("第6集 未解锁" in DramaTestSupport.texts(view))
        // the SDK hears that the unlock failed
        val heard = mutableListOf<Boolean>()
        // Calls the listener the SDK would call, directly, with a callback that records each
        // verified flag; after the same 11 s exactly one false must have arrived.
        DramaUnlockListener(detail).showCustomAd(DramaDetailFragment.currentDrama!!, object : IDJXDramaUnlockListener.CustomAdCallback {
            override fun onRewardVerify(result: DJXRewardAdResult) { heard += result.verified }
            override fun onShow(ecpm: String?) {}
        })
        shadowOf(Looper.getMainLooper()).idleFor(11, TimeUnit.SECONDS)
        assertEquals(listOf(false), heard)

        // The second argument decides whether the filled ad grants its reward: false here ends in
        // the failure toast with episode 6 still locked, and true below unlocks it.
        ATRewardVideoAutoAd.fillForTest(RewardAdAutoLoadManager.PLACEMENT_ID, false)
        DramaTestSupport.clickText(view, "第6集 未解锁")
        assertEquals("短剧解锁失败", ShadowToast.getTextOfLatestToast())
        assertTrue("第6集 未解锁" in DramaTestSupport.texts(view))

        ATRewardVideoAutoAd.fillForTest(RewardAdAutoLoadManager.PLACEMENT_ID, true)
        DramaTestSupport.clickText(view, "第6集 未解锁")
        // After the unlock, episode 6 plays and episode 7 is the next one shown as locked.
        assertTrue(DramaTestSupport.texts(view).containsAll(listOf("消失的第七天 第6集", "▶ 第6集", "第7集 未解锁")))

        // rebuilt by Android (rotation): the drama shows again
        controller.recreate()
        DramaTestSupport.idle()
        // The old view belongs to the destroyed activity, so the texts are read from the new
        // activity's window.
        assertTrue(DramaTestSupport.texts(controller.get().window.decorView).containsAll(listOf("消失的第七天 第1集", "第6集")))
    }
}
