/*
 * Contract for crash-report hooks: numeric crash-type codes, supplying app data for a process,
 * being notified of a crash, and opting out of upload.
 */
package com.qualafen.crashreporter.generic;

import org.json.JSONObject;

public interface ICrashCallback {
    int CRASH_NATIVE = 1;
    int CRASH_ANR = 2;
    int CRASH_JAVA = 3;
    int CRASH_ERROR = 4;
    int CRASH_BLOCK = 5;
    JSONObject getAppData(String currentProcessName, boolean isOnCrash, int type);
    void onCrash(JSONObject logInfo, int type, String addition);
    boolean disableUploadCrash();
}
