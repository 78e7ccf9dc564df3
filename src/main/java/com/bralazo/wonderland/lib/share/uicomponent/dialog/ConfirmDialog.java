/*
 * Sets the message as the description, then the buttons with an empty title. bindContent skips an
 * empty title, so any earlier title stays.
 */
package com.bralazo.wonderland.lib.share.uicomponent.dialog;

import android.content.Context;
import android.view.View;

/**
 * A message with two buttons.
 */
public class ConfirmDialog extends ButtonDialog {
    public ConfirmDialog(Context context) {
        super(context);
    }

    public void setParams(String message, String firstText, View.OnClickListener firstListener,
                          String secondText, View.OnClickListener secondListener) {
        setDescription(message);
        setButtons("", firstText, firstListener, secondText, secondListener);
    }
}
