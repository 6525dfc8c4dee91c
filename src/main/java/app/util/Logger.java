/*
 * Sends error reports to an optional ILogger sink. While logSink is null, log does nothing.
 */
package app.util;

import com.apm.applog.ILogger;

public final class Logger {
    public static ILogger logSink = null;
    public static boolean enabled = false;
    /**
     * The first digit of "10065" is 1, which is below 4, so sdkVersion is 10065.
     */
    public static int sdkVersion = Integer.parseInt("10065".substring(0, 1)) >= 4 ? 10009664 : 10065;

    public static void log(String msg, Throwable t) {
        if (logSink != null) {
            logSink.log(msg, t);
        }
    }

    public static void logError(Throwable t) {
        // Every error is logged with the same fixed message, so only the Throwable tells reports
        // apart.
        log("U SHALL NOT PASS!", t);
    }
}
