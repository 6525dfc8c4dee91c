/*
 * Tests the crash-file helpers on a temporary folder. A request file is written and parsed back. A
 * report is put together from a crash-case folder's stack file and step files. The properties, zip
 * and delete helpers run together with their results for missing or broken files. Each test builds
 * its own files under the TemporaryFolder rule, so no state passes between tests.
 */
package app.crashreport

import com.apm.insight.CrashType
import com.apm.insight.OooOO0O_2
import java.io.File
import java.util.zip.ZipFile
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CrashFileUtilsTest {
    @get:Rule
    val tmp = TemporaryFolder()

    @Test
    fun writesACrashRequestFileAndReadsItBack() {
        val dir = File(tmp.root, "CrashLogJava")
        val body = JSONObject().put("data", "java.lang.IllegalStateException: boom").put("crash_time", 1234L)
        // The CrashLogJava directory does not exist yet, and the later parse still finds the file,
        // so writing creates it.
        CrashFileUtils.writeRequestFile(dir, "java_1.npth", "https://upload.test/crash", body)

        val request = CrashFileUtils.parseRequest(File(dir, "java_1.npth").path)!!
        assertEquals("https://upload.test/crash", request.name)
        assertEquals(body.toString(), request.payload.toString())
        // A request written without a dump file parses back with an empty dump path. The stored
        // JSON also carries an encrypt flag set to true.
        assertEquals("", request.dumpFile)
        assertTrue(JSONObject(CrashFileUtils.readFileToString(File(dir, "java_1.npth"))).getBoolean("encrypt"))
    }

    @Test
    fun buildsAReportFromACrashCaseFolder() {
        val case = tmp.newFolder("java_oom_17")
        // The stack file is read line by line. The process name comes first and the thread name
        // fourth. They are followed by a stack: section and an err: section.
        File(case, "logEventStack").writeText(
            "main_process\ncrash line\njava.lang.IllegalStateException: boom\nmain\nstack:\nat a.B.c(B.java:1)\nerr:\nwrite failed\n"
        )
        // A file named after the folder with a numbered suffix is a step file. Its crash_time and
        // header feed the report, and its presence makes crash_type step.
        File(case, "java_oom_17.0").writeText("""{"crash_time":1234,"header":{"aid":"9"}}""")

        // The folder name shapes the report: oom in java_oom_17 sets isOOM, and the 17 goes into
        // the unique key.
        val report = CrashFileUtils.buildCrashReport(case, CrashType.JAVA)
        val json = report.payload
        assertEquals(OooOO0O_2.OooO0oO.javaCrashUploadUrl, report.name)
        assertTrue(json.getString("data").startsWith("at a.B.c(B.java:1)\n"))
        // data is the stack section, then the err: section's text after a fixed lead-in line.
        assertTrue(json.getString("data").endsWith("Npth在抓取堆栈时发生如下错误:\nwrite failed\n"))
        assertEquals("main_process", json.getString("process_name"))
        assertEquals("main", json.getString("crash_thread_name"))
        assertTrue(json.getBoolean("isOOM"))
        assertEquals("step", json.getString("crash_type"))
        val header = json.getJSONObject("header")
        assertEquals("9", header.getString("aid"))
        assertEquals(1234L, header.getLong("crash_time"))
        // crash_time is copied from the step file into the header. The unique key ends in
        // _17_LAUNCH even though this is a JAVA report.
        assertEquals("android_" + OooOO0O_2.OooO0o0().OooO00o() + "_17_LAUNCH", header.getString("unique_key"))

        // no stack file and no step files: the fallback text and a "simple" report
        val bare = CrashFileUtils.buildCrashReport(tmp.newFolder("launch_3"), CrashType.LAUNCH)
        // With no stack file and no step files, data falls back to a fixed text saying the crash
        // is not an OOM.
        assertEquals(OooOO0O_2.OooO0oO.launchCrashUploadUrl, bare.name)
        assertTrue(bare.payload.getString("data").contains("且不是OOM"))
        assertEquals("simple", bare.payload.getString("crash_type"))
    }

    @Test
    fun propertiesZipAndDeleteAndTheirMissingFiles() {
        val props = File(tmp.root, "conf.properties")
        CrashFileUtils.writeProperties(props, mapOf("aid" to "9"))
        assertEquals(mapOf("aid" to "9"), CrashFileUtils.readProperties(props))
        // Missing files and unparsable JSON give null instead of an exception.
        assertNull(CrashFileUtils.readProperties(File(tmp.root, "missing.properties")))
        assertNull(CrashFileUtils.parseRequest(File(tmp.root, "missing.npth").path))
        File(tmp.root, "broken.json").writeText("{")
        assertNull(CrashFileUtils.parseCrashInfo(File(tmp.root, "broken.json").path))

        val logs = tmp.newFolder("logs", "day")
        File(logs, "a.txt").writeText("x")
        val zip = File(tmp.root, "out/logs.zip")
        // The parent out/ does not exist beforehand. The archive holds the root as /, each
        // subfolder with a trailing slash, and each file by its path relative to the source.
        CrashFileUtils.zipDirectory(File(tmp.root, "logs").path, zip.path)
        assertEquals(setOf("/", "day/", "day/a.txt"), ZipFile(zip).use { z -> z.entries().toList().map { it.name }.toSet() })
        // deleteRecursive removes the folder together with its contents and returns true.
        assertTrue(CrashFileUtils.deleteRecursive(File(tmp.root, "logs")))
        assertFalse(File(tmp.root, "logs").exists())
    }
}
