/*
 * Static helpers that forward to library calls: one passes a chained lookup into a call on the
 * given object, one stores a looked-up value in the map under str, and two append strings to a
 * StringBuilder in a fixed order.
 */
package app.ads.callback;

import com.anythink.core.common.c.t;
import com.anythink.core.d.a_2;
import com.anythink.core.d.b;
import com.bytedance.msdk.r.lr.lr;
import com.bytedance.sdk.dp.proguard.az.h;

import java.util.HashMap;

public final class AdUtils {


    public static a_2 loadConfig(b nativeAd) {
        return nativeAd.b(t.b().p());
    }

    public static void putSdkInfo(h CacheInfo, HashMap map, String str) {
        map.put(str, CacheInfo.aj().i());
    }

    public static void appendEncoded(String str, StringBuilder logSb, String str2) {
        logSb.append(lr.r(str));
        logSb.append(str2);
    }

    /**
     * Appends the four strings in argument order; a null argument appends the text null.
     */
    public static void appendFour(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
    }
}
