/*
 * Holds one start-time value in a static volatile field, so a write from any thread is seen by
 * later reads. The value is 0 until set. Each class loader gets its own copy of the field, which
 * is why both accessors log the loader.
 */
package com.bralazo.wonderland.InterfaceExternal;

import android.support.annotation.Keep;

import com.bralazo.wonderland.lib.framework.core.utils.LogUtil;

@Keep
public class StartUpCostProvider {
    private static volatile long sApkStartTime = 0;

    public static long getApkStartTime() {
        LogUtil.debug("StartUpCostProvider", "get: " + sApkStartTime + ", class loader:" + StartUpCostProvider.class.getClassLoader());
        return sApkStartTime;
    }

    public static void setApkStartTime(long apkStartTime) {
        sApkStartTime = apkStartTime;
        LogUtil.debug("StartUpCostProvider", "set: " + sApkStartTime + ", class loader:" + StartUpCostProvider.class.getClassLoader());
    }
}
