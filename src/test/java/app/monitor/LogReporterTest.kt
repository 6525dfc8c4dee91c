/*
 * Drives LogReporter and MonitorReporter against a fake sender registered per app id. The sender
 * records each URL and body and replies with whatever answer holds at that moment. The first test
 * follows rows from LogBuffer into the reporter's database and out in one upload, then checks the
 * gates that hold rows back. The others feed sendData a series of answers and read the retry,
 * backoff and collection settings it leaves behind. Configs and senders are looked up by aid in
 * shared registries, so each test uses its own id.
 */
package app.monitor

import android.content.Context
import app.report.ReportConfig
import app.report.ReportConfigRegistry
import com.bytedance.framwork.core.apm.SDKMonitorUtils
import monitor.report.MonitorRegistry
import monitor.report.MonitorReporter
import monitor.report.SendClient
import monitor.report.SendResult
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LogReporterTest {
    private val context: Context get() = RuntimeEnvironment.getApplication()
    private val url = "http://localhost/monitor/collect"
    private var answer: SendResult? = null
    private val received = LinkedBlockingQueue<Pair<String, String>>()

    /**
     * Installs a config whose only upload URL is for the sdk_monitor path and whose header
     * defaults to the aid as a number. It then installs a sender for the same aid.
     */
    private fun configure(aid: String, header: JSONObject? = JSONObject().put("aid", aid.toInt())) {
        ReportConfigRegistry.configs[aid] = object : ReportConfig {
            override fun reportInterval() = 120
            override fun reportCount() = 100
            override fun reportFailRepeatCount() = 0
            override fun reportFailRepeatBaseTime() = 1
            override fun reportUrl(path: String) = if (path == "sdk_monitor") listOf(url) else null
            override fun reportJsonHeaderInfo(): JSONObject? = header
            override fun getRemoveSwitch() = false
        }
        MonitorRegistry.senders[aid] = SendClient { u, data -> received.add(u to String(data)); answer }
    }

    private fun result(code: Int, body: String?) = SendResult().apply { this.code = code; this.body = body?.let { JSONObject(it) } }

    @Test
    fun storedLogsAreUploadedWithTheHeaderAndThenDeleted() {
        configure("1001")
        answer = result(200, """{"message":"success"}""")
        // register and refreshConfig run before any report so that the reporter works from the
        // config just installed.
        val reporter = LogReporter(context, "1001").apply { register(); refreshConfig() }
        val buffer = LogBuffer(context, "1001")
        buffer.add("perf", "fps", JSONObject().put("log_type", "fps").put("value", 58))
        buffer.add("perf", "mem", JSONObject().put("value", 1))
        // flushIfNeeded returns true here. After it, the two rows sit in the reporter's database,
        // as the zero count after the upload shows.
        assertTrue(buffer.flushIfNeeded(System.currentTimeMillis(), true))

        assertTrue(reporter.report(true))

        // The upload can happen off the test thread, so the body is awaited for up to ten seconds.
        val (sentTo, body) = received.poll(10, TimeUnit.SECONDS)!!
        assertEquals(url, sentTo)
        val json = JSONObject(body)
        assertEquals(1001, json.getJSONObject("header").getInt("aid"))
        val data = json.getJSONArray("data")
        assertEquals(2, data.length())
        assertEquals("fps", data.getJSONObject(0).getString("log_type"))
        // Each item carries the row's values under payload. log_type appears beside them only when
        // the row had one, so the mem row has none.
        assertEquals(58, data.getJSONObject(0).getJSONObject("payload").getInt("value"))
        assertFalse(data.getJSONObject(1).has("log_type"))
        // Rows are deleted from the database once the upload succeeds.
        assertEquals(0, reporter.database.countForApp("1001"))

        // One fresh row within the interval stays back until the count or the time gate opens.
        buffer.add("perf", "fps", JSONObject().put("value", 60))
        buffer.flushIfNeeded(System.currentTimeMillis(), true)
        // One row is below reportCount 100 and the 120 interval has not passed, so report(false)
        // sends nothing and returns false.
        assertFalse(reporter.report(false))
        assertEquals(1, reporter.database.countForApp("1001"))

        // Without a header nothing is sent, and the row waits for the next report.
        configure("1001", header = null)
        reporter.refreshConfig()
        // With a null header, report returns false without sending and leaves the row stored.
        assertFalse(reporter.report(true))
        assertEquals(1, reporter.database.countForApp("1001"))
    }

    @Test
    fun noResponseStretchesTheCollectDelayStepByStep() {
        configure("1002")
        val monitor = MonitorReporter(context, "1002")
        answer = null
        // Each send with no response stretches retryDelay: 30 s, doubling to 60, 120 and 240, then
        // capped at 300 s. By the end dropping is set, and the SDK's collect delay matches the
        // same 300 s.
        val delays = (1..6).map {
            assertFalse(monitor.sender.sendData(url, byteArrayOf(1)))
            monitor.retryDelay
        }
        assertEquals(listOf(30_000L, 60_000L, 120_000L, 240_000L, 300_000L, 300_000L), delays)
        assertTrue(monitor.dropping)
        assertEquals(300_000L, SDKMonitorUtils.getInstance("1002").collectDelay)

        // Once the aid has no registered sender, sendData returns false.
        MonitorRegistry.senders.remove("1002")
        assertFalse(monitor.sender.sendData(url, byteArrayOf(1)))
    }

    @Test
    fun serverErrorsAndDropAnswersBackOffAndSuccessResetsAndRedirects() {
        configure("1003")
        val monitor = MonitorReporter(context, "1003")
        val sdk = SDKMonitorUtils.getInstance("1003")
        // A 503 sets a 5-minute backoff, and a 404 after it leaves the backoff at 5 minutes.
        answer = result(503, null)
        assertFalse(monitor.sender.sendData(url, byteArrayOf(1)))
        assertEquals(5 * 60_000L, monitor.backoffDelay)
        answer = result(404, null)
        assertFalse(monitor.sender.sendData(url, byteArrayOf(1)))
        assertEquals(5 * 60_000L, monitor.backoffDelay)
        // drop data with delay 10 stops collection and puts the collect delay at 15 minutes but
        // keeps stored logs. drop all data raises the backoff to 30 minutes and also deletes logs
        // and drops data.
        answer = result(200, """{"message":"drop data","delay":10}""")
        assertFalse(monitor.sender.sendData(url, byteArrayOf(1)))
        assertEquals(15 * 60_000L, sdk.collectDelay)
        assertTrue(sdk.stopCollect)
        assertFalse(sdk.logsDeleted)
        answer = result(200, """{"message":"drop all data"}""")
        assertFalse(monitor.sender.sendData(url, byteArrayOf(1)))
        assertEquals(30 * 60_000L, monitor.backoffDelay)
        assertTrue(sdk.stopCollect)
        assertTrue(sdk.logsDeleted && sdk.dataDropped)

        // Success resets the backoff level to 0 and restarts collection with delay 5 taken as 5000
        // ms. The redirect host replaces the URL's host under https, keeping the path.
        answer = result(200, """{"message":"success","redirect":"backup.localhost","delay":5}""")
        assertTrue(monitor.sender.sendData(url, byteArrayOf(1)))
        assertEquals(0, monitor.backoffLevel)
        assertEquals(5_000L, sdk.collectDelay)
        assertFalse(sdk.stopCollect)
        assertEquals("https://backup.localhost/monitor/collect", monitor.sender.config.redirectUrl())
        // A later send with no response clears the redirect again.
        answer = null
        monitor.sender.sendData(url, byteArrayOf(1))
        assertNull(monitor.sender.config.redirectUrl())
    }
}
