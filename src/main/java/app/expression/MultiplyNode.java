/*
 * Multiplication node: it returns null if either operand evaluates to null, and it skips the right
 * subtree when the left is null. Otherwise both operands must be Numbers. The product is computed
 * in the wider of the two operand types (int for Integer, Short and Byte, then long, float and
 * double) and is returned boxed, so its class shows the width used.
 */
package app.expression;

import com.bytedance.adsdk.expression.token.OperatorToken;

import java.util.Map;

import org.json.JSONObject;

public final class MultiplyNode extends BinaryNode {
    public MultiplyNode() {
        super(OperatorToken.MULTI);
    }

    @Override
    public final Object evaluate(Map<String, JSONObject> paramMap) {
        Object obj = left.evaluate(paramMap);
        if (obj == null) {
            return null;
        }
        Object rightValue = right.evaluate(paramMap);
        if (rightValue == null) {
            return null;
        }
        // A non-Number operand, such as a String, throws ClassCastException here.
        Number leftNumber = (Number) obj;
        Number rightNumber = (Number) rightValue;
        if ((leftNumber instanceof Integer) || (leftNumber instanceof Short) || (leftNumber instanceof Byte)) {
            int i2 = leftNumber.intValue();
            if ((rightNumber instanceof Integer) || (rightNumber instanceof Short) || (rightNumber instanceof Byte)) {
                // Products of two ints wrap: Integer 100000 times Integer 100000 gives Integer
                // 1410065408, not 10000000000.
                return i2 * rightNumber.intValue();
            }
            if (rightNumber instanceof Long) {
                return i2 * rightNumber.longValue();
            }
            if (rightNumber instanceof Float) {
                // Integer 3 times Float 0.5 gives Float 1.5.
                return i2 * rightNumber.floatValue();
            }
            if (rightNumber instanceof Double) {
                return i2 * rightNumber.doubleValue();
            }
            // Number types outside the handled families, for instance BigInteger or AtomicInteger,
            // land here; the exception text starts with that class name.
            throw new UnsupportedOperationException(rightNumber.getClass().getName().concat( "This type of addition operation is not supported"));
        }
        if (leftNumber instanceof Long) {
            long j = leftNumber.longValue();
            if ((rightNumber instanceof Integer) || (rightNumber instanceof Short) || (rightNumber instanceof Byte)) {
                return j * rightNumber.intValue();
            }
            if (rightNumber instanceof Long) {
                // Long times Long also wraps silently and stays a Long.
                return j * rightNumber.longValue();
            }
            if (rightNumber instanceof Float) {
                // Mixing a long with a float gives a float, whose 24-bit mantissa cannot hold
                // every large long exactly.
                return j * rightNumber.floatValue();
            }
            if (rightNumber instanceof Double) {
                return j * rightNumber.doubleValue();
            }
            throw new UnsupportedOperationException(rightNumber.getClass().getName().concat( "This type of addition operation is not supported"));
        }
        if (leftNumber instanceof Float) {
            float f2 = leftNumber.floatValue();
            if ((rightNumber instanceof Integer) || (rightNumber instanceof Short) || (rightNumber instanceof Byte)) {
                return f2 * rightNumber.intValue();
            }
            if (rightNumber instanceof Long) {
                return f2 * rightNumber.longValue();
            }
            if (rightNumber instanceof Float) {
                return f2 * rightNumber.floatValue();
            }
            if (rightNumber instanceof Double) {
                // A Float times a Double widens the float first, so Float 0.1 times Double 10
                // gives about 1.0000000149 rather than 1.0.
                return f2 * rightNumber.doubleValue();
            }
            throw new UnsupportedOperationException(rightNumber.getClass().getName().concat( "This type of addition operation is not supported"));
        }
        if (leftNumber instanceof Double) {
            double d2 = leftNumber.doubleValue();
            if ((rightNumber instanceof Integer) || (rightNumber instanceof Short) || (rightNumber instanceof Byte)) {
                return d2 * rightNumber.intValue();
            }
            if (rightNumber instanceof Long) {
                return d2 * rightNumber.longValue();
            }
            if (rightNumber instanceof Float) {
                return d2 * rightNumber.floatValue();
            }
            if (rightNumber instanceof Double) {
                return d2 * rightNumber.doubleValue();
            }
            throw new UnsupportedOperationException(rightNumber.getClass().getName().concat( "This type of addition operation is not supported"));
        }
        // The class of the left operand itself is outside the handled families.
        throw new UnsupportedOperationException(leftNumber.getClass().getName().concat( "This type of addition operation is not supported"));
    }
}
