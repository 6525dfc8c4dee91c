/*
 * Greater-or-equal node: it yields null when either operand is null, and otherwise the negation of
 * PriceBindingAdapter.compareLess on the two values.
 */
package app.expression;

import app.helper.PriceBindingAdapter;

import com.bytedance.adsdk.expression.token.OperatorToken;

import java.util.Map;

import org.json.JSONObject;

public final class GreaterEqualNode extends BinaryNode {
    public GreaterEqualNode() {
        super(OperatorToken.GT_EQ);
    }

    @Override
    public final Object evaluate(Map<String, JSONObject> paramMap) {
        Object obj = left.evaluate(paramMap);
        if (obj == null) {
            return null;
        }
        // The right side is evaluated only after the left is known to be non-null, so a null left
        // skips the right subtree.
        Object rightValue = right.evaluate(paramMap);
        if (rightValue == null) {
            return null;
        }
        return !PriceBindingAdapter.compareLess(obj, (Number) rightValue);
    }
}
