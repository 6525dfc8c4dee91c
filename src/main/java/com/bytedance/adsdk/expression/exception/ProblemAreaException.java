/*
 * Unchecked exception whose message adds the input after the text ",problem area:".
 */
package com.bytedance.adsdk.expression.exception;

public class ProblemAreaException extends RuntimeException {
    public ProblemAreaException(String string, String begin) {
        super(string + ",problem area:" + begin);
    }
}
