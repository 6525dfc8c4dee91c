/*
 * Checks FilterRule.filterJson on two rule types built from the same event set and per-event key
 * map; true lets an event through and false drops it. WhitelistFilterRule drops the listed events
 * and passes the rest. BlacklistFilterRule passes only the listed events, and with empty lists it
 * passes any named event. An event with a null or empty name is dropped.
 */
package util.filter

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FilterRuleTest {
    private val events = hashSetOf("ad_click", "purchase")
    private val keys = hashMapOf("purchase" to hashSetOf("price"))

    @Test
    fun blockRuleDropsListedEventsAndPassesTheRest() {
        // EventDispatcher builds this rule when the server's filter has is_block > 0.
        val rule: FilterRule = WhitelistFilterRule(events, keys)
        assertFalse(rule.filterJson("ad_click", """{"pos":1}"""))
        // A listed event is dropped whatever keys its JSON holds.
        assertFalse(rule.filterJson("purchase", """{"price":3,"item":"vip"}"""))
        assertTrue(rule.filterJson("page_view", """{"price":3}"""))
        // An unlisted event passes even with null JSON.
        assertTrue(rule.filterJson("page_view", null))
    }

    @Test
    fun allowRulePassesOnlyListedEvents() {
        val rule: FilterRule = BlacklistFilterRule(events, keys)
        assertTrue(rule.filterJson("purchase", """{"price":3,"item":"vip"}"""))
        // A listed event passes even when its payload is not valid JSON.
        assertTrue(rule.filterJson("ad_click", "not json"))
        // An unlisted event is dropped by this rule.
        assertFalse(rule.filterJson("page_view", """{"pos":1}"""))
    }

    @Test
    fun emptyListsPassEveryNamedEventAndNamelessOnesAreDropped() {
        val rule: FilterRule = BlacklistFilterRule(hashSetOf(), hashMapOf())
        assertTrue(rule.filterJson("anything", "{}"))
        // An empty event name is dropped even though the empty lists pass every named event.
        assertFalse(rule.filterJson("", "{}"))
        // The other rule drops an event with a null name too.
        assertFalse(WhitelistFilterRule(events, keys).filterJson(null, "{}"))
    }
}
