/*
 * Unchecked exception taking a detail message and a cause, so callers need not declare it.
 */
package com.velreren.tv.client;

public class NotInitializedException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    public NotInitializedException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }
}
