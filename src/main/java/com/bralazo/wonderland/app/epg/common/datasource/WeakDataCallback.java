/*
 * A DataCallback that holds its target only through a WeakReference, so once the target is
 * collected, onData and onError are silently dropped.
 */
package com.bralazo.wonderland.app.epg.common.datasource;

import java.lang.ref.WeakReference;

public class WeakDataCallback<Data> extends WeakReference<DataCallback<Data>> implements DataCallback<Data> {
    private WeakDataCallback(DataCallback<Data> callback) {
        super(callback);
    }

    /**
     * The only way to build one; the caller must keep the target strongly reachable elsewhere.
     */
    public static <Data> DataCallback<Data> wrap(DataCallback<Data> callback) {
        return new WeakDataCallback<>(callback);
    }

    @Override
    public void onData(Data data) {
        DataCallback<Data> callback = get();
        if (callback != null) {
            callback.onData(data);
        }
    }

    @Override
    public void onError(int errorCode) {
        DataCallback<Data> callback = get();
        if (callback != null) {
            callback.onError(errorCode);
        }
    }
}
