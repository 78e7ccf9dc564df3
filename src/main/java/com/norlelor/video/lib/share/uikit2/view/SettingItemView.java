package com.norlelor.video.lib.share.uikit2.view;

import android.content.Context;
import android.view.View;

/**
 * The view of a setting item.
 */
public class SettingItemView extends View {
    public SettingItemView(Context context) {
        super(context);
        // Focusable, so key navigation can land on it.
        setFocusable(true);
    }
}
