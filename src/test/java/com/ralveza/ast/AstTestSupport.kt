/*
 * Shared setup for the movie tests. start brings up the local server and then the app through
 * RingTestSupport. viewModel resolves a view model from Koin with a SavedStateHandle built from
 * the given extras. await and awaitValue keep draining the main looper until a condition or a
 * live-data value holds.
 */
package com.ralveza.ast

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import localserver.LocalServer
import org.junit.Assert.fail
import org.koin.core.context.GlobalContext
import com.oblalio.free.RingTestSupport
import org.koin.core.parameter.parametersOf
import org.robolectric.Shadows.shadowOf

/** The movie tests on the app's own start (MyApplication loads AstKoinModules.astModule), with the local server. */
object AstTestSupport {
    /**
     * Calls LocalServer.start() on every read; the tests use it for baseUrl and the request log.
     */
    val server: LocalServer get() = LocalServer.start()

    fun start() {
        // Read only for the side effect of starting the server before the app starts.
        server
        RingTestSupport.start()
    }

    fun stop() = RingTestSupport.stop()

    /** The screen's view model as Koin builds it, with its saved state holding the given extras. */
    inline fun <reified T : ViewModel> viewModel(vararg extras: Pair<String, Any?>): T =
        GlobalContext.get().get { parametersOf(SavedStateHandle(mapOf(*extras))) }

    /** Runs the main looper until the condition holds (the server answers on other threads). */
    fun await(what: String, condition: () -> Boolean) {
        // Gives up after 30 seconds and fails the test, naming what it was waiting for.
        val end = System.currentTimeMillis() + 30_000
        while (!condition()) {
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
            // Runs work posted to the main thread, such as live-data updates from server replies;
            // the 10 ms sleep lets the other threads answer.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** The live data's value once it has one (observed, so lazy sources start). */
    fun <T> LiveData<T>.awaitValue(what: String, accept: (T) -> Boolean = { true }): T {
        // The observer does nothing itself and is removed in finally, so none stays attached after
        // a timeout failure.
        val observer = androidx.lifecycle.Observer<T> { }
        observeForever(observer)
        try {
            // A null value keeps the wait going, so accept only ever sees non-null values.
            await(what) { value != null && accept(value!!) }
            return value!!
        } finally {
            removeObserver(observer)
        }
    }
}
