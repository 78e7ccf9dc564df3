package com.norlelor.video.lib.share.common.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * Base of the app's remote-control dialogs (D-pad focus, no touch). It listens to its own keys;
 * subclasses override onKey to handle one.
 */
public class DpadAlertDialog extends AlertDialog implements DialogInterface.OnKeyListener {
    public DpadAlertDialog(Context context) {
        super(context);
        // The dialog listens to itself so subclass onKey overrides see the keys; a later
        // setOnKeyListener call replaces it.
        setOnKeyListener(this);
    }

    public DpadAlertDialog(Context context, int theme) {
        super(context, theme);
        setOnKeyListener(this);
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // false lets the dialog handle the key as usual, Back included.
        return false;
    }
}
