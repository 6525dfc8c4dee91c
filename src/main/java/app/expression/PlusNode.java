/*
 * Addition node that also performs string concatenation. Both operands are evaluated, left first,
 * and a null on either side yields null before any joining or arithmetic. If either value is a
 * String, the two are joined through a per-thread StringBuilder held in the static builders field.
 * Otherwise both must be Numbers, and they are summed in the wider of their Java types and boxed
 * on return.
 */
package app.expression;

import com.bytedance.adsdk.expression.token.OperatorToken;

import java.util.Map;

import org.json.JSONObject;

public final class PlusNode extends BinaryNode {
    /**
     * One field is shared by all instances; ThreadLocalBuilder gives each thread its own builder,
     * so evaluations running on different threads do not mix their text.
     */
    public static final ThreadLocalBuilder builders = new ThreadLocalBuilder();

    public PlusNode() {
        super(OperatorToken.PLUS);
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
        // One String is enough: 'a' plus 1 gives "a1", and 1 plus 'a' gives "1a", with the
        // non-string side rendered by append.
        if ((obj instanceof String) || (rightValue instanceof String)) {
            // The raw ThreadLocal returns Object, hence the cast.
            StringBuilder builder = (StringBuilder) builders.get();
            builder.append(obj);
            builder.append(rightValue);
            String s = builder.toString();
            // Clearing the builder after toString keeps it empty for the next concatenation on
            // this thread; without this, results would pile up.
            builder.setLength(0);
            return s;
        }
        // Reaching this point with a Boolean or any other value that is neither a String nor a
        // Number throws ClassCastException.
        Number leftNumber = (Number) obj;
        Number rightNumber = (Number) rightValue;
        if ((leftNumber instanceof Integer) || (leftNumber instanceof Short) || (leftNumber instanceof Byte)) {
            int i2 = leftNumber.intValue();
            if ((rightNumber instanceof Integer) || (rightNumber instanceof Short) || (rightNumber instanceof Byte)) {
                // Addition of two ints wraps: Integer.MAX_VALUE plus 1 returns Integer.MIN_VALUE.
                return i2 + rightNumber.intValue();
            }
            if (rightNumber instanceof Long) {
                return i2 + rightNumber.longValue();
            }
            if (rightNumber instanceof Float) {
                return i2 + rightNumber.floatValue();
            }
            if (rightNumber instanceof Double) {
                return i2 + rightNumber.doubleValue();
            }
            throw new UnsupportedOperationException(rightNumber.getClass().getName().concat( "This type of addition operation is not supported"));
        }
        if (leftNumber instanceof Long) {
            long j = leftNumber.longValue();
            if ((rightNumber instanceof Integer) || (rightNumber instanceof Short) || (rightNumber instanceof Byte)) {
                return j + rightNumber.intValue();
            }
            if (rightNumber instanceof Long) {
                return j + rightNumber.longValue();
            }
            if (rightNumber instanceof Float) {
                return j + rightNumber.floatValue();
            }
            if (rightNumber instanceof Double) {
                // Long 5 plus Double 0.25 is computed in double and returns Double 5.25.
                return j + rightNumber.doubleValue();
            }
            // Unsupported Number subclasses such as BigDecimal end here, with the class name
            // leading the message.
            throw new UnsupportedOperationException(rightNumber.getClass().getName().concat( "This type of addition operation is not supported"));
        }
        if (leftNumber instanceof Float) {
            float f2 = leftNumber.floatValue();
            if ((rightNumber instanceof Integer) || (rightNumber instanceof Short) || (rightNumber instanceof Byte)) {
                return f2 + rightNumber.intValue();
            }
            if (rightNumber instanceof Long) {
                return f2 + rightNumber.longValue();
            }
            if (rightNumber instanceof Float) {
                return f2 + rightNumber.floatValue();
            }
            if (rightNumber instanceof Double) {
                return f2 + rightNumber.doubleValue();
            }
            throw new UnsupportedOperationException(rightNumber.getClass().getName().concat( "This type of addition operation is not supported"));
        }
        if (leftNumber instanceof Double) {
            double d2 = leftNumber.doubleValue();
            if ((rightNumber instanceof Integer) || (rightNumber instanceof Short) || (rightNumber instanceof Byte)) {
                return d2 + rightNumber.intValue();
            }
            if (rightNumber instanceof Long) {
                return d2 + rightNumber.longValue();
            }
            if (rightNumber instanceof Float) {
                return d2 + rightNumber.floatValue();
            }
            if (rightNumber instanceof Double) {
                return d2 + rightNumber.doubleValue();
            }
            throw new UnsupportedOperationException(rightNumber.getClass().getName().concat( "This type of addition operation is not supported"));
        }
        // The left operand is a Number of an unhandled class.
        throw new UnsupportedOperationException(leftNumber.getClass().getName().concat( "This type of addition operation is not supported"));
    }
}
