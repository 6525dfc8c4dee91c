/*
 * Checks the dp and px conversions at xhdpi, where density is 2, with 0.5 added before each result
 * is rounded down.
 */
package app.ui

import org.robolectric.RuntimeEnvironment
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "xhdpi", application = android.app.Application::class)
class UiUtilsTest {
    private val context: Context get() = RuntimeEnvironment.getApplication()

    @Test
    fun convertsBetweenDpAndPxAtTheScreenDensity() {
        // 45 px / 2 = 22.5, and adding 0.5 then truncating gives 23. 7 dp * 2 + 0.5 = 14.5.
        assertEquals(23, UiUtils.pxToDp(context, 45f))
        assertEquals(14.5f, UiUtils.dpToPx(context, 7f), 0.001f)
        assertEquals(20.5f, UiUtils.stringDpToPx(context, "10"), 0.001f)
        // Text that does not parse counts as 0 dp, leaving only the added 0.5.
        assertEquals(0.5f, UiUtils.stringDpToPx(context, "ten"), 0.001f)
    }
}
