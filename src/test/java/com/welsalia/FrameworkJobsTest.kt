/*
 * Runs three framework jobs inside the app, with the local server started once for the whole
 * class. MainActivity's update offer downloads an apk and starts an installer view intent. The
 * retry queue in RetryManager runs over stored rows. PermissionRequester is tried on a permission
 * that is already granted. Each test starts DramaTestSupport with sdk off, and Koin is stopped
 * after each test.
 */
package com.welsalia

import android.Manifest
import android.content.Intent
import com.obtanix.watchfreeskits.DramaTestSupport
import com.obtanix.watchfreeskits.module.main.MainActivity
import com.welsalia.common.module.update.UpdateDialog
import com.welsalia.permission.PermissionRequester
import com.welsalia.retry.RetryManager
import com.welsalia.retry.db.entity.RetryEntity
import kotlinx.coroutines.runBlocking
import localserver.LocalServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The framework's own jobs: the update offer, the retry queue, the permission requester. */
@RunWith(RobolectricTestRunner::class)
class FrameworkJobsTest {
    companion object {
        /**
         * Started once for the class; the tests read its request log.
         */
        @BeforeClass @JvmStatic fun server() { LocalServer.start() }
    }

    @Before fun setUp() = DramaTestSupport.start(sdk = false)
    @After fun tearDown() { DramaTestSupport.stop(); stopKoin() }

    @Test
    fun theMainScreenOffersTheUpdateAndHandsTheDownloadedApkToTheInstaller() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The update dialog appears asynchronously after the activity starts, so the test polls
        // for it.
        DramaTestSupport.idle { ShadowDialog.getLatestDialog() is UpdateDialog }
        val dialog = ShadowDialog.getLatestDialog() as UpdateDialog
        assertEquals(2, dialog.versionCode)
        dialog.confirmButton.performClick()
        val app = main.application
        // Waits for an intent typed as an apk, then checks it is a VIEW intent and that the apk
        // file was fetched from the server.
        DramaTestSupport.idle { shadowOf(app).peekNextStartedActivity()?.type == "application/vnd.android.package-archive" }
        val install = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertTrue(LocalServer.start().requests.any { it.startsWith("GET /files/app-update.apk") })
    }

    @Test
    fun theRetryQueueDropsExpiredRowsRetriesFailuresAndDeletesSuccesses() = runBlocking {
        val dao = RetryManager.mRetryDao
        val now = System.currentTimeMillis()
        // Its deadline passed a second ago, so processing drops it without running an action.
        dao.insert(RetryEntity("old", "upload", 10, now - 2000, deadline = now - 1000))
        dao.insert(RetryEntity("fails", "upload", 10, now, deadline = Long.MAX_VALUE))
        dao.insert(RetryEntity("passes", "upload", 10, now, deadline = Long.MAX_VALUE))
        // The action succeeds only for the data "passes", so "fails" stays in the queue while the
        // "passes" rows go.
        RetryManager.addRetry("passes", "upload", object : RetryManager.RetryAction {
            override suspend fun retry(data: String?) = data == "passes"
        })
        // Four rows are the three inserted plus the one addRetry stores; the count is polled
        // because that write is asynchronous.
        DramaTestSupport.idle { runBlocking { dao.getAll().size } == 4 }
        RetryManager.processRetryQueue()
        val left = dao.getAll()
        // "old" expired, and both "passes" rows succeeded and were deleted.
        assertEquals(listOf("fails"), left.map { it.data })
        // The one failed attempt raised its retry count from 0 to 1.
        assertEquals(1, left.single().retryCount)
    }

    @Test
    fun aGrantedPermissionRunsTheActionWithoutTheExplanation() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(main.application).grantPermissions(Manifest.permission.CAMERA)
        var granted = false
        // The explanation and denial texts matter only when the permission is missing; with CAMERA
        // granted, the callback runs and no dialog is kept.
        PermissionRequester.requestPermission(main, Manifest.permission.CAMERA, "用于拍照", "拒绝后无法拍照") { granted = true }
        DramaTestSupport.idle { granted }
        assertEquals(null, PermissionRequester.currentDialog)
    }
}
