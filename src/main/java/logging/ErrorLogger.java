/*
 * Static logging helpers: logException and error are other names for log, which logs at error
 * level with the stack trace. debug uses the caller's tag.
 */
package logging;

import android.util.Log;

/**
 * Error log sink of the SDK code: caught throwables and debug traces go to logcat.
 */
public class ErrorLogger {
    private static final String TAG = "ErrorLogger";

    public static void log(Throwable t) {
        // String.valueOf turns a missing message into the text null; t itself must not be null.
        Log.e(TAG, String.valueOf(t.getMessage()), t);
    }

    public static void logException(Throwable t) {
        log(t);
    }

    public static void error(Throwable t) {
        log(t);
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }
}
