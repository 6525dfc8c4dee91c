package com.bytedance.adsdk.expression.token;

import expression.Token;

public enum FunctionToken implements Token {
    METHOD,
}
