/*
 * Provides window helpers for fragment screens, each acting on the host activity's window or
 * status bar. ViewUtil.setup only forwards to statusBarColor.
 */
package com.welsalia.modulecommon.util

import android.graphics.Color
import androidx.fragment.app.Fragment
import com.qmuiteam.qmui.widget.QMUITopBar
import org.koin.core.module.Module
import statusbar.StatusBarHelper

/** Colours the status bar of the screen's window. */
fun Fragment.statusBarColor(color: Int) {
    // requireActivity throws unless the fragment is attached.
    requireActivity().window.statusBarColor = color
}

/** Lays the screen under a transparent status bar; lightIcons picks white icons (for a dark page). */
fun Fragment.setWallpaperAndSystemBar(lightIcons: Boolean) {
    StatusBarHelper.setTransparent(activity)
    if (lightIcons) StatusBarHelper.setDarkMode(activity) else StatusBarHelper.setLightMode(activity)
}

/** Loads the screen's Koin module into the running Koin unless it is loaded already. */
fun loadKoinModules(fragment: Fragment, module: Module) {
    // The isLoaded check means repeat calls, such as reopening the screen, load the module only
    // once.
    if (!module.isLoaded) org.koin.core.context.loadKoinModules(module)
}

object ViewUtil {
    /** Styles the screen's window: option is its status bar colour. */
    fun setup(fragment: Fragment, option: Int) {
        fragment.statusBarColor(option)
    }
}

object TopBarHelper {
    /** Lets the screen's background show through its top bar. */
    fun setupTopBar(fragment: Fragment, topBar: QMUITopBar?) {
        // A null top bar is ignored.
        topBar?.setBackgroundColor(Color.TRANSPARENT)
    }
}
