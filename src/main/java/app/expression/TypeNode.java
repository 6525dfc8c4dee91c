/*
 * Leaf node that wraps a symbol token: its text is the token's symbol and its type is the token
 * itself, but evaluating it always throws UnsupportedOperationException.
 */
package app.expression;

import com.bytedance.adsdk.expression.token.SymbolToken;

import java.util.Map;

import app.node.ExpressionNode;
import app.token.TokenType;

import org.json.JSONObject;

public final class TypeNode implements ExpressionNode {
    public final SymbolToken wrapped;

    public TypeNode(SymbolToken symbolToken) {
        wrapped = symbolToken;
    }

    @Override
    public final String getExpression() {
        return wrapped.getSymbol();
    }

    @Override
    public final Object evaluate(Map<String, JSONObject> map) {
        // An evaluate call on any tree that still contains this node propagates this exception.
        throw new UnsupportedOperationException();
    }

    @Override
    public final String toString() {
        return getExpression();
    }

    @Override
    public final TokenType getType() {
        return wrapped;
    }
}
