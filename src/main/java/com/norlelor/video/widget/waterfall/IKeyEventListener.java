package com.norlelor.video.widget.waterfall;

import android.view.KeyEvent;

/** Sees every key event the waterfall receives. */
public interface IKeyEventListener {
    /**
     * Returns true when the listener has handled the event.
     */
    boolean dispatchKeyEvent(KeyEvent event);
}
