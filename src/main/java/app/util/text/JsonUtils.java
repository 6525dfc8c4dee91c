/*
 * Static helpers for JSON lookup with a string default, map access, stack-trace handling, string
 * building and logging a value in hex.
 */
package app.util.text;

import com.bytedance.msdk.k.f;
import com.bytedance.sdk.djx.proguard.j.a_2;
import com.kwad.sdk.core.d.c;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public final class JsonUtils {

    /**
     * defaultValue is parsed by new Integer before the lookup, so a non-numeric string throws
     * NumberFormatException even when key exists; "5" with a missing key returns 5.
     */
    public static int optIntOrDefault(String defaultValue, JSONObject json, String key) {
        return json.optInt(key, new Integer(defaultValue));
    }

    public static Object getByKey(a_2 type, Map map) {
        // Returns whatever the map holds for type.i(), or null if that key is absent.
        return map.get(type.i());
    }

    public static String stackTraceString() {
        return f.m(Thread.currentThread().getStackTrace());
    }

    public static StringBuilder newBuilder(String name) {
        return new StringBuilder().append(name);
    }

    /**
     * toHexString treats the int as unsigned: 255 gives "ff", -1 gives "ffffffff".
     */
    public static void logHex(int bytesReceived, StringBuilder builder, String tag) {
        builder.append(Integer.toHexString(bytesReceived));
        c.d(tag, builder.toString());
    }

    public static StringBuilder concatFour(String prefix, int value1, String middle1, int value2, String middle2) {
        return new StringBuilder(prefix).append(value1).append(middle1).append(value2).append(middle2);
    }

    /**
     * Each int is boxed to Integer; if two keys are equal the later put wins, so key1 equal to
     * key3 keeps value3.
     */
    public static void putFour(int value1, HashMap map, String key1, int value2,String key2, int value3,String key3, int value4,String key4) {
        map.put(key1, value1);
        map.put(key2, value2);
        map.put(key3, value3);
        map.put(key4, value4);
    }
}
