/*
 * Builders that join a prefix, a value and a suffix into a string, plus two helpers that send text
 * to a logger.
 */
package app.ui.log;

import androidx.fragment.app.Fragment;
import androidx.media3.common.util.Log;
import androidx.recyclerview.widget.RecyclerView;

import com.umeng.commonsdk.debug.UMLogUtils;

import java.io.File;

public final class StringUtils {

    /**
     * Mutates the passed builder and returns its full text, not only the label.
     */
    public static String appendExceptionLabel(RecyclerView recyclerView, StringBuilder builder) {
        builder.append(recyclerView.exceptionLabel());
        return builder.toString();
    }

    /**
     * e.g. "count=" with 3 gives "count=3".
     */
    public static String concatInt(String prefix, int value) {
        return new StringBuilder(prefix).append(value).toString();
    }

    /**
     * The fragment is appended through String.valueOf, so its toString is used and null becomes
     * the text null.
     */
    public static String concatFragment(String prefix, Fragment fragment, String suffix) {
        return new StringBuilder(prefix).append(fragment).append(suffix).toString();
    }

    /**
     * A File is appended through its toString, which is its path; a null file appends the text
     * null.
     */
    public static String concatFile(String prefix, File file, String suffix) {
        return new StringBuilder(prefix).append(file).append(suffix).toString();
    }

    /**
     * Joins message and exceptionString into one warning logged under tag.
     */
    public static void logWarning(String message, String exceptionString, String tag) {
        Log.w(tag, new StringBuilder(message).append(exceptionString).toString());
    }

    public static String appendUrl(String urlToAppend, StringBuilder builder) {
        builder.append(UMLogUtils.makeUrl(urlToAppend));
        return builder.toString();
    }
}
