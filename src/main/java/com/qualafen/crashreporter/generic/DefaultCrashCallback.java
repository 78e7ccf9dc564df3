/*
 * Default ICrashCallback: it supplies no app data by returning null, only logs each crash's type
 * and addition string, and keeps crash upload enabled by returning false.
 */
package com.qualafen.crashreporter.generic;

import com.qualafen.crashreporter.utils.DebugLog;

import org.json.JSONObject;

public class DefaultCrashCallback implements ICrashCallback {
    private static final String TAG = "Xcrash.callback";
    @Override
    public JSONObject getAppData(String currentProcessName, boolean isOnCrash, int type) {
        return null;
    }

    @Override
    public void onCrash(JSONObject logInfo, int type, String addition) {
        DebugLog.log(TAG,"crash happened:",type,addition);
    }

    @Override
    public boolean disableUploadCrash() {
        return false;
    }
}
