/*
 * Forwards dialog-state and exit-state strings from the page to an ExitStateListener, logging each
 * call under the tag "FunctionDialog". A null listener is allowed, and the state is then only
 * logged. WebFunctionBridge calls these methods from its JavaScript entry points.
 */
package com.bralazo.wonderland.app.epg.web.jsbridge;

import android.util.Log;

import com.bralazo.wonderland.app.epg.web.bridge.ExitStateListener;

public class DialogStateHandler extends WebHandlerBase {
    private ExitStateListener dialogCallback;

    public DialogStateHandler(ExitStateListener dialogCallback) {
        this.dialogCallback = dialogCallback;
    }

    public void notifyDialogState(String state) {
        Log.i("FunctionDialog", "setDialogState state: " + state);
        if (dialogCallback != null)
            dialogCallback.setDialogState(state);
    }

    public void notifyOnExitState(String state) {
        Log.i("FunctionDialog", "setOnExitState state: " + state);
        if (dialogCallback != null)
            dialogCallback.setOnExitState(state);
    }
}
