/*
 * Turns the keywords true, false and null, matched case-insensitively, into a constant node whose
 * evaluation ignores the variable map and returns the stored Boolean or null.
 */
package app.expression;

import com.bytedance.adsdk.expression.token.TokenKind;

import java.util.Map;

import app.node.ExpressionNode;
import app.token.TokenType;

import org.json.JSONObject;

public final class BooleanLiteralNode implements ExpressionNode {
    /**
     * Null when the node is built from the null keyword, which is why getExpression needs its own
     * branch for printing.
     */
    public final Boolean value;

    public BooleanLiteralNode(String keyword) {
        if (keyword.equalsIgnoreCase("true")) {
            this.value = Boolean.TRUE;
        } else if (keyword.equalsIgnoreCase("false")) {
            this.value = Boolean.FALSE;
        } else {
            // Any other word, such as yes or 1, is rejected here; a null keyword fails earlier
            // with NullPointerException on the first equalsIgnoreCase call.
            if (!keyword.equalsIgnoreCase("null")) {
                throw new IllegalArgumentException();
            }
            this.value = null;
        }
    }

    @Override // app.node.ExpressionNode
    public final String getExpression() {
        Boolean bool = this.value;
        return bool != null ? bool.toString() : "NULL";
    }

    @Override // app.node.ExpressionNode
    public final Object evaluate(Map<String, JSONObject> map) {
        return this.value;
    }

    @Override
    public final String toString() {
        return "KeywordNode [keywordValue=" + this.value + "]";
    }

    @Override // app.node.ExpressionNode
    public final TokenType getType() {
        return TokenKind.CONSTANT;
    }
}
