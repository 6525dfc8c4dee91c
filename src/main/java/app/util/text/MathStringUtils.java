/*
 * Static helpers for one float formula, string joining and appending np() from the given object
 * with a separator.
 */
package app.util.text;

import com.bytedance.msdk.m.lr;

import java.util.Map;

public final class MathStringUtils {

    /**
     * Scales the difference and adds offset, no interpolation between the ends: (10 − 4) × 0.5 + 1
     * gives 4.
     */
    public static float lerpScaled(float startValue, float endValue, float fraction, float offset) {
        return (startValue - endValue) * fraction + offset;
    }

    public static String concatIntString(String prefix, int value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix).toString();
    }

    public static String concat(String index, String name) {
        return index + name;
    }

    /**
     * The map is appended through its toString, e.g. {a=1}; a null map appends the text null.
     */
    public static String concatMap(String code, Map additionalSlotConfig) {
        return new StringBuilder(code).append(additionalSlotConfig).toString();
    }

    public static void appendNp(lr dao, StringBuilder apiFrameworks, String separator) {
        apiFrameworks.append(dao.np());
        apiFrameworks.append(separator);
    }

}
