/*
 * Writes two crash history lines and one saved report into the app's crash folder through
 * CrashFileUtils, then reads them back. Each history line is a number followed by the crash type
 * and message, with null written as "null". A saved report loads back as a request carrying the
 * JSON payload and a success flag, and a missing file loads as null.
 */
package crash.file

import java.io.File
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CrashHistoryTest {
    private val context get() = RuntimeEnvironment.getApplication()

    @Test
    fun appendsCrashHistoryAndSavesAReportInTheCrashFolder() {
        CrashFileUtils.appendCrashHistory(context, "java", "boom")
        CrashFileUtils.appendCrashHistory(context, null, null)
        val history = File(CrashDirectory.getCrashDir(context), "crash_history").readLines()
        assertEquals(2, history.size)
        // The line is a number, then the two values, all separated by spaces.
        assertTrue(history[0].matches(Regex("\\d+ java boom")))
        assertTrue(history[1].endsWith(" null null"))

        val dir = File(CrashDirectory.getCrashDir(context), "CrashLogJava")
        val path = CrashFileUtils.saveCrashReport(dir, "java_2.npth", JSONObject().put("data", "trace"))
        val request = CrashFileUtils.loadRequest(path)!!
        // The request's name is the upload address, not anything taken from the file name.
        assertEquals("https://apmplus.volces.com/apm/collect/crash", request.name)
        assertEquals("trace", request.payload.getString("data"))
        assertTrue(request.success)
        // A path that does not exist gives null rather than throwing.
        assertNull(CrashFileUtils.loadRequest(File(dir, "missing.npth").path))
    }
}
