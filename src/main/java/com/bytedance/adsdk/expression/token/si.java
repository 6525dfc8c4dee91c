package com.bytedance.adsdk.expression.token;

import app.token.TokenType;

/**
 * The binary operators of the template expressions; r() gives the operator's symbol.
 */
public enum si implements TokenType {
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

    si(String symbol) {
        this.symbol = symbol;
    }

    public String r() {
        return symbol;
    }
}
