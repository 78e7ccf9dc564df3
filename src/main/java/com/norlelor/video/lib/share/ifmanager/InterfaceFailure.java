/*
 * Logs every registered interface, then throws AndroidRuntimeException carrying the given message.
 */
package com.norlelor.video.lib.share.ifmanager;

import android.util.AndroidRuntimeException;

class InterfaceFailure {
    public static void failWithMessage(String message) {
        InterfaceManager.getInstance().dumpInterfaces();
        throw new AndroidRuntimeException(message);
    }
}
