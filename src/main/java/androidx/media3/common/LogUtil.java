/*
 * Holds two static helpers that build strings with StringBuilder.
 */
package androidx.media3.common;

import com.kwad.sdk.core.d.c;

public final class LogUtil {
    /**
     * Joins the five values in order, so ("a", 1, "b", 2, "c") gives "a1b2c".
     */
    public static String joinParts(String part1, int part2, String part3, int part4, String part5) {
        StringBuilder stringBuilder = new StringBuilder(part1);
        // append returns the same builder, so every later append also lands in stringBuilder.
        StringBuilder appendedBuilder = stringBuilder.append(part2);
        appendedBuilder.append(part3);
        appendedBuilder.append(part4);
        appendedBuilder.append(part5);
        String joinedString = stringBuilder.toString();
        return joinedString;
    }

    public static void logWithFlag(String prefix, boolean flag, String tag) {
        StringBuilder messageBuilder = new StringBuilder(prefix);
        // The boolean is written as true or false after the prefix, then the tag and text go to
        // c.d.
        messageBuilder.append(flag);
        c.d(tag, messageBuilder.toString());
    }
}
