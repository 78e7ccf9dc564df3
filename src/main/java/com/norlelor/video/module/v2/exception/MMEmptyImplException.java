/*
 * Unchecked exception that carries only a message and has no cause constructor.
 */
package com.norlelor.video.module.v2.exception;

public class MMEmptyImplException extends RuntimeException {

    public MMEmptyImplException(String sysMessage) {
        super(sysMessage);
    }

}
