/*
 * Static helpers for hex and number formatting, a map put, a state-code-to-name lookup and passing
 * the stack trace to s.r.
 */
package app.util.text;

import com.bytedance.msdk.k.s;
import com.bytedance.sdk.dp.proguard.az.h;

import java.util.HashMap;

public final class MiscUtils {

    /**
     * Appends the unsigned hex form and returns the builder's whole text; e.g. 4096 appends
     * "1000".
     */
    public static String appendHex(int ptr48JniInfo, StringBuilder logSb) {
        logSb.append(Integer.toHexString(ptr48JniInfo));
        return logSb.toString();
    }

    public static StringBuilder buildWithInt(String prefix, int value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    public static StringBuilder buildWithLong(String prefix, long value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    public static void putValue(h CacheInfo, HashMap map, String str) {
        map.put(str, CacheInfo.J());
    }

    /**
     * Codes 1 to 3 map to names; any other code, 0 included, returns the four-letter string
     * "null", never a null reference.
     */
    public static String stateName(int state) {
        if (state == 1) {
            return "INITIALIZE";
        } else if (state == 2) {
            return "SWITCH_TO_SOURCE_SERVICE";
        } else if (state == 3) {
            return "DECODE_DATA";
        } else {
            return "null";
        }
    }

    public static boolean checkStackTrace() {
        return s.r(Thread.currentThread().getStackTrace());
    }
}
