/*
 * Installs a global report configuration at startup and offers static helpers that pull a
 * truncated reason, a crashing activity name and an exception name out of a stack trace string.
 */
package com.norlelor.test;

import android.app.Application;
import android.util.Log;

import com.norlelor.report.sdk.core.upload.config.GlobalConfig;
import com.norlelor.report.sdk.core.upload.config.LogRecordConfigUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class QApplication extends Application {

    private static final String TAG = "LogRecord/QApplication ";

    private boolean mIMulti;

    @Override
    public void onCreate() {
        super.onCreate();
        Log.i(TAG, "onCreate");
        GlobalConfig globalConfig = new GlobalConfig();
        globalConfig.setAndroidModel("");
        LogRecordConfigUtils.setGlobalConfig(globalConfig);
    }

    public static String getErrorReason(String stackTrace) {
        Long startTime = System.currentTimeMillis();
        String errorReason;
        int front = 500;
        // Keeps at most the first 500 characters: a 1200-character trace returns characters 0 to
        // 499, and a 300-character one is returned whole.
        if (stackTrace.length() > front) {
            errorReason = stackTrace.substring(0, front);
        } else {
            errorReason = stackTrace;
        }
        Log.v(TAG, "stack trace cost time = " + (System.currentTimeMillis() - startTime));
        Log.v(TAG, "stack trace reason = " + errorReason);
        return errorReason;
    }

    public static String getCrashActivityName(String stackTrace) {
        String activityName = null;

        Long startTime = System.currentTimeMillis();
        // Matches a whole word of word characters ending in "Activity", other than QBaseActivity
        // and QMultiScreenActivity.
        String regex = "\\b(?!(?:QBase|QMultiScreen)Activity\\b)\\w+(Activity)+";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(stackTrace);
        // Only the first match counts: in "at com.app.MainActivity.onCreate" the match is
        // MainActivity, since dots end words.
        if (matcher.find()) {
            activityName = matcher.group();
            Log.v(TAG, "get activity regex = " + activityName);
        } else {
            Log.v(TAG, "regex get activity NO MATCH");
            // A fixed placeholder, not null, is returned when nothing matches.
            activityName = "activityName not regex";
        }
        Log.v(TAG, "get activity regex cost time = " + (System.currentTimeMillis() - startTime));
        return activityName;
    }

    public static String getExceptionName(String stackTrace) {
        // Returns the text before the first colon, such as "java.lang.IllegalStateException" from
        // "java.lang.IllegalStateException: bad state"; with no colon the whole trace comes back.
        String[] exception_info = stackTrace.split(":");
        return exception_info[0];
    }
}
