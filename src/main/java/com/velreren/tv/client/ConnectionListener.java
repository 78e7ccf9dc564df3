package com.velreren.tv.client;

/**
 * Connection events of the client, forwarded by BaseClient.ProxyListener.
 */
public interface ConnectionListener {
    void onConnected();

    void onDisconnected();

    void onAuthSuccess();

    /**
     * ClientManager passes ERROR_NOT_CONNECTED or ERROR_AUTH_FAILED.
     */
    void onError(int error);
}
