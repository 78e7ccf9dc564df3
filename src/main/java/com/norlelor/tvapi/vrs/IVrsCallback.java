package com.norlelor.tvapi.vrs;

import com.norlelor.video.api.ApiException;

/**
 * Outcome of a vrs request: the answer's text, or the failure.
 */
public interface IVrsCallback {
    void onSuccess(String result);

    /**
     * Called instead of onSuccess when the request fails.
     */
    void onException(ApiException exception);
}
