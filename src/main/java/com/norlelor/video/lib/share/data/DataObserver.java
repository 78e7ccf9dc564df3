package com.norlelor.video.lib.share.data;

/**
 * The callback of the data requests: the same three calls as DataCallback, so a DataObserver is
 * handed to CallbackDispatcher as one.
 */
public interface DataObserver<T, E> extends DataCallback<T, E> {
}
