/*
 * Keeps the reporting SDK's persisted flags and counters under fixed keys, routing every read and
 * write through one lazily created LogRecordPreference. That preference object is built with the
 * context passed on the first call, and later contexts are not used to create another.
 */
package com.norlelor.report.sdk.helper;

import android.content.Context;

public class LogRecordSetting {
	
	private static final String TAG = "LogRecordSetting ";
    /**
     * Created eagerly and holds no instance state, so all instances share the static preference
     * object.
     */
    private static LogRecordSetting mInstance = new LogRecordSetting();
    private static LogRecordPreference lp = null;
    
    public static LogRecordSetting getInstance()
    {
        return mInstance;
    }
    
    /**
     * Unsynchronized lazy check, so two threads calling first at once may each build a preference
     * object.
     */
    private static LogRecordPreference getLogRecordPreference(Context ctx) {
    	if (lp == null) {
    		lp = LogRecordPreference.getInstance(ctx);
    	}
    	return lp;
    }

    public void setLogcatReaderExist(Context ctx, boolean isLogcatReaderExist) {
    	lp = getLogRecordPreference(ctx);
    	lp.setValue("key_logcat_reader_exist", isLogcatReaderExist);
    }
    
    public boolean getLogcatReaderExist(Context ctx) {
    	lp = getLogRecordPreference(ctx);
    	// Reports true until a value has been stored.
    	return lp.getValue("key_logcat_reader_exist", true);
    }
    
    public void setCurrentSendTrackerCount(Context ctx, int data) {
    	lp = getLogRecordPreference(ctx);
    	lp.setValue("key_logcat_error_sendnum", data);
    }
    
    /**
     * Reads straight from preferences on each call; defVal is returned when nothing was stored.
     */
    public int getCurrentSendTrackerCount(Context ctx, int defVal) {
    	return getLogRecordPreference(ctx).getValue("key_logcat_error_sendnum", defVal);
    }
    
    public void setLastSendTrackerTime(Context ctx, long data) {
    	lp = getLogRecordPreference(ctx);
    	lp.setValue("key_logcat_error_pretime", data);
    }
    
    public long getLastSendTrackerTime(Context ctx, long defVal) {
    	return getLogRecordPreference(ctx).getValue("key_logcat_error_pretime", defVal);
    }
    
    public void setLastSendTrackerDate(Context ctx, String data) {
    	lp = getLogRecordPreference(ctx);
    	lp.setValue("key_logcat_error_date", data);
    }
    
    public String getLastSendTrackerDate(Context ctx, String defVal) {
    	return getLogRecordPreference(ctx).getValue("key_logcat_error_date", defVal);
    }
}
