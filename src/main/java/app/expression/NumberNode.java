package app.expression;

import com.bytedance.adsdk.expression.token.TokenKind;

import java.util.Map;

import app.node.ExpressionNode;
import app.token.TokenType;

import org.json.JSONObject;

/// Evaluator node for an expression numeric literal: whole numbers
/// become Integer, or Long when too large; decimals become Float,
/// or Double when out of float range.
public final class NumberNode implements ExpressionNode {
    public Number value;

    public NumberNode(String s) {
        // 46 is the '.' character; any literal containing it is parsed as floating point.
        if (s.indexOf(46) >= 0) {
            value = Float.valueOf(s);
            // Values beyond float range become Infinity, e.g. "3.5e38", and are re-parsed as
            // Double.
            if (Float.isInfinite(value.floatValue())) {
                value = Double.valueOf(s);
                return;
            }
            return;
        }
        try {
            value = Integer.valueOf(s);
        } catch (NumberFormatException exception) {
            // Whole numbers beyond int range, e.g. "3000000000", fall back to Long. Anything
            // beyond long range throws NumberFormatException out of the constructor.
            value = Long.valueOf(s);
        }
    }

    @Override
    public final String getExpression() {
        return value.toString();
    }

    @Override
    public final Object evaluate(Map<String, JSONObject> map) {
        return value;
    }

    @Override
    public final String toString() {
        return getExpression();
    }

    @Override
    public final TokenType getType() {
        return TokenKind.NUMBER;
    }
}
