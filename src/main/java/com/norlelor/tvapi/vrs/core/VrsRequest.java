package com.norlelor.tvapi.vrs.core;

import com.norlelor.tvapi.vrs.IVrsCallback;
import com.norlelor.video.api.ApiException;
import com.norlelor.video.api.IApiUrlBuilder;
import com.norlelor.video.api.http.HttpEngineFactory;
import com.norlelor.video.api.http.IHttpCallback;
import com.norlelor.video.api.http.IHttpEngine;

import java.util.List;

/**
 * A vrs request's url builder and engine, run by VrsCallTask.
 */
final class VrsRequest {
    /**
     * One static engine, shared by every VrsRequest instance.
     */
    private static final IHttpEngine ENGINE = HttpEngineFactory.newCommonEngine("Vrs", 2);

    final IApiUrlBuilder urlBuilder;
    final IHttpEngine httpClient = ENGINE;
    final boolean callOption;
    final Boolean callTag;

    VrsRequest(IApiUrlBuilder urlBuilder, boolean highPriority, boolean cacheable) {
        this.urlBuilder = urlBuilder;
        // callOption keeps the highPriority flag and callTag keeps the cacheable flag, boxed.
        this.callOption = highPriority;
        this.callTag = cacheable;
    }

    IHttpCallback createHttpCallback(final IVrsCallback callback, final String url, String requestId, long startTime) {
        return new IHttpCallback() {
            @Override
            public void onSuccess(String result, String respHeader, List<Integer> times) {
                // Only the body goes on; the response header and timings are dropped.
                callback.onSuccess(result);
            }

            @Override
            public void onException(Exception e, String respHeader, String statusInfo, List<Integer> times) {
                // String.valueOf turns a null message into "null", so ApiException gets a non-null
                // message. The url is the one this callback was made for.
                callback.onException(new ApiException(String.valueOf(e.getMessage()), "", statusInfo, url, e.getClass().getName()));
            }

            @Override
            public String onCalling(String u) {
                // The url is sent unchanged.
                return u;
            }

            @Override
            public List<String> onHeader(List<String> header) {
                // Headers pass through unchanged.
                return header;
            }
        };
    }
}
