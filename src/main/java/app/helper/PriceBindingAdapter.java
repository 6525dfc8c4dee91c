package app.helper;

/**
 * Numeric comparisons of the template expression operators (CommonUtils.compareGreater is their
 * a > b counterpart). Byte, Short, Integer and Long compare as long values; a Float or Double on
 * either side compares as double. Other Number types throw UnsupportedOperationException. Also the
 * error log of the crash/event databases.
 */
public final class PriceBindingAdapter {
    /**
     * Appended straight onto the class name with no space: java.math.BigDecimal yields
     * "java.math.BigDecimalThis type of addition operation is not supported".
     */
    private static final String UNSUPPORTED = "This type of addition operation is not supported";

    /** Equality across boxed types: Integer 1 equals Long 1 and Double 1.0. */
    public static boolean numbersEqual(Number a, Number b) {
        if (isIntegral(a) && isIntegral(b)) {
            // Comparing as long keeps precision: 9007199254740993 and 9007199254740992 differ as
            // longs but collapse to the same double.
            return a.longValue() == b.longValue();
        }
        return toDouble(a) == toDouble(b);
    }

    /** Whether obj is less than number; a String is parsed as a float first. */
    public static Boolean compareLess(Object obj, Number number) {
        Number left;
        if (obj instanceof Number) {
            left = (Number) obj;
        } else if (obj instanceof String) {
            try {
                // "5" becomes 5.0f, so compared with Integer 10 it takes the double path, and 5.0
                // < 10.0 is true.
                left = Float.parseFloat((String) obj);
            } catch (NumberFormatException e) {
                // An unparsable string such as "abc" surfaces as UnsupportedOperationException,
                // not NumberFormatException.
                throw new UnsupportedOperationException(obj.getClass().getName().concat(UNSUPPORTED));
            }
        } else {
            // A null obj reaches this branch and fails with NullPointerException from getClass.
            throw new UnsupportedOperationException(obj.getClass().getName().concat(UNSUPPORTED));
        }
        if (isIntegral(left) && isIntegral(number)) {
            return left.longValue() < number.longValue();
        }
        return toDouble(left) < toDouble(number);
    }

    /** Error log of the crash/event databases when a database cannot be opened or written. */
    public static void logError() {
        android.util.Log.w("PriceBindingAdapter", "database operation failed");
    }

    private static boolean isIntegral(Number n) {
        return n instanceof Integer || n instanceof Long || n instanceof Short || n instanceof Byte;
    }

    private static double toDouble(Number n) {
        if (isIntegral(n) || n instanceof Float || n instanceof Double) {
            return n.doubleValue();
        }
        throw new UnsupportedOperationException(n.getClass().getName().concat(UNSUPPORTED));
    }
}
