/*
 * Thin wrappers over BaseDialog.setContent. setButton passes null text and listener for the second
 * button, so bindButton hides it.
 */
package com.bralazo.wonderland.lib.share.uicomponent.dialog;

import android.content.Context;
import android.view.View;

/**
 * A BaseDialog that offers one or two buttons under its text.
 */
public class ButtonDialog extends BaseDialog {
    public ButtonDialog(Context context) {
        super(context);
    }

    public void setButtons(String title, String firstText, View.OnClickListener firstListener,
                           String secondText, View.OnClickListener secondListener) {
        setContent(title, firstText, firstListener, secondText, secondListener);
    }

    public void setButton(String title, String text, View.OnClickListener listener) {
        setContent(title, text, listener, null, null);
    }
}
