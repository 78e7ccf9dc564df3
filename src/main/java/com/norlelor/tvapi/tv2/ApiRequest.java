package com.norlelor.tvapi.tv2;

import android.os.SystemClock;

import com.norlelor.tvapi.crypto.RequestIds;
import com.norlelor.tvapi.tv2.base.ApiTask;
import com.norlelor.tvapi.tv2.base.ResultParser;
import com.norlelor.video.api.ApiException;
import com.norlelor.video.api.ApiResult;
import com.norlelor.video.api.IApiCallback;
import com.norlelor.video.api.IApiUrlBuilder;
import com.norlelor.video.api.http.IHttpCallback;

/**
 * The common API request that is sent with the headers of its caller
 */
public final class ApiRequest implements ApiTask {

    private ApiCaller request;
    private IApiCallback callback;
    private String url;
    private boolean sync;

    public ApiRequest() {
    }

    /**
     * The instance generator
     *
     * @param urlBuilder The url builder
     * @param parser     The result parser
     * @param resultType The object type of the result
     * @param url        The request url
     * @param sync       sync request or not
     * @param cacheable  http support cache or not
     * @param <T>        The object type of the result
     * @return The new instance
     */
    public final static <T extends ApiResult> ITVApiServer<T> create(IApiUrlBuilder urlBuilder, ResultParser<T> parser, Class<T> resultType, String url, boolean sync, boolean cacheable) {
        // The returned caller builds ApiRequest tasks itself; this factory only forwards its
        // arguments.
        return new ApiCaller<T>(urlBuilder, parser, resultType, url, sync,cacheable);
    }

    ApiRequest(ApiCaller request, IApiCallback callback, String url, boolean sync) {
        this.request = request;
        this.callback = callback;
        this.url = url;
        this.sync = sync;

    }

    @Override
    public final void execute() {
        // A new id is generated before nextId is read, so each execution gets its own request id
        // for the callback wrapper.
        RequestIds.generate();
        int requestId = RequestIds.nextId();

        // The start time uses the monotonic elapsed clock, so request timing is unaffected by
        // wall-clock changes.
        IHttpCallback wrapper = request.createCallback(callback, url, requestId, SystemClock.elapsedRealtime());
        // Both branches pass the caller's own headers, priority and cache flag; only the blocking
        // behaviour differs.
        if (sync)
            request.httpClient.callSync(url, request.headerSource.header(), wrapper, request.priority,request.cacheable);
        else
            request.httpClient.call(url, request.headerSource.header(), wrapper, request.priority,request.cacheable);
    }

    @Override
    public final void handleException(ApiException t) {
        // Failures go straight to the caller's callback, so the callback passed to the constructor
        // must not be null.
        callback.onException( t);
    }
}
