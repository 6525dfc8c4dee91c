/*
 * Fixed clock times, each the end of one greeting period.
 */
package outline

import java.time.LocalTime

/** The ends of the home page's greeting periods, from late night to evening. */
object LocalTimeOutline {
    fun lateNightTime(): LocalTime = LocalTime.of(5, 0)

    fun morningTime(): LocalTime = LocalTime.of(9, 0)

    fun forenoonTime(): LocalTime = LocalTime.of(11, 30)

    fun noonTime(): LocalTime = LocalTime.of(13, 30)

    /**
     * For example, 20:00 lies after afternoonTime and before eveningTime, so it belongs to the
     * evening period.
     */
    fun afternoonTime(): LocalTime = LocalTime.of(18, 0)

    fun eveningTime(): LocalTime = LocalTime.of(23, 0)
}
