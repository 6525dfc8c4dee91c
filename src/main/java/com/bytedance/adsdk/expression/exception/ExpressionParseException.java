/*
 * Unchecked exception for a failed expression parse; its message puts the expression text after a
 * fixed prefix and keeps the cause.
 */
package com.bytedance.adsdk.expression.exception;

/**
 * 执行表达式的时候发生了解析过程异常
 *
 */
public class ExpressionParseException extends RuntimeException {

    public ExpressionParseException(String string, Throwable cause) {
        super("Unable to parse expression:" + string, cause);
    }
}
