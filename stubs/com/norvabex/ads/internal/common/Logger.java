// Stand-in for the ad library's Logger (the maker's Cupid ad SDK, not available): a plain version that lets its callers run.
package com.norvabex.ads.internal.common;

import android.util.Log;

/** Log of the ad library, under one tag. */
public class Logger {
    private static final String TAG = "Cupid";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }

    public static void e(String msg, Throwable tr) {
        Log.e(TAG, msg, tr);
    }
}
