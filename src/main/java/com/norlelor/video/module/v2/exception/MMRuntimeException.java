/*
 * Unchecked exception built from a message or a wrapped cause, and the parent type of
 * MMLargeParcelDataException.
 */
package com.norlelor.video.module.v2.exception;

public class MMRuntimeException extends RuntimeException {

    public MMRuntimeException(String message) {
        super(message);
    }

    public MMRuntimeException(Throwable cause) {
        super(cause);
    }

}
