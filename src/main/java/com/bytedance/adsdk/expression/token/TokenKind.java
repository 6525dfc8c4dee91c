/*
 * Categories a token or operand can fall into, such as variable, property, method call, string,
 * number or constant.
 */
package com.bytedance.adsdk.expression.token;

import app.token.TokenType;

public enum TokenKind implements TokenType {

    OPERATOR_RESULT,

    BRACKET,

    VARIABLE,

    PROPERTY,

    METHOD,

    STRING,

    NUMBER,

    TYPE,

    TYPE_ENUM,

    ENUM,

    CONSTANT,
}
