package com.norlelor.video.module.icommunication.ipc;

import android.support.annotation.Keep;

/**
 * Binds a client process to the host process. The whole app runs in the host process, so the
 * host is always bound and the listener hears so at once.
 */
@Keep
public class HostServiceManager {
    public static int sMaxReconnectTimes = 5;

    private static final HostServiceManager sInstance = new HostServiceManager();

    public static HostServiceManager getInstance() {
        return sInstance;
    }

    /**
     * onSuccess runs synchronously on the caller's thread before this returns; a null listener is
     * ignored.
     */
    public void connectToHostProcess(IBindHostServiceListener listener) {
        if (listener != null) {
            listener.onSuccess();
        }
    }

    @Keep
    public interface IBindHostServiceListener {
        void onSuccess();
    }
}
