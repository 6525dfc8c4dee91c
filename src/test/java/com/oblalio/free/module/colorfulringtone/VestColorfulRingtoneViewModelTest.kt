/*
 * Checks the colorful-ringtone view model against the local server. It polls until the hot-word
 * hint arrives and asserts that the word comes from the server's list. A RingEvent posted on the
 * default EventBus must then select that ring, and playPrevious must mark playback as started. The
 * server starts once for the class, while Koin is stopped after each test so the next test builds
 * a fresh graph.
 */
package com.oblalio.free.module.colorfulringtone

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.event2.RingEvent
import com.oblalio.free.data.source.RingApiBundle
import kotlinx.coroutines.runBlocking
import localserver.LocalServer
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// The colorful-ringtone tab's view model (its screen waits for the play page and the ring rows):
// a hot word from the server as the search hint, and the ring a row previews (RingEvent) selected.
@RunWith(RobolectricTestRunner::class)
class VestColorfulRingtoneViewModelTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            LocalServer.start()
        }
    }

    @After
    fun stop() = stopKoin()

    @Test
    fun showsAHotWordAndSelectsThePreviewedRing() {
        val api = GlobalContext.get().get<RingApiBundle>()
        val vm = VestColorfulRingtoneViewModel(RuntimeEnvironment.getApplication(), SavedStateHandle(), api)
        val hotWords = runBlocking { api.ringApi.fetchHotWords().data.data }
        var waited = 0
        // Polls for up to 400 rounds of idling plus a 5 ms sleep, about two seconds, because the
        // hot word comes from a background fetch; after that the assertion fails instead of
        // hanging.
        while (vm.hotWord.value.isNullOrEmpty() && waited++ < 400) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        assertTrue(vm.hotWord.value in hotWords)

        // Type 317153, page 0, size 1 yields one ring; single() fails if the server returns none
        // or more.
        val ring = runBlocking { api.ringApi.fetchRingList("317153", 0, 1).data.data.single() }
        EventBus.getDefault().post(RingEvent(ring))
        assertEquals(ring, vm.selectedRing.value)
        vm.playPrevious()
        assertEquals(true, vm.isPlaying.value)
        // The view model stays registered on the default bus unless it is removed here, and would
        // then receive other tests' events.
        EventBus.getDefault().unregister(vm)
    }
}
