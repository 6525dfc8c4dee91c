/*
 * Small string helpers: a polynomial hash and a null-or-empty test.
 */
package app.crypto;

import java.util.regex.Pattern;

public final class StringUtils {
    static {
        Pattern.compile("([\t\r\n])+");
    }

    /**
     * Computes the same base-31 sum as String.hashCode and wraps on overflow. For example, "ab"
     * gives 97*31+98 = 3105, and empty text gives 0.
     */
    public static int hash(String text) {
        int length = text.length();
        int result = 0;
        if (length > 0) {
            char[] chars = text.toCharArray();
            int hash = 0;
            for (; result < chars.length; result++) hash = hash * 31 + chars[result];
            result = hash;
        }
        return result;
    }

    public static boolean isNullOrEmpty(String text) {
        return text == null || text.length() <= 0;
    }
}
