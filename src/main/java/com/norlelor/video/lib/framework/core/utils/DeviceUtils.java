/*
 * Gives the player its own names for device queries and forwards each one straight to the
 * framework's DeviceUtils, adding no logic. The results, including nulls, errors and units, are
 * whatever that class returns.
 */
package com.norlelor.video.lib.framework.core.utils;

import android.content.Context;

/** The player's names for the device values of {@link com.bralazo.wonderland.lib.framework.core.utils.DeviceUtils}. */
public final class DeviceUtils {
    private DeviceUtils() {
    }

    /**
     * The only renamed call: getMacAddr maps to getMacAddress.
     */
    public static String getMacAddr() {
        return com.bralazo.wonderland.lib.framework.core.utils.DeviceUtils.getMacAddress();
    }

    public static String getEthMAC() {
        return com.bralazo.wonderland.lib.framework.core.utils.DeviceUtils.getEthMAC();
    }

    /**
     * The wifi MAC is the only query that needs a Context, and it is passed through as given.
     */
    public static String getWifiMAC(Context context) {
        return com.bralazo.wonderland.lib.framework.core.utils.DeviceUtils.getWifiMAC(context);
    }

    public static String getIpAddress() {
        return com.bralazo.wonderland.lib.framework.core.utils.DeviceUtils.getIpAddress();
    }

    public static String getHardwareInfo() {
        return com.bralazo.wonderland.lib.framework.core.utils.DeviceUtils.getHardwareInfo();
    }

    public static int getTotalMemory() {
        return com.bralazo.wonderland.lib.framework.core.utils.DeviceUtils.getTotalMemory();
    }
}
