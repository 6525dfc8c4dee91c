package com.bytedance.adsdk.expression.exception;

import app.util.text.BundleUtils;

public class ProblemAreaException extends RuntimeException {
    public ProblemAreaException(String string, String begin) {
        super(BundleUtils.concatThree(string, ",problem area:", begin));
    }
}
