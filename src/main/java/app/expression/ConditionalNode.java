package app.expression;

import com.bytedance.adsdk.expression.token.TokenKind;

import java.util.Map;

import app.node.ExpressionNode;
import app.token.TokenType;

import org.json.JSONObject;

/// Evaluator node for the ternary conditional operator:
///   condition ? trueValue : falseValue
public final class ConditionalNode implements ExpressionNode {
    public ExpressionNode condition;
    public ExpressionNode trueBranch;
    public ExpressionNode falseBranch;

    @Override
    public final String getExpression() {
        return condition.getExpression() + "?" +  trueBranch.getExpression() + ":" + falseBranch.getExpression();
    }

    @Override
    public final Object evaluate(Map<String, JSONObject> data) {

        // A null condition makes the whole expression null without evaluating either branch. A
        // non-Boolean result throws ClassCastException, and only the chosen branch is ever
        // evaluated.
        Object conditionResult = condition.evaluate(data);
        if (conditionResult == null) {
            return null;
        }
        // When the condition is true → return true branch value; false → return false branch value
        return (Boolean) conditionResult
                ? trueBranch.evaluate(data)
                : falseBranch.evaluate(data);
    }

    @Override
    public final String toString() {
        return getExpression();
    }

    @Override
    public final TokenType getType() {
        return TokenKind.OPERATOR_RESULT;
    }
}
