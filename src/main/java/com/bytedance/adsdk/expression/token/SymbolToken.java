/*
 * Punctuation token types, each holding its source character, with isSymbol telling whether a
 * TokenType belongs to this enum.
 */
package com.bytedance.adsdk.expression.token;

import java.util.HashMap;
import java.util.Map;

import app.token.TokenType;

/**
 * 符号操作
 *
 */
public enum SymbolToken implements TokenType {
    LEFT_PAREN("("),

    RIGHT_PAREN(")"),

    LEFT_BRACKET("["),

    RIGHT_BRACKET("]"),

    COMMA(","),
    ;

    private static final Map<String, SymbolToken> bySymbol;

    static {
        bySymbol = new HashMap<>(128);

        for (SymbolToken op : bySymbol.values()) {
            bySymbol.put(op.getSymbol(), op);
        }
    }

    /**
     * Single-character text passed by each constant and returned by getSymbol.
     */
    private final String symbol;

    SymbolToken(String symbol) {
        this.symbol = symbol;
    }

    /**
     * This is only an instanceof test, so null gives false and other TokenType enums give false.
     */
    public static boolean isSymbol(TokenType token) {
        return token instanceof SymbolToken;
    }

    public String getSymbol() {
        return symbol;
    }
}
