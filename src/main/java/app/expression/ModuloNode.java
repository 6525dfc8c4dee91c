package app.expression;

import com.bytedance.adsdk.expression.token.OperatorToken;

import java.util.Map;

import org.json.JSONObject;

/**
 * Remainder node for the MOD operator. Operands must be Byte, Short, Integer, Long, Float or
 * Double. Any other Number subtype throws UnsupportedOperationException, and a value that is not a
 * Number throws ClassCastException at the cast.
 */
public final class ModuloNode extends BinaryNode {
    public ModuloNode() {
        super(OperatorToken.MOD);
    }

    @Override // app.node.ExpressionNode
    public final Object evaluate(Map<String, JSONObject> map) {
        // A null left operand returns null without evaluating the right side at all.
        Object evaluate = this.left.evaluate(map);
        if (evaluate == null) {
            return null;
        }
        Object evaluate2 = this.right.evaluate(map);
        if (evaluate2 == null) {
            return null;
        }
        Number number = (Number) evaluate;
        Number number2 = (Number) evaluate2;
        // The result type follows Java's numeric promotion of both operand types.
        Number result;
        // Byte and Short take the int path. The result is boxed as the wider operand's type: Long
        // 7 % Integer 3 gives Long 1, and Integer 7 % Float 2.5 gives Float 2.0.
        if (!(number instanceof Integer) && !(number instanceof Short) && !(number instanceof Byte)) {
            if (number instanceof Long) {
                long longValue = number.longValue();
                if (!(number2 instanceof Integer) && !(number2 instanceof Short) && !(number2 instanceof Byte)) {
                    if (number2 instanceof Long) {
                        result = longValue % number2.longValue();
                    } else if (number2 instanceof Float) {
                        result = longValue % number2.floatValue();
                    } else {
                        if (!(number2 instanceof Double)) {
                            throw new UnsupportedOperationException(number2.getClass().getName().concat(
                                    "This type of addition operation is not supported"));
                        }
                        result = longValue % number2.doubleValue();
                    }
                } else {
                    result = longValue % number2.intValue();
                }
            } else if (number instanceof Float) {
                float floatValue = number.floatValue();
                if (!(number2 instanceof Integer) && !(number2 instanceof Short) && !(number2 instanceof Byte)) {
                    if (number2 instanceof Long) {
                        result = floatValue % number2.longValue();
                    } else if (number2 instanceof Float) {
                        result = floatValue % number2.floatValue();
                    } else {
                        if (!(number2 instanceof Double)) {
                            throw new UnsupportedOperationException(number2.getClass().getName().concat(
                                    "This type of addition operation is not supported"));
                        }
                        result = floatValue % number2.doubleValue();
                    }
                } else {
                    result = floatValue % number2.intValue();
                }
            } else {
                if (!(number instanceof Double)) {
                    throw new UnsupportedOperationException(number.getClass().getName().concat(
                            "This type of addition operation is not supported"));
                }
                double doubleValue = number.doubleValue();
                if (!(number2 instanceof Integer) && !(number2 instanceof Short) && !(number2 instanceof Byte)) {
                    if (number2 instanceof Long) {
                        result = doubleValue % number2.longValue();
                    } else if (number2 instanceof Float) {
                        result = doubleValue % number2.floatValue();
                    } else {
                        if (!(number2 instanceof Double)) {
                            throw new UnsupportedOperationException(number2.getClass().getName().concat(
                                    "This type of addition operation is not supported"));
                        }
                        result = doubleValue % number2.doubleValue();
                    }
                } else {
                    result = doubleValue % number2.intValue();
                }
            }
        } else {
            int intValue = number.intValue();
            if (!(number2 instanceof Integer) && !(number2 instanceof Short) && !(number2 instanceof Byte)) {
                if (number2 instanceof Long) {
                    result = intValue % number2.longValue();
                } else if (number2 instanceof Float) {
                    result = intValue % number2.floatValue();
                } else {
                    if (!(number2 instanceof Double)) {
                        throw new UnsupportedOperationException(number2.getClass().getName().concat(
                                "This type of addition operation is not supported"));
                    }
                    result = intValue % number2.doubleValue();
                }
            } else {
                // An integer remainder takes the sign of the dividend, so -7 % 3 is -1. A zero
                // divisor throws ArithmeticException here and in the long branches. The float and
                // double branches yield NaN instead.
                result = intValue % number2.intValue();
            }
        }
        return result;
    }
}
