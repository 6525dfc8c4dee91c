package com.ralveza.ast

import android.app.Application
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.room.Room
import com.ralveza.ast.data.db.AppDatabase
import com.ralveza.ast.di.AppDatabaseDaoProvider
import com.ralveza.ast.di.AstApiProvider
import com.ralveza.ast.di.AstCategoryViewModelProvider
import com.ralveza.ast.di.AstClazzViewModelProvider
import com.ralveza.ast.di.AstCommunityViewModelProvider
import com.ralveza.ast.di.AstDetailsViewModelProvider
import com.ralveza.ast.di.AstHomeViewModelProvider
import com.ralveza.ast.di.AstMovieRankViewModelProvider
import com.ralveza.ast.di.AstPushViewModelProvider
import com.ralveza.ast.di.AstSearchViewModelProvider
import com.ralveza.ast.di.AstTopicViewModelProvider
import com.ralveza.ast.ui.AstCategoryViewModel
import com.ralveza.ast.ui.AstHomeViewModel
import com.ralveza.ast.ui.AstMovieRankViewModel
import com.ralveza.ast.ui.AstSearchViewModel
import com.ralveza.ast.ui.AstTopicViewModel
import localserver.LocalServer
import org.junit.Assert.fail
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Starts what the app start will start (the local server, Koin with the movie module's
 * definitions) until the app's Application is in the build. Until then AstKoinModules waits out of
 * the build (its RoomDatabaseProvider needs com.welsalia.common.LiveDataObserver), so its
 * definitions are registered here from the same providers, and the database, which that provider
 * would refuse to a plain Application, is built under the provider's file name. Once the app
 * start is in: modules(AstKoinModules.astModule, <the database line>) with the real application.
 */
object AstTestSupport {
    val server: LocalServer get() = LocalServer.start()

    fun start() {
        server
        val app: Application = RuntimeEnvironment.getApplication()
        stopKoin() // a test on the app's own start before this one leaves the app's Koin running
        startKoin {
            androidContext(app)
            modules(module {
                single { AstApiProvider(this, it) }
                single { Room.databaseBuilder(app, AppDatabase::class.java, "AppDatabase.db").build() }
                single { AppDatabaseDaoProvider(this, it) }
                viewModel { AstHomeViewModelProvider()(this, it) as AstHomeViewModel }
                viewModel { AstClazzViewModelProvider()(this, it) as AstClazzViewModel }
                viewModel { AstPushViewModelProvider()(this, it) as AstPushViewModel }
                viewModel { AstDetailsViewModelProvider()(this, it) as AstDetailsViewModel }
                viewModel { AstCommunityViewModelProvider()(this, it) as AstCommunityViewModel }
                viewModel { AstSearchViewModelProvider()(this, it) as AstSearchViewModel }
                viewModel { AstCategoryViewModelProvider()(this, it) as AstCategoryViewModel }
                viewModel { AstMovieRankViewModelProvider()(this, it) as AstMovieRankViewModel }
                viewModel { AstTopicViewModelProvider()(this, it) as AstTopicViewModel }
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
