package com.bralazo.wonderland.app.epg;

import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;

import com.bralazo.wonderland.lib.share.logrecord.LogRecorder;

/**
 * Base of the epg activities; notifyKeyEvent hands a key to the key log, as the home screen does.
 */
public class QBaseActivity extends FragmentActivity {
    /**
     * Subclasses call this from their key handling; the activity itself is the recorder's context.
     */
    protected void notifyKeyEvent(KeyEvent event) {
        LogRecorder.getInstance().recordKeyEvent(this, event);
    }
}
