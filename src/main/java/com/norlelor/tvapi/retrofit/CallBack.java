package com.norlelor.tvapi.retrofit;

/**
 * Outcome of a call. An interface: BaseRequest reads the parsed type from the callback's first
 * generic interface.
 */
public interface CallBack<T> {
    void onResponse(T response);

    void onFailure(Throwable t);
}
