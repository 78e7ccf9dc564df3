/*
 * Owns the home privacy dialog. attach creates it for an activity, getDialog hands it to the
 * dialog queue, show marks it shown and displays it, and release drops the reference.
 */
package com.bralazo.wonderland.app.home.presenter;

import android.app.Activity;
import android.app.AlertDialog;

import com.bralazo.wonderland.lib.share.uicomponent.dialog.PrivacyDialog;

public class PrivacyDialogController {
    private PrivacyDialog dialog;
    private boolean shown = false;

    public void attach(Activity activity) {
        // HomePresenter calls this during init, before any show or getDialog call.
        dialog = new PrivacyDialog(activity);
    }

    public void show() {
        shown = true;
        dialog.show();
    }

    public AlertDialog getDialog() {
        return dialog;
    }

    public void release() {
        dialog = null;
    }

}
