package com.norlelor.video.module.v2.dispatcher;

import android.support.annotation.Keep;

import com.norlelor.video.module.v2.ipc.IPCommunication;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The endpoints by process name. Only the processes of this app register here, so a process
 * that never registered can't be reached.
 */
@Keep
public class ConnectionManager {
    private static final ConnectionManager sInstance = new ConnectionManager();

    /**
     * Concurrent, so registration and lookup may come from different threads; registering a name
     * again replaces the earlier endpoint.
     */
    private final Map<String, IPCommunication> mConnections = new ConcurrentHashMap<>();
    private boolean mKeepAlive;

    public static ConnectionManager getInstance() {
        return sInstance;
    }

    public void setKeepAlive(boolean keepAlive) {
        mKeepAlive = keepAlive;
    }

    /**
     * A null name or null endpoint is dropped without notice.
     */
    public void register(String processName, IPCommunication communication) {
        if (processName != null && communication != null) {
            mConnections.put(processName, communication);
        }
    }

    public IPCommunication getConnection(String processName) {
        // ConcurrentHashMap rejects null keys, hence the explicit null check.
        return processName == null ? null : mConnections.get(processName);
    }
}
