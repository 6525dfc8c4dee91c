/*
 * Wraps a bare OperatorToken as a node that can print its symbol and report the token as its type,
 * but that cannot be evaluated.
 */
package app.expression;

import com.bytedance.adsdk.expression.token.OperatorToken;

import java.util.Map;

import app.token.TokenType;

import org.json.JSONObject;

import app.node.ExpressionNode;

public final class OperatorTokenNode implements ExpressionNode {
    public final OperatorToken operator;

    public OperatorTokenNode(OperatorToken operator) {
        this.operator = operator;
    }

    @Override // app.node.ExpressionNode
    public final String getExpression() {
        return this.operator.getSymbol();
    }

    @Override // app.node.ExpressionNode
    public final Object evaluate(Map<String, JSONObject> map) {
        // Evaluation is never supported for this node, whatever the map holds.
        throw new UnsupportedOperationException();
    }

    @Override
    public final String toString() {
        return getExpression();
    }

    @Override // app.node.ExpressionNode
    public final TokenType getType() {
        // The operator itself is returned as the type, since OperatorToken is a TokenType.
        return this.operator;
    }
}
