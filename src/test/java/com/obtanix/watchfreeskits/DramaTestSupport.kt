/*
 * Gives each drama test a known state on top of the app's own start, plus helpers that reach
 * screens and read their views. start clears the remote switches, the sticky events and the
 * database instance, then either starts the DJX SDK again or marks it as not started. stop closes
 * the database and replaces the default EventBus, so the two belong in @Before and @After. The
 * screen helpers build activities with Robolectric and then idle the main looper, because the
 * screens load their data in the background. The view helpers walk view trees depth first.
 */
package com.obtanix.watchfreeskits

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.DJXSdkConfig
import com.bytedance.sdk.djx.model.DJXDrama
import com.obtanix.watchfreeskits.data.dao.MyDatabase
import com.obtanix.watchfreeskits.module.drama.DramaDetailFragment
import com.obtanix.watchfreeskits.module.main.MainActivity
import com.welsalia.common.util.ConfigUtil
import com.welsalia.modulecommon.base.FragmentAttachActivity
import org.greenrobot.eventbus.EventBus
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * A clean start for each drama test on top of the app's own start (the remote switches cleared, the
 * DJX SDK started again as SdkInitCallback starts it), and ways to reach the screens.
 */
object DramaTestSupport {
    val app: Application get() = RuntimeEnvironment.getApplication()

    /**
     * With sdk = false the SDK's private static started flag is set to false by reflection. This
     * is for tests that check a screen before the start; those tests call startSdk themselves.
     */
    fun start(sdk: Boolean = true) {
        config().clear()
        EventBus.getDefault().removeAllStickyEvents()
        MyDatabase.instance = null
        if (sdk) startSdk()
        else DJXSdk::class.java.getDeclaredField("sStarted").apply { isAccessible = true }.setBoolean(null, false)
    }

    fun startSdk() {
        // Uses the same settings asset and a non-debug config every time; the start result is
        // reported to DjxStartListener.
        DJXSdk.init(app, "SDK_Setting_5689153.json", DJXSdkConfig.Builder().debug(false).build())
        DJXSdk.start(DjxStartListener())
    }

    /**
     * The database is closed before its reference is dropped. The EventBus is replaced last, so
     * screens left open stop receiving events.
     */
    fun stop() {
        MyDatabase.instance?.close()
        MyDatabase.instance = null
        resetEventBus()
    }

    /**
     * A fresh default EventBus for the next test: view models of screens a test left open stay
     * registered on the old one, where the next app start's events do not reach them.
     */
    fun resetEventBus() {
        // Clears the private static singleton by reflection; EventBus.getDefault() builds a new
        // one on its next call.
        EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
    }

    /** The remote switches, as loaded from the config. */
    @Suppress("UNCHECKED_CAST")
    fun config(): MutableMap<String, String> =
        ConfigUtil::class.java.getDeclaredField("values").apply { isAccessible = true }.get(null) as MutableMap<String, String>

    /** Opens a fragment screen in the fragment host, as ActivityStarter does. */
    fun open(fragment: Class<out Fragment>): ActivityController<FragmentAttachActivity> =
        open(Intent(app, FragmentAttachActivity::class.java).putExtra(FragmentAttachActivity.INTENT_FRAGMENT_NAME, fragment.name))

    /**
     * setup() takes the activity up to resumed. idle then lets the fragment's background loading
     * post its results.
     */
    fun open(intent: Intent): ActivityController<FragmentAttachActivity> =
        Robolectric.buildActivity(FragmentAttachActivity::class.java, intent).setup().also { idle() }

    /** Watches a drama in the detail screen, which puts it into the watch history. */
    fun watch(id: Long, total: Int): ActivityController<FragmentAttachActivity> {
        // Set before the screen opens, because the detail screen takes its drama from this static,
        // not from the intent.
        DramaDetailFragment.currentDrama = DJXDrama().apply { this.id = id; this.total = total }
        return open(DramaDetailFragment::class.java)
    }

    /** The main screen as the launcher opens it, on the tab of the radio button; the tab's screen. */
    fun <F : Fragment> mainTab(radio: Int): F {
        // The main activity is built fresh each time. The first idle lets the default tab settle
        // before the click.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        main.findViewById<View>(radio).performClick()
        idle()
        @Suppress("UNCHECKED_CAST")
        return main.supportFragmentManager.fragments.last() as F
    }

    /** Taps the view of the screen and opens the fragment screen the tap starts. */
    fun <F : Fragment> openFrom(screen: Fragment, view: View): F {
        view.performClick()
        // The click only records an intent in the activity's shadow. That intent is then opened in
        // a new host activity, and its first fragment is returned.
        return open(shadowOf(screen.requireActivity()).nextStartedActivity).get().screen()
    }

    /** Runs the main thread's due tasks until the background work the screens wait for is done. */
    fun idle(until: () -> Boolean = { true }) {
        // The looper is idled at least once before the condition is checked, so the default
        // condition means exactly one pass. On timeout an AssertionError is thrown after about 30
        // s.
        val deadline = System.currentTimeMillis() + 30_000
        do {
            shadowOf(Looper.getMainLooper()).idle()
            if (until()) return
            Thread.sleep(20)
        } while (System.currentTimeMillis() < deadline)
        throw AssertionError("timed out")
    }

    /**
     * The host activity holds one screen, taken as the first fragment in its manager.
     */
    fun <F : Fragment> FragmentActivity.screen(): F {
        @Suppress("UNCHECKED_CAST")
        return supportFragmentManager.fragments.first() as F
    }

    /** The text views under the view, in order. */
    fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun clickText(view: View, text: String) {
        // Only a shown TextView with exactly this text is clicked. If none is found, !! throws and
        // the test fails.
        find(view) { it is TextView && it.text.toString() == text && it.isShown }!!.performClick()
        idle()
    }

    fun find(view: View, test: (View) -> Boolean): View? {
        if (test(view)) return view
        // Depth first, parent before children; the first match is returned.
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), test)?.let { return it }
        return null
    }
}
