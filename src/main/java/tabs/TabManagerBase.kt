/*
 * setup must be called once, at a point where the subclass can already answer its abstract
 * getters. It adds one text-only tab per fragment class, wires the change listener, selects
 * initialTab, paints the tabs and then calls onTabsReady. Every tab change repaints all tab views
 * before onTabChangeListener hears of it.
 */
package tabs

import android.view.Gravity
import android.widget.TabHost
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTabHost

/**
 * Builds a main screen's bottom tabs: tab i (tag "i") shows fragment class i with icon and title i;
 * the selected tab shows its icon in the theme colour, the others their unselected icon.
 */
@Suppress("DEPRECATION", "UNCHECKED_CAST")
abstract class TabManagerBase(
    val tabHost: FragmentTabHost,
    val fragmentManager: FragmentManager,
    val activity: FragmentActivity,
    private val initialTab: Int,
) {
    /** Hears every tab change after the tab views are updated. */
    var onTabChangeListener: TabHost.OnTabChangeListener? = null

    /**
     * The four arrays are read by the same index, so they must match in length and order; a
     * shorter array throws on the missing index.
     */
    abstract fun getFragmentClasses(): Array<Class<*>>

    abstract fun getIconResIds(): Array<Int>

    abstract fun getUnselectedIconResIds(): Array<Int>

    abstract fun getTitleResIds(): Array<Int>

    /** The view the tab fragments are shown in. */
    abstract fun getTabContentId(): Int

    /** The colour resource of the selected tab's title. */
    abstract fun getThemeColor(): Int

    abstract fun onTabsReady()

    fun setup() {
        tabHost.setup(activity, fragmentManager, getTabContentId())
        getFragmentClasses().forEachIndexed { index, fragmentClass ->
            val indicator = TextView(activity)
            indicator.gravity = Gravity.CENTER
            indicator.setText(getTitleResIds()[index])
            // Each tag is the tab's index as text, so onTabChangeListener receives "0", "1" and so
            // on.
            tabHost.addTab(tabHost.newTabSpec(index.toString()).setIndicator(indicator), fragmentClass as Class<out Fragment>, null)
        }
        tabHost.setOnTabChangedListener { tabId ->
            updateTabViews()
            onTabChangeListener?.onTabChanged(tabId)
        }
        // This is set after the listener is wired, so a non-zero initialTab also reaches
        // onTabChangeListener. For tab 0 no change fires, which is why the next line paints the
        // tabs directly.
        tabHost.currentTab = initialTab
        updateTabViews()
        onTabsReady()
    }

    private fun updateTabViews() {
        for (index in 0 until tabHost.tabWidget.tabCount) {
            val indicator = tabHost.tabWidget.getChildTabViewAt(index) as TextView
            val selected = index == tabHost.currentTab
            val icon = if (selected) getIconResIds()[index] else getUnselectedIconResIds()[index]
            indicator.setCompoundDrawablesWithIntrinsicBounds(0, icon, 0, 0)
            // Unselected titles get a fixed colour literal instead of a resource.
            indicator.setTextColor(if (selected) ContextCompat.getColor(activity, getThemeColor()) else 0xFF9E9E9E.toInt())
        }
    }
}
