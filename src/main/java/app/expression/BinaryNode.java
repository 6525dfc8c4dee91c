/*
 * Base for two-operand expression nodes: subclasses pass their operator to the constructor and
 * implement evaluate, while this class supplies the text and the type.
 */
package app.expression;

import com.bytedance.adsdk.expression.token.TokenKind;
import com.bytedance.adsdk.expression.token.OperatorToken;

import app.node.ExpressionNode;
import app.token.TokenType;

public abstract class BinaryNode implements ExpressionNode {
    public ExpressionNode left;
    public ExpressionNode right;
    public final OperatorToken operator;

    public BinaryNode(OperatorToken operator) {
        this.operator = operator;
    }

    @Override
    public final String getExpression() {
        // No parentheses are added, so x minus the subtree y-z prints as x-y-z; left and right
        // must be set before this runs.
        return left.getExpression() + operator.getSymbol() + right.getExpression();
    }

    @Override
    public final TokenType getType() {
        return TokenKind.OPERATOR_RESULT;
    }

    @Override
    public String toString() {
        return getExpression();
    }
}
