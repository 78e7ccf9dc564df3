/*
 * Runs one HTTP request for the VRS layer, either blocking or asynchronously. execute tags the
 * call with a freshly generated request id and a start time, and lets the VrsRequest wrap the
 * caller's IVrsCallback in an HTTP callback. It then merges headers and sends the request through
 * the VrsRequest's http client with its call option and tag. onException passes an ApiException
 * straight to the same IVrsCallback.
 */
package com.norlelor.tvapi.vrs.core;

import android.os.SystemClock;

import com.alibaba.fastjson.JSON;
import com.norlelor.tvapi.TVApiHeader;
import com.norlelor.tvapi.crypto.RequestIds;
import com.norlelor.tvapi.tv2.task.ApiTask;
import com.norlelor.tvapi.vrs.IVrsCallback;
import com.norlelor.video.api.ApiException;
import com.norlelor.video.api.http.IHttpCallback;

import java.util.LinkedList;
import java.util.List;

public final class VrsCallTask implements ApiTask {
    private VrsRequest requestBuilder;
    private IVrsCallback vrsCallback;
    private String requestUrl;
    private TVApiHeader tvApiHeader;
    private boolean syncCall;

    public VrsCallTask() {}

    private static List<?> parseList(String json, Class<?> clazz) {
        return JSON.parseArray(json, clazz);
    }

    VrsCallTask(VrsRequest builder, IVrsCallback iVrsCallback, String url, TVApiHeader apiHeader, boolean sync) {
        this.requestBuilder = builder;
        this.vrsCallback = iVrsCallback;
        this.requestUrl = url;
        this.tvApiHeader = apiHeader;
        this.syncCall = sync;
    }

    @Override
    public void execute() {
        // The id is generated first so that current() returns it for this call; elapsedRealtime is
        // a monotonic clock that wall-clock changes do not affect.
        RequestIds.generate();
        IHttpCallback iHttpCallback = this.requestBuilder.createHttpCallback(this.vrsCallback, this.requestUrl, RequestIds.current(), SystemClock.elapsedRealtime());
        // Builder headers come before per-call TVApiHeader headers, and a null or empty source is
        // skipped, so the list may end up empty.
        List<String> linkedList = new LinkedList<>();
        if (this.requestBuilder.urlBuilder.header() != null && this.requestBuilder.urlBuilder.header().size() > 0) {
            linkedList.addAll(this.requestBuilder.urlBuilder.header());
        }
        if (this.tvApiHeader != null && this.tvApiHeader.getHeaders().size() > 0) {
            linkedList.addAll(this.tvApiHeader.getHeaders());
        }
        // The flag only picks callSync or call; both receive the same URL, headers, callback,
        // option and tag.
        if (this.syncCall) {
            this.requestBuilder.httpClient.callSync(this.requestUrl, linkedList, iHttpCallback, this.requestBuilder.callOption, this.requestBuilder.callTag);
        } else {
            this.requestBuilder.httpClient.call(this.requestUrl, linkedList, iHttpCallback, this.requestBuilder.callOption, this.requestBuilder.callTag);
        }
    }

    @Override
    public void onException(ApiException apiException) {
        this.vrsCallback.onException(apiException);
    }
}
