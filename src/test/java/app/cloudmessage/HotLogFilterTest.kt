/*
 * Checks which file names HotLogFilter accepts when it is used as a filename filter on a real
 * directory. It takes names ending in .hot or .hoting. It turns down .alog.hot, other extensions
 * and a bare name hot.
 */
package app.cloudmessage

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HotLogFilterTest {

    @Test
    fun listsHotAndHotingLogsButNotAlogHotFiles() {
        val dir = File(RuntimeEnvironment.getApplication().filesDir, "cloud_logs").apply { mkdirs() }
        listOf("a.hot", "b.hoting", "c.alog.hot", "d.log", "hot").forEach { File(dir, it).writeText("x") }

        // File.list gives no fixed order, so the names are sorted before they are compared.
        assertEquals(listOf("a.hot", "b.hoting"), dir.list(HotLogFilter())!!.sorted())
    }
}
