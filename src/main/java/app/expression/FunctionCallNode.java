/*
 * Represents a named function call. Evaluation computes every argument node against the variable
 * map and records the name and argument values in a fresh EvalContext. It then passes the values,
 * with the map's default_key entry, to the operator that CommonUtils.createOperator returns for
 * the name.
 */
package app.expression;

import app.common.CommonUtils;

import com.bytedance.adsdk.expression.token.FunctionToken;

import java.util.Map;

import app.evaluation.EvalContext;

import app.token.TokenType;

import org.json.JSONObject;

import app.node.ExpressionNode;

public final class FunctionCallNode implements ExpressionNode {
    /**
     * Replaced on every evaluate call, so it holds only the latest call's name and arguments.
     */
    public EvalContext context;
    public final String name;
    /**
     * Must be assigned before evaluate, which reads its length; null slots are passed on as null
     * values.
     */
    public ExpressionNode[] arguments = null;

    public FunctionCallNode(String str) {
        this.name = str;
    }

    @Override // app.node.ExpressionNode
    public final String getExpression() {
        StringBuilder append = new StringBuilder().append(this.name).append("(");
        if (this.arguments != null && this.arguments.length > 0) {
            for (int i = 0; i < this.arguments.length; i++) {
                // Each argument is followed by a comma, so arguments a and b render as f(a,b,).
                append.append(this.arguments[i].getExpression()).append(",");
            }
        }
        return append.append(")").toString();
    }

    @Override // app.node.ExpressionNode
    public final Object evaluate(Map<String, JSONObject> map) {
        this.context = new EvalContext();
        EvalContext evalContext = this.context;
        String str = this.name;
        evalContext.name = str;
        Object[] objArr = new Object[this.arguments.length];
        for (int i = 0; i < this.arguments.length; i++) {
            ExpressionNode expressionNode = this.arguments[i];
            if (expressionNode == null) {
                objArr[i] = null;
            } else {
                objArr[i] = expressionNode.evaluate(map);
            }
        }
        this.context.arguments = objArr;
        return CommonUtils.createOperator(str).invoke2(map.get("default_key"), objArr);
    }

    @Override // app.node.ExpressionNode
    public final TokenType getType() {
        return FunctionToken.METHOD;
    }
}
