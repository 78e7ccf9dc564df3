/*
 * Implements ILogListener by logging each event under one tag, at debug level for successes and
 * warning level for failures; nothing else is done with the events.
 */
package com.norlelor.report.sdk.core.log;

import android.content.Context;
import android.util.Log;

/**
 * Writes the log core's events to logcat.
 */
public class DefaultLogCatListener implements ILogListener {
    private static final String TAG = "LogRecord/Listener";
    private final Context mContext;

    /**
     * The context is read only for its package name in the init messages, so it must not be null
     * when initSuccess or initFail is called.
     */
    public DefaultLogCatListener(Context context) {
        mContext = context;
    }

    @Override public void initSuccess() { Log.d(TAG, "init success: " + mContext.getPackageName()); }
    @Override public void initFail() { Log.w(TAG, "init failed: " + mContext.getPackageName()); }
    @Override public void onStartRecordSuccess() { Log.d(TAG, "recording started"); }
    @Override public void onStartRecordFail() { Log.w(TAG, "recording failed to start"); }
    @Override public void onStopRecordSuccess() { Log.d(TAG, "recording stopped"); }
    @Override public void onStopRecordFail() { Log.w(TAG, "recording failed to stop"); }
}
