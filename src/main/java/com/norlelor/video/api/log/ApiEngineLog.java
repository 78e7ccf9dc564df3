/*
 * Debug logging for the API engine through Android's Log, writing a null message as "null".
 */
package com.norlelor.video.api.log;

import android.util.Log;

public final class ApiEngineLog {
    private ApiEngineLog() {
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
