/*
 * Token type with a single constant, METHOD, usable wherever a TokenType is expected.
 */
package com.bytedance.adsdk.expression.token;

import app.token.TokenType;

public enum FunctionToken implements TokenType {
    METHOD,
}
