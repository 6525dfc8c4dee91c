/*
 * Lists the binary operators of the expression language, each paired with the text of its symbol,
 * and marks them as a token type for expression nodes.
 */
package com.bytedance.adsdk.expression.token;

import app.token.TokenType;

/**
 * The binary operators of the template expressions; getSymbol() gives the operator's symbol.
 */
public enum OperatorToken implements TokenType {
    PLUS("+"),
    MINUS("-"),
    MULTI("*"),
    DIVISION("/"),
    MOD("%"),
    EQ("=="),
    NOT_EQ("!="),
    GT(">"),
    GT_EQ(">="),
    LT("<"),
    LT_EQ("<="),
    DOUBLE_AMP("&&"),
    DOUBLE_BAR("||");

    private final String symbol;

    OperatorToken(String symbol) {
        this.symbol = symbol;
    }

    public String getSymbol() {
        return symbol;
    }
}
