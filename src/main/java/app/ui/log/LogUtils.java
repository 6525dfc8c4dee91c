/*
 * String and logging helpers plus a Guava Function that converts a
 * DefaultTrackSelector.SelectionOverride to its Bundle.
 */
package app.ui.log;

import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

import com.google.common.base.Function;
import com.tencent.mm.opensdk.utils.Log;

public final class LogUtils implements Function {

    /**
     * Returns the builder's full text after appending the long in decimal and then the string;
     * e.g. "t=" with 12 and "ms" gives "t=12ms".
     */
    public static String appendLongString(StringBuilder builder, long valueToAppend, String stringToAppend) {
        builder.append(valueToAppend);
        builder.append(stringToAppend);
        return builder.toString();
    }

    /**
     * The message is appended as is; an exception with a null message appends the text null before
     * logging under tag.
     */
    public static void logException(Exception exception, StringBuilder builder, String tag) {
        builder.append(exception.getMessage());
        Log.e(tag, builder.toString());
    }

    @Override
    public Object apply(Object selectionOverride) {
        DefaultTrackSelector.SelectionOverride override = (DefaultTrackSelector.SelectionOverride) selectionOverride;
        return override.toBundle();
    }
}
