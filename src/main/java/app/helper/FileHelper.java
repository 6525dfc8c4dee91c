/*
 * Logs one fixed warning under the CrashFileUtils tag; no details of the failure are passed.
 */
package app.helper;

import android.util.Log;

/**
 * Error report of the crash-file code for a properties file that could not be read or written.
 */
public final class FileHelper {
    public static void reportError() {
        Log.w("CrashFileUtils", "properties file could not be read or written");
    }
}
