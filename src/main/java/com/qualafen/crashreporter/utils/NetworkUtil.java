package com.qualafen.crashreporter.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class NetworkUtil {
    private NetworkUtil() {
    }

    /**
     * True when the active network is a connected Wi-Fi or Ethernet one; reports are sent only then.
     */
    @SuppressWarnings("deprecation")
    public static boolean isWifiOrEthernetOn(Context context) {
        // A null context means no report rather than an exception.
        if (context == null) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager or active network counts as not connected. Mobile data is
        // never accepted.
        NetworkInfo info = cm != null ? cm.getActiveNetworkInfo() : null;
        return info != null && info.isConnected()
                && (info.getType() == ConnectivityManager.TYPE_WIFI || info.getType() == ConnectivityManager.TYPE_ETHERNET);
    }
}
