/*
 * Writes a parser warning to logcat at warning level under one fixed tag.
 */
package utils;

import android.util.Log;

/**
 * Warning log of the Lottie parser (logcat tag LOTTIE).
 */
public final class BaseCrashHandler {
    public static void report(String warning) {
        Log.w("LOTTIE", warning);
    }
}
