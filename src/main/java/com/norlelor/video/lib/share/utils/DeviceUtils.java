/*
 * Forwards the about screen's wired and wireless address queries to the framework's MAC lookups.
 */
package com.norlelor.video.lib.share.utils;

/** The about screen's names for the addresses of {@link com.bralazo.wonderland.lib.framework.core.utils.DeviceUtils}. */
public final class DeviceUtils {
    private DeviceUtils() {
    }

    public static String getCableNetAddress() {
        return com.bralazo.wonderland.lib.framework.core.utils.DeviceUtils.getEthMAC();
    }

    public static String getWirelessNetAddress() {
        // The Wi-Fi lookup needs a Context; the app-wide one comes from AppContext, so callers
        // pass none.
        return com.bralazo.wonderland.lib.framework.core.utils.DeviceUtils.getWifiMAC(
                com.bralazo.wonderland.lib.framework.core.context.AppContext.getInstance().getApplicationContext());
    }
}
