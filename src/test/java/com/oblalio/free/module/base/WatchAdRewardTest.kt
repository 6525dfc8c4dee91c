/*
 * Drives the watch-ad reward path under Robolectric and counts how often the gated lambda runs.
 * Each case builds a FragmentActivity, primes the reward video's fill for the placement, then
 * starts either the ad action or the gate. It drains the main looper before reading the counter: a
 * count of 1 means the reward callback fired, and 0 means the action was held back. The dialog
 * case depends on order, since the dialog must be showing before the fill is primed and the button
 * clicked. It also removes the gate's two config keys in finally.
 */
package com.oblalio.free.module.base

import android.app.Application
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.anythink.rewardvideo.api.ATRewardVideoAutoAd
import com.oblalio.free.R
import com.obtanix.watchfreeskits.DramaTestSupport
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

// The watch-ad gate's ad branch (WatchAdGate waits for its dialog's other screens): the watch button
// plays the reward video with the gate's reward callback, and the gated action runs after a reward.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WatchAdRewardTest {
    /**
     * Returns how many times the gated action ran for one fill outcome. True primes a filled
     * video, false an unfilled one, and null leaves the fill untouched so no video answers. A
     * fresh activity per call keeps the three cases apart.
     */
    private fun watch(fill: Boolean?): Int {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        if (fill != null) ATRewardVideoAutoAd.fillForTest("YOUR_TOPON_PLACEMENT_ID", fill)
        var runs = 0
        AddPlacementAction(activity, RewardAdCallback(activity) { runs++ }).invoke()
        // Idling runs the posted ad and callback work, so the count is final when read.
        shadowOf(Looper.getMainLooper()).idle()
        return runs
    }

    @Test
    fun theActionRunsOnlyAfterARewardedVideo() {
        assertEquals(1, watch(fill = true))
        assertEquals(0, watch(fill = false))
        assertEquals(0, watch(fill = null))
    }

    @Test
    fun theDialogsWatchButtonStopsItsCountdownSoTheVideoPlaysOnce() {
        // The shared config map is changed in place, which is why the finally block must remove
        // both keys or they carry into other tests.
        val config = DramaTestSupport.config()
        config["gate_ad"] = "true"
        config["gate_dialog"] = "true"
        try {
            val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            var runs = 0
            WatchAdGate.requireWatchAd(activity, "gate_dialog", "gate_ad") { runs++ }
            shadowOf(Looper.getMainLooper()).idle()
            // Priming only after the dialog is up means the click, not the gate's opening, is what
            // plays the video.
            ATRewardVideoAutoAd.fillForTest("YOUR_TOPON_PLACEMENT_ID", true)
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.watch_ad).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(1, runs)
            // Another video is ready when the three seconds are up; it must not start unasked.
            ATRewardVideoAutoAd.fillForTest("YOUR_TOPON_PLACEMENT_ID", true)
            // Four seconds runs past the dialog's three-second countdown, so a countdown still
            // running would play the new video and raise the count to 2.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
            assertEquals(1, runs)
            // It is still there for the next ask.
            AddPlacementAction(activity, RewardAdCallback(activity) { runs++ }).invoke()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(2, runs)
        } finally {
            config.remove("gate_ad")
            config.remove("gate_dialog")
        }
    }
}
