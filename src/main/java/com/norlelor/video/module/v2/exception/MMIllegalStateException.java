/*
 * Unchecked message-only exception; ModuleCenter reports one when a module's process lookup comes
 * back empty.
 */
package com.norlelor.video.module.v2.exception;

public class MMIllegalStateException extends RuntimeException {

    public MMIllegalStateException(String sysMessage) {
        super(sysMessage);
    }

}
