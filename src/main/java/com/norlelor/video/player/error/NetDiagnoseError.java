/*
 * Error object that carries only the message text given at construction. All other ISdkError
 * getters return null or 0, so a consumer can read nothing but getMessage from it.
 */
package com.norlelor.video.player.error;

import com.norlelor.sdk.player.ISdkError;

public class NetDiagnoseError implements ISdkError {

    private String mMessage;
    /**
     * The message is kept unchanged, and getMessage returns the same value.
     */
    public NetDiagnoseError(String message) {
        mMessage = message;
    }
    /**
     * Identifier, module, code and server fields have no source here, so each getter returns a
     * constant null or zero.
     */
    @Override
    public String getUniqueId() {
        return null;
    }

    @Override
    public int getModule() {
        return 0;
    }

    @Override
    public int getCode() {
        return 0;
    }

    @Override
    public String getMessage() {
        return mMessage;
    }

    @Override
    public String getExtra1() {
        return null;
    }

    @Override
    public String getExtra2() {
        return null;
    }

    @Override
    public String getBacktrace() {
        return null;
    }

    @Override
    public int getHttpCode() {
        return 0;
    }

    @Override
    public String getHttpMessage() {
        return null;
    }

    @Override
    public String getServerCode() {
        return null;
    }

    @Override
    public String getServerMessage() {
        return null;
    }

    @Override
    public String getString() {
        return null;
    }

    @Override
    public String toUniqueCode() {
        return null;
    }

    @Override
    public String getErrorTrace() {
        return null;
    }
    @Override
    public int getUniAPIUniqueId() {
        return 0;
    }

}
