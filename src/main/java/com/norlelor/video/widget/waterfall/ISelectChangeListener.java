package com.norlelor.video.widget.waterfall;

import android.view.KeyEvent;

/** Told when the waterfall's selected item changes, and may take its key events first. */
public interface ISelectChangeListener {
    void selectChange(int position, int reason);

    /**
     * Given the selected position, and returns true to take the event.
     */
    boolean dispatchKeyEvent(int position, KeyEvent event);
}
