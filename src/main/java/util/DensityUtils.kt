/*
 * For example, 10 dp at density 2.75 gives 27.5 + 0.5, which truncates to 28.
 */
package util

import android.content.Context

object DensityUtils {
    /** dp to whole pixels at the screen's density, rounded. */
    @JvmStatic
    fun dpToPx(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}
