/*
 * Sends a request built from string parameters and delivers a typed ApiResult or an ApiException
 * to the callback, in sync and async forms, with or without a caller-supplied header.
 */
package com.norlelor.video.api;

public interface ApiRequester<T extends ApiResult> extends ApiFilterable {
    void callAsync(IApiCallback<T> callback, String... params);

    void callAsyncWithHeader(IApiCallback<T> callback, IApiHeader header, String... params);

    void callSync(IApiCallback<T> callback, String... params);

    void callSyncWithHeader(IApiCallback<T> callback, IApiHeader header, String... params);
}
