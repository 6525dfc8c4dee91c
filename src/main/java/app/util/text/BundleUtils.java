/*
 * Static string-joining helpers, an error reporter and a logger, plus a Guava Function that
 * rebuilds a Cue from a Bundle.
 */
package app.util.text;

import android.os.Bundle;

import androidx.media3.common.text.Cue;

import com.bytedance.msdk.r.lr.si;
import com.bytedance.sdk.djx.model.DJXError;
import com.bytedance.sdk.djx.proguard.al.b;
import com.bytedance.sdk.djx.proguard.al.c;
import com.google.common.base.Function;

public final class BundleUtils implements Function {

    /**
     * e.g. "size ", 3, "x" and 4 give "size 3x4".
     */
    public static String concatTwoInts(String prefix, int first, String middle, int second) {
        return new StringBuilder(prefix).append(first).append(middle).append(second).toString();
    }

    public static String concatThree(String prefix,String middle,String suffix) {
        return prefix + middle + suffix;
    }

    /**
     * Returns the builder rather than a string, so callers can keep appending.
     */
    public static StringBuilder buildConcat(String prefix, String str, String str2) {
        return new StringBuilder(prefix).append(str).append(str2);
    }

    /**
     * Note the order: build takes dataSubType first and b.a(dataType) second; the built error and
     * content then go to the callback's a method.
     */
    public static void reportError(int dataType, int dataSubType, c dPCallback, Object content) {
        DJXError djxError = DJXError.build(dataSubType, b.a(dataType));
        dPCallback.a(djxError, content);
    }

    /**
     * Mutates the passed builder before logging its full text under tag.
     */
    public static void logBuilder(StringBuilder builder, String str, String tag) {
        builder.append(str);
        si.r(tag, builder.toString());
    }

    @Override
    public Object apply(Object input) {
        Bundle bundle = (Bundle) input;
        return Cue.fromBundle(bundle);
    }
}
