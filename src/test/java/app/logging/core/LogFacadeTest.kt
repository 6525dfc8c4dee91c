/*
 * Checks that LogFacade formats its messages and hands each event to LogDispatcher. The dispatcher
 * delivers to every global listener and to listeners registered by name. The dispatcher's lists
 * are static, so clear runs after each test to keep listeners from carrying over into the next.
 */
package app.logging.core

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LogFacadeTest {
    private val all = ArrayList<ActivityTracker>()
    private val named = ArrayList<ActivityTracker>()

    @After
    fun clear() {
        LogDispatcher.listeners.clear()
        LogDispatcher.namedListeners.clear()
    }

    @Test
    fun facadeBroadcastsFormattedEventsToEveryListener() {
        LogDispatcher.listeners.add(LogListener { all.add(it) })
        LogDispatcher.register("net", LogListener { named.add(it) })
        val boom = IllegalStateException("boom")

        // Each {} takes the next argument in order, so feed and 3 fill the two slots and the
        // surplus extra is ignored.
        LogFacade.getInstance().logError(boom, "load {} failed after {} tries", "feed", 3, "extra")

        assertEquals(1, all.size)
        // An untagged logger's event also reaches the net listener, and both listeners get the
        // very same event object.
        assertSame(all[0], named[0])
        val event = all[0]
        assertEquals("load feed failed after 3 tries", event.message)
        assertEquals(0, event.level)
        assertEquals(4, event.category)
        assertSame(boom, event.throwable)
        assertNull(event.tag)
        // logError gives level 0 and category 4. The event's tag stays null while its tag list
        // starts with the logger's own logger@ name.
        assertTrue(event.tags[0].startsWith("logger@"))
    }

    @Test
    fun taggedLoggerReachesOnlyItsNamedListener() {
        LogDispatcher.register("net", LogListener { named.add(it) })
        LogDispatcher.register("db", LogListener { all.add(it) })
        val logger = LogFacade().apply { tag = "net" }

        // Only the net listener matches this logger's tag, so the db listener, which writes into
        // all, receives nothing.
        logger.logTaggedLevelTwo(listOf("t1"), "a{}b{}c", null)
        logger.logDefault("no args {}")

        assertEquals(0, all.size)
        // A null argument array empties the placeholders, turning a{}b{}c into abc. A call with no
        // arguments keeps the {} as written.
        assertEquals(listOf("abc", "no args {}"), named.map { it.message })
        assertEquals(2, named[0].category)
        // The logger's own tag comes before the tags passed in.
        assertEquals(listOf(logger.tags[0], "t1"), named[0].tags)
        assertEquals(1, named[1].category)
        assertNull(AbstractLogger.format(null, 1))
        // A null pattern gives null, and an unclosed brace is left as plain text.
        assertEquals("x{", AbstractLogger.format("x{", 1))
    }
}
