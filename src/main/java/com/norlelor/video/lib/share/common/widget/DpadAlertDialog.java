package com.norlelor.video.lib.share.common.widget;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Base of the app's remote-control dialogs (D-pad focus, no touch).
 */
public class DpadAlertDialog extends AlertDialog {
    public DpadAlertDialog(Context context) {
        super(context);
    }

    public DpadAlertDialog(Context context, int theme) {
        super(context, theme);
    }
}
