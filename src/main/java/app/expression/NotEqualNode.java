/*
 * Inequality node that mirrors equality: two nulls count as equal and yield false, a single null
 * yields true, numbers go through PriceBindingAdapter.numbersEqual and other values go through
 * equals.
 */
package app.expression;

import app.helper.PriceBindingAdapter;

import com.bytedance.adsdk.expression.token.OperatorToken;

import java.util.Map;

import org.json.JSONObject;

public final class NotEqualNode extends BinaryNode {
    public NotEqualNode() {
        super(OperatorToken.NOT_EQ);
    }

    @Override
    public final Object evaluate(Map<String, JSONObject> paramMap) {
        Object objectLeft = left.evaluate(paramMap);
        Object rightValue = right.evaluate(paramMap);
        if (objectLeft == null && rightValue == null) {
            return false;
        } else if (objectLeft == null) {
            return true;
        } else if (rightValue == null) {
            return true;
        }

        // Mixed numeric classes such as Long 2 and Double 2.0 never match under equals, so the
        // helper decides.
        if (objectLeft  instanceof Number && rightValue  instanceof Number) {
            return !PriceBindingAdapter.numbersEqual((Number)objectLeft, (Number)rightValue);
        }
        return !objectLeft.equals(rightValue);
    }
}
