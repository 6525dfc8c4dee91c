/*
 * Literal keyword tokens true, false and null, looked up without regard to case through a
 * lower-case name map that is built once when the class loads.
 */
package com.bytedance.adsdk.expression.token;

import java.util.HashMap;
import java.util.Map;

import app.token.TokenType;

public enum LiteralToken implements TokenType {
    TRUE,

    FALSE,

    NULL;

    private static final Map<String, LiteralToken> byName =
            new HashMap<>(128);

    static {
        for (LiteralToken op : values()) {
            byName.put(op.name().toLowerCase(), op);
        }
    }

    /**
     * The input is lower-cased, so "True" and "TRUE" both give TRUE, and any other word gives
     * null.
     */
    public static LiteralToken fromName(String name) {
        return byName.get(name.toLowerCase());
    }
}
