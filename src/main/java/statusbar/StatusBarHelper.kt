/*
 * Each method ORs flags into, or masks them out of, the decor view's systemUiVisibility, keeping
 * flags set elsewhere. A null activity does nothing.
 */
package statusbar

import android.app.Activity
import android.graphics.Color
import android.view.View

/** Status bar styling: a transparent bar over the content, with dark or light icons. */
object StatusBarHelper {

    @JvmStatic
    fun setTransparent(activity: Activity?) {
        val window = activity?.window ?: return
        window.statusBarColor = Color.TRANSPARENT
        // LAYOUT_FULLSCREEN with LAYOUT_STABLE lays the content out under the bar, so the top of
        // the content needs its own inset.
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    }

    /** Dark icons, for a light bar. */
    @JvmStatic
    fun setLightMode(activity: Activity?) {
        val decor = activity?.window?.decorView ?: return
        decor.systemUiVisibility = decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    /** White icons, for a dark bar. */
    @JvmStatic
    fun setDarkMode(activity: Activity?) {
        val decor = activity?.window?.decorView ?: return
        // Clears only the light-status-bar bit and leaves the flags that setTransparent added.
        decor.systemUiVisibility = decor.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    }
}
