/*
 * Builds a login dialog for a stored account value. It then hands the dialog to the shared dialog
 * queue under the gala_login tag, with a callback that shows it.
 */
package com.bralazo.wonderland.app.home.login;

import android.content.Context;

import com.bralazo.wonderland.lib.share.uicomponent.dialog.DialogQueueSynchronizer;
import com.bralazo.wonderland.lib.share.uicomponent.dialog.GalaLoginDialog;

public class GalaLoginHelper {

    String cookie;
    GalaLoginDialog dialog;

    public void show(Context context, String cookie) {
        dialog = new GalaLoginDialog(context);
        this.cookie = cookie;
        dialog.setAccountId(this.cookie);
        // The tag matches the gala_login node that HomePresenter registers with 3 and 10000L.
        DialogQueueSynchronizer.getInstance().show("gala_login", dialog, new Runnable() {
            @Override
            public void run() {
                dialog.show();
            }
        });
    }
}
