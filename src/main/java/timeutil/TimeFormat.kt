/*
 * Formats whole seconds only; leftover milliseconds are dropped.
 */
package timeutil

import java.util.Locale

/** A play time in milliseconds as "mm:ss", or "hh:mm:ss" from one hour on. */
fun formatDuration(millis: Int): String {
    // For example, 3,725,000 ms is 3725 s, which gives "01:02:05"; 59,999 ms gives "00:59".
    val seconds = millis / 1000
    val hours = seconds / 3600
    return if (hours > 0) {
        String.format(Locale.ROOT, "%02d:%02d:%02d", hours, seconds / 60 % 60, seconds % 60)
    } else {
        String.format(Locale.ROOT, "%02d:%02d", seconds / 60 % 60, seconds % 60)
    }
}
