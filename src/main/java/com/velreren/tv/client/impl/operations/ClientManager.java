/*
 * Keeps one static client instance: initialize creates it, getInstance returns it or throws
 * NotInitializedException, and release disconnects and drops it. Connection and authentication are
 * two flags. connect, disconnect and authenticate change these flags and tell the single listener,
 * on the caller's thread.
 */
package com.velreren.tv.client.impl.operations;

import android.content.Context;
import android.text.TextUtils;

import com.velreren.tv.client.ConnectionListener;
import com.velreren.tv.client.NotInitializedException;

/**
 * Shared connection state of the TV client: one instance between initialize and release. With no
 * remote service in this program, connecting and authenticating are judged locally (an auth key is
 * required) and reported through the listener.
 */
public class ClientManager {
    public static final int ERROR_NOT_CONNECTED = 1;
    public static final int ERROR_AUTH_FAILED = 2;

    private static ClientManager sInstance;

    private final Context mContext;
    private final String mAuthKey;
    private final String mPkgName;
    private ConnectionListener mListener;
    private boolean mConnected;
    private boolean mAuthSuccess;

    private ClientManager(Context context, String authKey, String pkgName) {
        mContext = context;
        mAuthKey = authKey;
        // A null package name falls back to the context's own package.
        mPkgName = pkgName != null ? pkgName : context.getPackageName();
    }

    public static synchronized void initialize(Context context, String authKey, String pkgName) {
        // A second initialize replaces the instance without disconnecting the earlier one or
        // telling its listener.
        sInstance = new ClientManager(context, authKey, pkgName);
    }

    public static synchronized void release() {
        if (sInstance != null) {
            // Disconnecting first lets the listener hear onDisconnected before the instance is
            // dropped.
            sInstance.disconnect();
            sInstance = null;
        }
    }

    public static synchronized ClientManager getInstance() {
        if (sInstance == null) {
            throw new NotInitializedException("ClientManager is not initialized", null);
        }
        return sInstance;
    }

    public String getPackageName() {
        return mPkgName;
    }

    public boolean isConnected() {
        return mConnected;
    }

    public boolean isAuthSuccess() {
        return mAuthSuccess;
    }

    public void setListener(ConnectionListener listener) {
        mListener = listener;
    }

    public void connect() {
        // Further calls while connected do nothing and fire no second onConnected.
        if (!mConnected) {
            mConnected = true;
            if (mListener != null) {
                mListener.onConnected();
            }
        }
    }

    public void disconnect() {
        if (mConnected) {
            mConnected = false;
            // Authentication does not outlive the connection, so after a disconnect authenticate
            // must run again.
            mAuthSuccess = false;
            if (mListener != null) {
                mListener.onDisconnected();
            }
        }
    }

    public void authenticate() {
        // The checks run in this order: not connected gives error 1 even with a key; connected
        // with a null or empty key gives 2; otherwise the call succeeds, and onAuthSuccess fires
        // on every such call.
        if (!mConnected) {
            notifyError(ERROR_NOT_CONNECTED);
        } else if (TextUtils.isEmpty(mAuthKey)) {
            notifyError(ERROR_AUTH_FAILED);
        } else {
            mAuthSuccess = true;
            if (mListener != null) {
                mListener.onAuthSuccess();
            }
        }
    }

    private void notifyError(int error) {
        if (mListener != null) {
            mListener.onError(error);
        }
    }
}
