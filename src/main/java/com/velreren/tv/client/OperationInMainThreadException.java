package com.velreren.tv.client;

/**
 * Exception for an operation that is performed on the main thread of an
 * application.
 */
public class OperationInMainThreadException extends RuntimeException {
    /**
     * Unchecked, so callers are not forced to catch it around every operation.
     */
    private static final long serialVersionUID = 1L;

    public OperationInMainThreadException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }
}
