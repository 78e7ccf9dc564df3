/*
 * Holds process-wide settings as public static fields that any code can read or change, and builds
 * the log file paths under the app's internal files directory; the path fields stay empty until
 * configFilePath runs with a non-null context.
 */
package com.norlelor.report.sdk.helper;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

public class ConfigHelper {
    private static final String TAG = "ConfigHelper";

    /**
     * 4*1024*1024 is 4,194,304 bytes, while the trace default below is 100*1024 = 102,400 bytes.
     */
    public static int sLogSize = 4*1024*1024;
    public static boolean sIsMemoryOnly = false;
    public static boolean sIsDirectWriteLog = false;
    public static boolean sIsUploadBufferOnly = false;
    public static int sTraceSize = 100*1024;

    public static int sSendToTrackerMaxTimes = 10;
    public static int sIntervalTime = 60;

    public static String sMacSampling = "0,1,2,3,4,5,6,7,8,9";

    public static String sLogFilePath = "";
    public static String sLogTempFilePath = "";
    public static String sLastLogTempFilePath = "";
    public static String sUploadTempFilePath = "";

    /**
     * A null context leaves every path unchanged, and a null or empty fileName uses the default.
     * For "x" this gives x, x.temp and x.lasttemp side by side, while the zip name stays fixed
     * whatever fileName is.
     */
    public static void configFilePath(Context context, String fileName) {
        if (context != null) {
            if (TextUtils.isEmpty(fileName)) {
                fileName = "galalog.txt";
            }
            String tempFileName = fileName + ".temp";
            String lastTempFileName = fileName + ".lasttemp";
            String dir = context.getFilesDir().getAbsolutePath();

            sLogFilePath = dir + "/" + fileName;
            sLogTempFilePath = dir + "/" + tempFileName;
            sLastLogTempFilePath = dir + "/" + lastTempFileName;
            sUploadTempFilePath = dir + "/uploadlog.zip";
            Log.d(TAG, "sLogFilePath = " + sLogFilePath + " sLogTempFilePath = " + sLogTempFilePath + " sLastLogTempFilePath = " + sLastLogTempFilePath + " sUploadTempFilePath = " + sUploadTempFilePath);
        }
    }
}
