/*
 * Brings the app environment up and down for the ring tests, and forces a layout pass on views
 * that are never attached to a window.
 */
package com.oblalio.free

import android.view.View
import com.obtanix.watchfreeskits.DramaTestSupport
import localserver.LocalServer
import org.koin.core.context.stopKoin

/** The ring tests' start (the local server, then the app's own start) and end, and a layout pass for lists. */
object RingTestSupport {
    fun start() {
        // The local server comes up before the app's own start, which runs with the SDK part
        // turned off.
        LocalServer.start()
        DramaTestSupport.start(sdk = false)
    }

    /** Ends the test; the app's Koin is stopped too, for the tests after that start their own. */
    fun stop() {
        DramaTestSupport.stop()
        stopKoin()
    }

    /** Measures and lays the view out on a phone-sized screen, so that lists make their rows. */
    fun layout(view: View) {
        // Both specs are EXACTLY, so the view takes the full 1080 by 1920 whatever size it asks
        // for.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 1920)
    }
}
