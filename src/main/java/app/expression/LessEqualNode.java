/*
 * Less-or-equal node: it yields null when either operand is null, and otherwise the negation of
 * CommonUtils.compareGreater on the two values.
 */
package app.expression;

import app.common.CommonUtils;

import com.bytedance.adsdk.expression.token.OperatorToken;

import java.util.Map;

import org.json.JSONObject;

public final class LessEqualNode extends BinaryNode {
    public LessEqualNode() {
        super(OperatorToken.LT_EQ);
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
        // The right value must be a Number or the cast throws ClassCastException; the left is
        // passed on uncast.
        return !CommonUtils.compareGreater(obj, (Number) rightValue);
    }
}
