/*
 * Runs the app from its splash screen as a user would, and saves a PNG of each screen to
 * target/screens. It is built as a Robolectric test with native graphics, so views really draw,
 * and a fixed 360x640 dp xhdpi screen. main runs it through JUnitCore and exits with 0 on success.
 * idle pumps the main looper for a stretch of real time, and screenshot draws the activity plus
 * any showing dialog into one bitmap. The flow goes splash, agreement tap, main screen with the
 * update offer closed, then each tab of the main tab group in turn.
 */
package com.obtanix.watchfreeskits

import android.app.Activity
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.widget.RadioButton
import androidx.appcompat.app.AlertDialog
import com.obtanix.watchfreeskits.module.main.MainActivity
import com.obtanix.watchfreeskits.module.splash.SplashActivity
import com.welsalia.common.module.update.UpdateDialog
import localserver.LocalServer
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * Starts the app under Robolectric from its launcher as a user would: the splash, a tap on the
 * agreement, the main screen (closing the update offer) and each of its tabs, leaving a PNG of each screen in target/screens/.
 * Run: see README ("Start the app"). Not a test of its own (surefire does not pick it up).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppStartRun {
    /**
     * The output directory is created when the class is instantiated, so the screenshots can be
     * written into it.
     */
    private val out = File("target/screens").apply { mkdirs() }
    /**
     * The counter numbers the files in the order they are taken, so sorting by name follows the
     * flow.
     */
    private var shot = 0

    /**
     * The main looper is idled repeatedly for ms of wall-clock time, with 20 ms sleeps, which
     * gives background work time to post its results back; the default is 300 ms.
     */
    private fun idle(ms: Long = 300) {
        val end = System.currentTimeMillis() + ms
        do {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        } while (System.currentTimeMillis() < end)
    }

    private fun screenshot(activity: Activity, name: String) {
        val root = activity.window.decorView
        // Each size is at least 1, because a bitmap of width or height 0 cannot be created before
        // layout.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // A dialog draws in its own window, so it is painted on top, centred on the activity; an
        // example is a 200-pixel dialog on a 720-pixel root shifted by 260.
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { dialog ->
            val canvas = Canvas(bitmap)
            canvas.translate(((root.width - dialog.width) / 2).toFloat(), ((root.height - dialog.height) / 2).toFloat())
            dialog.draw(canvas)
        }
        // Names take the form "01-splash-agreement.png", with the counter padded to two digits.
        val file = File(out, "%02d-%s.png".format(++shot, name))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen: ${file.path}")
    }

    @Test
    fun start() {
        LocalServer.start()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        idle()
        screenshot(splash.get(), "splash-agreement")
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle(1500)
        // The agreement tap should start the next activity; if it does not, the run stops with
        // this message.
        val next = shadowOf(splash.get()).nextStartedActivity ?: error("the splash opened nothing")
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup()
        idle(1000)
        screenshot(main.get(), "main-update")
        (ShadowDialog.getLatestDialog() as? UpdateDialog)?.cancelButton?.performClick()
        val tabs = main.get().mViewBinding.tabHostGroup
        for (i in 0 until tabs.childCount) {
            val tab = tabs.getChildAt(i) as RadioButton
            tab.performClick()
            idle(1000)
            screenshot(main.get(), "main-" + resourceName(tab.id))
        }
    }

    /**
     * Each tab's resource entry name becomes part of its screenshot file name.
     */
    private fun resourceName(id: Int) = org.robolectric.RuntimeEnvironment.getApplication().resources.getResourceEntryName(id)

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            // This property is set before JUnitCore starts the run, so it takes effect when
            // Robolectric loads its SDK jars.
            System.setProperty("robolectric.usePreinstrumentedJars", "false")
            val result = JUnitCore.runClasses(AppStartRun::class.java)
            result.failures.forEach { System.err.println(it.trace) }
            // The exit code is 0 only when every test passes, so scripts can check the run.
            System.exit(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
