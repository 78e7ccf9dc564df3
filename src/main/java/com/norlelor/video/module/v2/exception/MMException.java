/*
 * Checked exception built either from a message or from a wrapped underlying cause.
 */
package com.norlelor.video.module.v2.exception;

public class MMException extends Exception {

    public MMException(String sysMessage) {
        super(sysMessage);
    }

    public MMException(Throwable cause) {
        super(cause);
    }

}
