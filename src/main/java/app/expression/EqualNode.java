/*
 * Equality node: it evaluates both operands, treats two nulls as equal and a single null as
 * unequal, and compares numbers through PriceBindingAdapter.numbersEqual and other values through
 * equals.
 */
package app.expression;

import app.helper.PriceBindingAdapter;

import com.bytedance.adsdk.expression.token.OperatorToken;

import java.util.Map;

import org.json.JSONObject;

public final class EqualNode extends BinaryNode {
    public EqualNode() {
        super(OperatorToken.EQ);
    }

    @Override
    public final Object evaluate(Map<String, JSONObject> paramMap) {
        Object obj = left.evaluate(paramMap);
        Object rightValue = right.evaluate(paramMap);
        if (obj == null && rightValue == null) {
            return true;
        } else if (obj == null) {
            return false;
        } else if (rightValue == null) {
            return false;
        }
        // Boxed equals is false across classes, for example Integer 1 against Float 1.0f, so
        // numeric pairs go to the helper instead.
        if (obj instanceof Number && rightValue instanceof Number) {
            return PriceBindingAdapter.numbersEqual((Number)obj, (Number)rightValue);
        }
        return obj.equals(rightValue);

    }
}
