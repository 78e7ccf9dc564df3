package com.norlelor.video.lib.framework.core.network.check;

import android.content.Context;

/** Watches the connection and tells listeners when its state changes. */
public interface INetWorkManager {
    /** No connection. */
    int NET_STATE_NONE = 0;
    /** Connected through a network other than wifi (wired, mobile). */
    int NET_STATE_WIRED = 1;
    /** Connected through wifi. */
    int NET_STATE_WIFI = 2;

    void initNetWorkManager(Context context);

    /** Starts watching; the host is the one the app's requests go to. */
    void initNetWorkManager(Context context, String host);

    /**
     * Returns one of NET_STATE_NONE, NET_STATE_WIRED or NET_STATE_WIFI.
     */
    int getNetState();

    void registerStateChangedListener(OnNetStateChangedListener listener);

    void unRegisterStateChangedListener(OnNetStateChangedListener listener);

    /** Reads the current state and reports it on the main thread. */
    void checkNetWork(b callback);

    interface OnNetStateChangedListener {
        /**
         * Both are NET_STATE_ values; pre is the state before the change.
         */
        void onStateChanged(int pre, int curr);
    }

    /** Callback of {@link #checkNetWork}: receives the state read. */
    interface b {
        void a(int state);
    }
}
