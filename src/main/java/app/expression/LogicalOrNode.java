/*
 * Evaluates a logical or over two children, applying BooleanUtils.isTruthy to each and returning a
 * Boolean that is never null, even when a child yields null.
 */
package app.expression;

import com.bytedance.adsdk.expression.token.OperatorToken;

import java.util.Map;

import app.util.BooleanUtils;

import org.json.JSONObject;

public final class LogicalOrNode extends BinaryNode {
    public LogicalOrNode() {
        super(OperatorToken.DOUBLE_BAR);
    }

    @Override // app.node.ExpressionNode
    public final Object evaluate(Map<String, JSONObject> map) {
        // Java's || skips the right child whenever the left is truthy.
        return BooleanUtils.isTruthy(this.left.evaluate(map)) || BooleanUtils.isTruthy(this.right.evaluate(map));
    }

    @Override
    public final String toString() {
        return getExpression();
    }
}
