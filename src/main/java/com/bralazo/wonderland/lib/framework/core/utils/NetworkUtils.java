/*
 * Asks ConnectivityManager for the active network on every call, so each result reflects the state
 * at that moment. A missing context or service counts as no network.
 */
package com.bralazo.wonderland.lib.framework.core.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.bralazo.wonderland.lib.framework.core.context.AppContext;

/** The connection state as the system's ConnectivityManager reports it. */
public final class NetworkUtils {
    private NetworkUtils() {
    }

    private static NetworkInfo activeNetwork() {
        Context context = AppContext.getInstance().getApplicationContext();
        if (context == null) {
            return null;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm != null ? cm.getActiveNetworkInfo() : null;
    }

    public static boolean isNetworkConnected() {
        NetworkInfo info = activeNetwork();
        return info != null && info.isConnected();
    }

    public static boolean isNetworkAvailable() {
        NetworkInfo info = activeNetwork();
        // isNetworkConnected needs only isConnected; this one also requires isAvailable, so it can
        // be false where that one is true.
        return info != null && info.isAvailable() && info.isConnected();
    }

    public static boolean isWifi() {
        NetworkInfo info = activeNetwork();
        // Only the active network's type counts: a joined wifi that is not the active network
        // gives false.
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /** The BSSID (MAC) of the access point the wifi is joined to; "" when there is none. */
    public static String getWifiApMac() {
        try {
            WifiManager wifi = (WifiManager) AppContext.getInstance().getApplicationContext()
                    .getSystemService(Context.WIFI_SERVICE);
            WifiInfo info = wifi != null ? wifi.getConnectionInfo() : null;
            String bssid = info != null ? info.getBSSID() : null;
            // Any failure, including a null application context, yields "", the same as having no
            // BSSID.
            return bssid == null ? "" : bssid;
        } catch (Exception e) {
            return "";
        }
    }
}
