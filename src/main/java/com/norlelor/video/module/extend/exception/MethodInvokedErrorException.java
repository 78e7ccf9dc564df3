/*
 * Unchecked exception whose constructors pass straight to the matching RuntimeException forms, so
 * it can be thrown without any throws clause.
 */
package com.norlelor.video.module.extend.exception;

import android.annotation.TargetApi;

public class MethodInvokedErrorException extends RuntimeException {
    public MethodInvokedErrorException() {
    }

    public MethodInvokedErrorException(String message) {
        super(message);
    }

    public MethodInvokedErrorException(String message, Throwable cause) {
        super(message, cause);
    }

    public MethodInvokedErrorException(Throwable cause) {
        super(cause);
    }

    @TargetApi(24)
    public MethodInvokedErrorException(String message, Throwable cause, boolean enableSuppression,
                                       boolean writableStackTrace) {
        super(message, cause, enableSuppression, writableStackTrace);
    }

}
