/*
 * Maps any expression value to a boolean by its runtime type, checked in order: null, Boolean,
 * Number, String, then anything else.
 */
package app.util;

/**
 * Truthiness of template expression values, as the logical operators use it.
 */
public final class BooleanUtils {
    /**
     * null, false, zero (and NaN) and the empty string are falsy; every other value is truthy.
     */
    public static boolean isTruthy(Object value) {
        if (value == null) {
            return false;
        }
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        if (value instanceof Number) {
            double d = ((Number) value).doubleValue();
            return d != 0 && !Double.isNaN(d);
        }
        if (value instanceof String) {
            return !((String) value).isEmpty();
        }
        // Any other object, such as a list, a map or a Character, is truthy even when it is empty.
        return true;
    }
}
