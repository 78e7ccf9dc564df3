/*
 * Static helpers that read device and OS identity from android.os.Build and the OpenGL ES version
 * from the ActivityManager's device configuration; none of them keep state, so they can be called
 * in any order.
 */
package com.norlelor.uniplayer;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ConfigurationInfo;
import android.os.Build;

public class AndroidOsBuildInfo {
    /**
     * Marker that getOpenGlEsVersion returns when the configuration reports a null version string.
     */
    private final static String glEsVersionNULL = "NULL";

    public static String getModel(){
        return Build.MODEL;
    }

    public static String getHardware(){
        return Build.HARDWARE;
    }

    public static String getProduct(){
        return Build.PRODUCT;
    }

    public static String getAndroidVersion(){
        return Build.VERSION.RELEASE;
    }

    public static int getAndoidSdkVersionInt(){
        return Build.VERSION.SDK_INT;
    }

    public static String getOpenGlEsVersion(Context ctx){
        String ret = "";
        // An empty string is returned if the activity service or its configuration info is
        // unavailable, so callers can tell "no data" apart from the marker.
        Object object = ctx.getSystemService(Context.ACTIVITY_SERVICE);
        if (null != object) {
            ActivityManager activityManager = (ActivityManager) object;
            ConfigurationInfo configurationInfo = activityManager.getDeviceConfigurationInfo();
            if (null != configurationInfo) {
                ret = configurationInfo.getGlEsVersion();
                if (null == ret || ret == ""){
                    ret = glEsVersionNULL;
                }
            }
        }
        return ret;
    }
}
