package com.welsalia.common;

import java.io.Closeable;

/**
 * Stream helpers of the crash-file code.
 */
public final class IoUtils {
    /** Closes c if it is not null; an error while closing is ignored. */
    public static void closeQuietly(Closeable c) {
        if (c == null) {
            return;
        }
        try {
            c.close();
        } catch (Exception ignored) {
        }
    }
}
