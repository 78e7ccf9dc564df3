/*
 * Keeps one process-wide connectivity state (none, wired or wifi) and tells registered listeners
 * when it changes. The first initNetWorkManager call reads the starting state and registers a
 * receiver for connectivity broadcasts. Each broadcast rereads the state through NetworkUtils and
 * notifies the listeners with the old and new values only when they differ. checkNetWork reads the
 * state fresh and posts it to the main thread without storing it.
 */
package com.norlelor.video.lib.framework.core.network.check;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;

import com.bralazo.wonderland.lib.framework.core.utils.NetworkUtils;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Follows the system's connectivity broadcasts and reports each change of state
 * (see {@link INetWorkManager}) to the registered listeners on the main thread.
 */
public final class NetWorkManager implements INetWorkManager {
    private static final NetWorkManager INSTANCE = new NetWorkManager();

    /**
     * A copy-on-write list lets listeners register or unregister during a notification loop; the
     * loop keeps iterating the snapshot it started with.
     */
    private final List<OnNetStateChangedListener> mListeners = new CopyOnWriteArrayList<>();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    /**
     * Volatile, so getNetState on any thread sees the last value update wrote.
     */
    private volatile int mState = NET_STATE_NONE;
    private String mHost;
    /**
     * Read and set only inside the synchronized init, so the receiver is registered at most once.
     */
    private boolean mInitialized;

    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A broadcast registered without a handler arrives on the main thread, so update and
            // the listeners run there.
            update();
        }
    };

    private NetWorkManager() {
    }

    public static NetWorkManager getInstance() {
        return INSTANCE;
    }

    @Override
    public void initNetWorkManager(Context context) {
        // Passes the stored host, so a host set earlier is kept rather than cleared.
        initNetWorkManager(context, mHost);
    }

    @Override
    public synchronized void initNetWorkManager(Context context, String host) {
        // A later call can still change the host, even after watching has started.
        if (host != null) {
            mHost = host;
        }
        if (mInitialized) {
            return;
        }
        mInitialized = true;
        // Seeds the state before registering, so the first broadcast only notifies when the state
        // really differs from the one read here.
        mState = readState();
        context.getApplicationContext().registerReceiver(mReceiver,
                new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    private static int readState() {
        if (!NetworkUtils.isNetworkConnected()) {
            return NET_STATE_NONE;
        }
        // Any connected network that is not wifi counts as wired; mobile data, for example, gives
        // NET_STATE_WIRED (1).
        return NetworkUtils.isWifi() ? NET_STATE_WIFI : NET_STATE_WIRED;
    }

    /** Reads the state again and tells the listeners when it differs from the last one. */
    void update() {
        // Example: losing wifi calls onStateChanged(2, 0) on each listener, and a repeat broadcast
        // that still finds no connection calls nothing.
        int pre = mState;
        int curr = readState();
        mState = curr;
        if (pre != curr) {
            for (OnNetStateChangedListener listener : mListeners) {
                listener.onStateChanged(pre, curr);
            }
        }
    }

    @Override
    public int getNetState() {
        return mState;
    }

    @Override
    public void registerStateChangedListener(OnNetStateChangedListener listener) {
        // Null and an already-registered listener are ignored, so each listener is called once per
        // change.
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    @Override
    public void unRegisterStateChangedListener(OnNetStateChangedListener listener) {
        mListeners.remove(listener);
    }

    @Override
    public void checkNetWork(final b callback) {
        // Read on the calling thread and captured. The callback therefore gets the state at call
        // time even if it changes before the post runs.
        final int state = readState();
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.a(state);
            }
        });
    }
}
