/*
 * Receives a typed ApiResult on success or an ApiException on failure.
 */
package com.norlelor.video.api;

public interface IApiCallback<T extends ApiResult> {
    void onSuccess(T result);

    void onException(ApiException exception);
}
