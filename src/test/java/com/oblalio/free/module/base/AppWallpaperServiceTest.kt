/*
 * Saves a video URL from the local test server under AppWallpaperService.URL_KEY, builds the
 * service's engine under Robolectric and gives it a surface. The test passes once the server has
 * logged a GET for that file, so it checks that the video was requested, not that any frame was
 * drawn.
 */
package com.oblalio.free.module.base

import android.app.Application
import android.os.Looper
import android.view.SurfaceView
import com.oblalio.free.RingTestSupport
import com.obtanix.watchfreeskits.DramaTestSupport
import localserver.LocalServer
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import util.PreferenceHelper

/** The live wallpaper plays the video whose URL was saved under URL_KEY. */
@RunWith(RobolectricTestRunner::class)
class AppWallpaperServiceTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() {
            LocalServer.start()
        }
    }

    private val app: Application get() = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = RingTestSupport.stop()

    @Test
    fun theWallpaperSurfacePlaysTheSavedVideo() {
        // The handle returned here supplies the baseUrl and the request log read below.
        val server = LocalServer.start()
        PreferenceHelper.put(app, AppWallpaperService.URL_KEY, server.baseUrl() + "files/video_c.mp4")
        val engine = Robolectric.setupService(AppWallpaperService::class.java).onCreateEngine()

        engine.onSurfaceCreated(SurfaceView(app).holder)
        // toList() copies the request log before it is searched. The wait ends once some request
        // line begins with the GET for this file.
        DramaTestSupport.idle { server.requests.toList().any { it.startsWith("GET /files/video_c.mp4") } }
        engine.onSurfaceDestroyed(SurfaceView(app).holder)
    }
}
