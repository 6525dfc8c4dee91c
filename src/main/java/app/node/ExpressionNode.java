/*
 * Every node implements all three methods, so a tree of nodes can be printed, evaluated and told
 * apart by its TokenType.
 */
package app.node;

import java.util.Map;

import app.token.TokenType;

import org.json.JSONObject;

/**
 * A node of a parsed template expression. evaluate reads the data under the "default_key" entry of
 * the map; getExpression gives the node back as expression text.
 */
public interface ExpressionNode {
    String getExpression();

    Object evaluate(Map<String, JSONObject> map);

    TokenType getType();
}
