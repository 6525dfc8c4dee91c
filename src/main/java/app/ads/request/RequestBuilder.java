/*
 * Static helpers that chain two a calls on the given builder, append a value and a suffix to a
 * StringBuilder, or pass the current thread's stack trace to s.m.
 */
package app.ads.request;

import com.bytedance.msdk.k.s;
import com.bytedance.sdk.dp.proguard.ao.a_2;
import com.bytedance.sdk.dp.proguard.az.h;

public final class RequestBuilder {

    /**
     * Chains key1 with cacheInfo.M(), then key2 with key3, returning whatever the second a call
     * returns.
     */
    public static a_2 addHeaders(h cacheInfo, a_2 builder, String key1, String key2, String key3) {
        return builder.a(key1, cacheInfo.M())
                .a(key2, key3);
    }

    /**
     * Returns the builder's whole text, not just the appended part; e.g. "x" then ',' on "a" gives
     * "ax,".
     */
    public static String appendChar(StringBuilder sb, String str, char suffix) {
        sb.append(str);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendBool(StringBuilder sb, boolean value, String str) {
        sb.append(value);
        sb.append(str);
        return sb.toString();
    }

    public static boolean checkStackTrace() {
        return s.m(Thread.currentThread().getStackTrace());
    }

}
