package com.ralveza.ast

import android.app.Application
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.room.Room
import com.ralveza.ast.data.db.AppDatabase
import com.ralveza.ast.di.AstKoinModules
import localserver.LocalServer
import org.junit.Assert.fail
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Starts what the app start will start (the local server, Koin with the movie module) until the
 * app's Application is in the build. Until then the application is a plain one, which
 * RoomDatabaseProvider refuses, so the database is built here under the provider's file name.
 */
object AstTestSupport {
    val server: LocalServer get() = LocalServer.start()

    fun start() {
        server
        val app: Application = RuntimeEnvironment.getApplication()
        startKoin {
            androidContext(app)
            modules(AstKoinModules.astModule, module {
                single { Room.databaseBuilder(app, AppDatabase::class.java, "AppDatabase.db").build() }
            })
        }
    }

    fun stop() = stopKoin()

    /** The screen's view model as Koin builds it, with its saved state holding the given extras. */
    inline fun <reified T : ViewModel> viewModel(vararg extras: Pair<String, Any?>): T =
        GlobalContext.get().get { parametersOf(SavedStateHandle(mapOf(*extras))) }

    /** Runs the main looper until the condition holds (the server answers on other threads). */
    fun await(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** The live data's value once it has one (observed, so lazy sources start). */
    fun <T> LiveData<T>.awaitValue(what: String, accept: (T) -> Boolean = { true }): T {
        val observer = androidx.lifecycle.Observer<T> { }
        observeForever(observer)
        try {
            await(what) { value != null && accept(value!!) }
            return value!!
        } finally {
            removeObserver(observer)
        }
    }
}
