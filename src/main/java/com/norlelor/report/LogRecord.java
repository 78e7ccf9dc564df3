package com.norlelor.report;

import android.util.Log;

import com.norlelor.report.sdk.core.log.ILogCore;
import com.norlelor.report.sdk.helper.ConfigHelper;
import com.norlelor.report.sdk.helper.logcat.XLogUtis;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Log lines of the host into the recorded log. They always go to logcat, which the log core
 * records; when it writes the log directly instead (no logcat reading), they are written into the
 * log file too.
 */
public final class LogRecord {
    private static volatile ILogCore sLogCore;

    private LogRecord() {
    }

    public static void setLogCore(ILogCore logCore) {
        sLogCore = logCore;
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
        // The line goes into the log file only once a log core is set and direct writing is on;
        // otherwise only logcat holds it.
        if (sLogCore != null && ConfigHelper.sIsDirectWriteLog) {
            // Month-day and time to milliseconds, the same shape as logcat's timestamp.
            String time = new SimpleDateFormat("MM-dd HH:mm:ss.SSS", Locale.US).format(new Date());
            XLogUtis.write(time + " D/" + tag + ": " + msg + "\n");
        }
    }
}
