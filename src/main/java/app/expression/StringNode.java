package app.expression;


import com.bytedance.adsdk.expression.token.TokenKind;

import java.util.Map;

import app.node.ExpressionNode;
import app.token.TokenType;

import org.json.JSONObject;

/// Evaluator node for an expression string literal. Its value is
/// the string itself; its expression form wraps it in single quotes.
public final class StringNode implements ExpressionNode {
    public final String text;

    public StringNode(String s) {
        text = s;
    }

    @Override
    public final String getExpression() {
        return "'" + text + "'";
    }

    @Override
    public final Object evaluate(Map<String, JSONObject> map) {
        // Returns the bare text without the quotes, so the evaluated value and getExpression()
        // differ by the surrounding quotes.
        return text;
    }

    @Override
    public final String toString() {
        return getExpression();
    }

    @Override
    public final TokenType getType() {
        return TokenKind.STRING;
    }
}
