/*
 * Wraps the static ClientManager so a subclass can drive a connection and react to its events.
 * initialize keeps the application context and hands it, the auth key and an optional package name
 * to ClientManager. connect, disconnect, authenticate and the two status checks forward to
 * ClientManager.getInstance(). setListener wraps the caller's listener in ProxyListener, so each
 * event reaches the matching protected hook on this client before it reaches the caller's
 * listener.
 */
package com.velreren.tv.client;

import android.content.Context;

import com.velreren.tv.client.impl.operations.ClientManager;

public class BaseClient {
    protected Context mContext;

    protected BaseClient() {
    }

    protected void onInitlized() {
    }

    protected void onRelease() {
    }

    protected void onConnected() {
    }

    protected void onDisconnected() {
    }

    protected void onAuthSuccess() {
    }

    protected void onError(int error) {
    }

    public void initialize(Context context, String authKey) {
        // Passes a null package name, which the three-argument form forwards unchanged to
        // ClientManager.
        initialize(context, authKey, null);
    }

    public void initialize(Context context, String authKey, String pkgName) {
        // The application context outlives any Activity, so storing it in mContext avoids holding
        // a shorter-lived context.
        mContext = context.getApplicationContext();
        ClientManager.initialize(mContext, authKey, pkgName);
    }

    public void release() {
        // The subclass hook runs before ClientManager itself is released.
        onRelease();
        ClientManager.release();
    }

    public boolean isConnected() {
        return ClientManager.getInstance().isConnected();
    }

    public boolean isAuthSuccess() {
        return ClientManager.getInstance().isAuthSuccess();
    }

    public void setListener(ConnectionListener listener) {
        ClientManager.getInstance().setListener(new ProxyListener(listener));
    }

    public void connect() {
        ClientManager.getInstance().connect();
    }

    public void disconnect() {
        ClientManager.getInstance().disconnect();
    }

    public void authenticate() {
        ClientManager.getInstance().authenticate();
    }

    class ProxyListener implements ConnectionListener {
        /**
         * Each event goes to the enclosing client's hook first; a null caller listener only skips
         * the second call, never the hook.
         */
        private BaseClient outerClient = BaseClient.this;
        private ConnectionListener listener;

        public ProxyListener(ConnectionListener listener) {
            this.listener = listener;
        }

        @Override
        public void onError(int error) {
            outerClient.onError(error);
            if (null != listener) {
                listener.onError(error);
            }
        }

        @Override
        public void onDisconnected() {
            outerClient.onDisconnected();
            if (null != listener) {
                listener.onDisconnected();
            }
        }

        @Override
        public void onConnected() {
            outerClient.onConnected();
            if (null != listener) {
                listener.onConnected();
            }
        }

        @Override
        public void onAuthSuccess() {
            outerClient.onAuthSuccess();
            if (null != listener) {
                listener.onAuthSuccess();
            }
        }
    }
}
