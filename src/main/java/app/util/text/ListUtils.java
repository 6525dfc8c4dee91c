/*
 * Static helpers that read a list element counted from the end, pass the stack trace to f.r, build
 * strings and log a boolean.
 */
package app.util.text;

import com.bytedance.msdk.k.f;
import com.bytedance.sdk.dp.utils.LG;

import java.util.List;

public final class ListUtils {

    /**
     * Counts from 1 at the end: with three elements, i = 1 reads index 2, the last; i of 0 or
     * above the size throws IndexOutOfBoundsException.
     */
    public static Object getFromEnd(List list, int i) {
        return list.get(list.size() - i);
    }

    public static String stackTraceName() {
        return f.r(Thread.currentThread().getStackTrace());
    }

    public static String concatLong(String stringArrayForKey, long elapsedRealtime) {
        return new StringBuilder(stringArrayForKey).append(elapsedRealtime).toString();
    }

    public static StringBuilder newConcat(String prefix, String value) {
        return new StringBuilder().append(prefix).append(value);
    }

    /**
     * Appends true or false to the builder, then logs its full text under tag.
     */
    public static void logBoolean(StringBuilder stringBuilder, boolean equals, String tag) {
        stringBuilder.append(equals);
        LG.d(tag, stringBuilder.toString());
    }

}
