package com.oblalio.free.module.base

import android.app.Application
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.anythink.rewardvideo.api.ATRewardVideoAutoAd
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The watch-ad gate's ad branch (WatchAdGate waits for its dialog's other screens): the watch button
// plays the reward video with the gate's reward callback, and the gated action runs after a reward.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WatchAdRewardTest {
    private fun watch(fill: Boolean?): Int {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        if (fill != null) ATRewardVideoAutoAd.fillForTest("YOUR_TOPON_PLACEMENT_ID", fill)
        var runs = 0
        AddPlacementAction(activity, RewardAdCallback(activity) { runs++ }).invoke()
        shadowOf(Looper.getMainLooper()).idle()
        return runs
    }

    @Test
    fun theActionRunsOnlyAfterARewardedVideo() {
        assertEquals(1, watch(fill = true))
        assertEquals(0, watch(fill = false))
        assertEquals(0, watch(fill = null))
    }
}
