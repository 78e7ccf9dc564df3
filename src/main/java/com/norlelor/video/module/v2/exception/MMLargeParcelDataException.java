/*
 * Message-only subtype of MMRuntimeException, so handlers catching that type also catch this one.
 */
package com.norlelor.video.module.v2.exception;

public class MMLargeParcelDataException extends MMRuntimeException {

    public MMLargeParcelDataException(String message) {
        super(message);
    }

}
