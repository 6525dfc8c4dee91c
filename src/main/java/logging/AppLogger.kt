/*
 * Every shortcut goes to the one shared Logger. log and d write at debug level, success at info
 * level, and the rest at error level.
 */
package logging

import android.util.Log

/**
 * The app's logger: every message goes to logcat under one tag. Errors and exceptions go out at
 * error level, the rest at debug level.
 */
object AppLogger {
    private const val TAG = "AppLogger"

    @JvmField
    val logger = Logger()

    @JvmStatic
    fun log(message: String) = logger.log(message)

    @JvmStatic
    fun d(message: String) = logger.log(message)

    @JvmStatic
    fun e(message: Any?) = logger.error(message)

    @JvmStatic
    fun error(message: Any?) = logger.error(message)

    @JvmStatic
    fun logError(message: Any?) = logger.error(message)

    @JvmStatic
    fun logException(e: Throwable) = logger.error(e)

    @JvmStatic
    fun success(message: String) = logger.info(message)

    @JvmStatic
    fun failure(message: String) = logger.error(message)

    class Logger {
        fun log(message: String) {
            Log.d(TAG, message)
        }

        fun info(message: String) {
            Log.i(TAG, message)
        }

        fun error(message: Any?) {
            // A Throwable logs its message with its stack trace. Any other value logs its text,
            // and null logs as the word null.
            if (message is Throwable) Log.e(TAG, message.message, message) else Log.e(TAG, message.toString())
        }
    }
}
