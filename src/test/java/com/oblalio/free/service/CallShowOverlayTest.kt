/*
 * Tests the call-show overlay that CallUpWindow adds to the window manager. A phone-state
 * broadcast with the line ringing adds a view that shows the caller's number and the video whose
 * path is stored under "call_show_path". The line going idle, or the end-call button, removes it.
 * On a device whose MANUFACTURER is set to the value below, NotificationMonitorService shows and
 * removes the overlay from incoming-call and missed-call notifications instead. Teardown clears
 * CallUpWindow's static fields so that no view carries over into the next test.
 */
package com.oblalio.free.service

import android.Manifest
import android.app.Application
import android.app.Notification
import android.os.Build
import android.os.Process
import android.service.notification.StatusBarNotification
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.telephony.TelephonyManager
import android.view.View
import android.widget.TextView
import android.widget.VideoView
import app.callup.CallUpWindow
import com.oblalio.free.R
import com.oblalio.free.RingTestSupport
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWindowManagerImpl
import org.robolectric.util.ReflectionHelpers
import util.PreferenceHelper
import java.io.File

/** The call show: a ringing call shows the saved video over the screen through the declared PHONE_STATE receiver. */
@RunWith(RobolectricTestRunner::class)
class CallShowOverlayTest {
    private val app: Application get() = RuntimeEnvironment.getApplication()
    /**
     * The shadow window manager's views are the windows added so far, so an empty list means the
     * overlay was removed.
     */
    private val overlays: List<View>
        get() = Shadow.extract<ShadowWindowManagerImpl>(app.getSystemService(Context.WINDOW_SERVICE)).views

    @Before
    fun setUp() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CALL_LOG)
    }

    @After
    fun tearDown() {
        // CallUpWindow keeps its window manager and view in static fields, which outlive the
        // test's application unless reset.
        CallUpWindow.windowManager = null
        CallUpWindow.view = null
        RingTestSupport.stop()
    }

    /**
     * The call state is set on the shadow TelephonyManager before the broadcast, because the
     * receiver reads it there; idling the main looper runs the receiver before returning.
     */
    private fun phone(state: Int) {
        shadowOf(app.getSystemService(TelephonyManager::class.java)).setCallState(state)
        app.sendBroadcast(Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED).putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, "10086"))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aRingingCallShowsTheSavedVideoUntilTheLineIsIdleAgain() {
        // The stub video is copied into the app's files directory, and its path is saved as the
        // call-show path the overlay plays.
        val video = File(app.filesDir, "call_show.mp4").apply { writeBytes(File("stubs/data/files/video_a.mp4").readBytes()) }
        PreferenceHelper.put(app, "call_show_path", video.path)

        phone(TelephonyManager.CALL_STATE_RINGING)
        val overlay = overlays.single()
        assertEquals("10086", overlay.findViewById<TextView>(R.id.call_up_2_title).text.toString())
        assertEquals(video.path, shadowOf(overlay.findViewById<VideoView>(R.id.call_up_video_detail_2)).videoPath)

        phone(TelephonyManager.CALL_STATE_IDLE)
        assertTrue(overlays.isEmpty())
    }

    @Test
    fun endingTheCallRemovesTheOverlay() {
        // No call-show path is stored here, yet the ringing call still adds an overlay with an
        // end-call button.
        phone(TelephonyManager.CALL_STATE_RINGING)
        overlays.single().findViewById<View>(R.id.call_up_2_end_call).performClick()
        assertTrue(overlays.isEmpty())
    }

    /**
     * Only the package, title and text matter to these tests; the id is 1 and the remaining fields
     * are zero or null.
     */
    private fun notification(pkg: String, title: String, text: String) = StatusBarNotification(
        pkg, pkg, 1, null, 0, 0, 0,
        Notification.Builder(app, "call").setContentTitle(title).setContentText(text).build(),
        Process.myUserHandle(), 0L
    )

    @Test
    fun onAXiaomiPhoneTheIncomingCallNotificationShowsTheOverlayAndAMissedCallRemovesIt() {
        // The static Build.MANUFACTURER is overwritten so the service takes its
        // manufacturer-specific branch.
        ReflectionHelpers.setStaticField(Build::class.java, "MANUFACTURER", "Xiaomi")
        val monitor = Robolectric.setupService(NotificationMonitorService::class.java)
        monitor.onNotificationPosted(notification("com.android.incallui", "张三", "来电"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("张三", overlays.single().findViewById<TextView>(R.id.call_up_2_title).text.toString())

        // A "未接来电" notification from the phone package removes the overlay with no looper idle.
        monitor.onNotificationPosted(notification("com.android.phone", "张三", "未接来电"))
        assertTrue(overlays.isEmpty())
    }
}
