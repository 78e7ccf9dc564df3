/*
 * Reads string or Serializable extras from an Intent and returns null instead of throwing when the
 * lookup fails. A null intent also gives null, because the NullPointerException is caught after
 * its stack trace is printed.
 */
package com.norlelor.video.module.utils;

import android.content.Intent;
import android.support.annotation.Nullable;

import java.io.Serializable;

public final class IntentUtils {
    @Nullable
    public static String getStringExtra(Intent intent, String key) {
        String value = null;
        try {
            value = intent.getStringExtra(key);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    @Nullable
    public static Serializable getSerializableExtra(Intent intent, String key) {
        Serializable value = null;
        try {
            value = intent.getSerializableExtra(key);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }
}
