/*
 * Evaluates a less-than comparison, returning null if either child yields null and otherwise the
 * result of PriceBindingAdapter.compareLess with the left value unchanged and the right value cast
 * to Number.
 */
package app.expression;

import app.helper.PriceBindingAdapter;

import com.bytedance.adsdk.expression.token.OperatorToken;

import java.util.Map;

import org.json.JSONObject;

public final class LessThanNode extends BinaryNode {
    public LessThanNode() {
        super(OperatorToken.LT);
    }

    @Override // app.node.ExpressionNode
    public final Object evaluate(Map<String, JSONObject> map) {
        Object evaluate = this.left.evaluate(map);
        if (evaluate == null) {
            return null;
        }
        Object evaluate2 = this.right.evaluate(map);
        if (evaluate2 == null) {
            return null;
        }
        // A non-numeric right value throws ClassCastException here.
        return PriceBindingAdapter.compareLess(evaluate, (Number) evaluate2);
    }
}
