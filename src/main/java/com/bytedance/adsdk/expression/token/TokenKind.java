package com.bytedance.adsdk.expression.token;

import expression.Token;

public enum TokenKind implements Token {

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
