/*
 * Makes legacy HTTP calls: each call fills the url builder's template with the params, lets the
 * parser finish the url or drop it, then runs an ApiRequest or HeaderApiRequest with it. Every
 * instance shares one HTTP engine. Answers come back through the IHttpCallback that createCallback
 * builds, which parses them and routes each to the caller's onSuccess or onException.
 */
package com.norlelor.tvapi.tv2;

import com.norlelor.tvapi.TVApiHeader;
import com.norlelor.tvapi.tv2.base.ResultParser;
import com.norlelor.video.api.ApiException;
import com.norlelor.video.api.ApiResult;
import com.norlelor.video.api.IApiCallback;
import com.norlelor.video.api.IApiUrlBuilder;
import com.norlelor.video.api.http.HttpEngineFactory;
import com.norlelor.video.api.http.IHttpCallback;
import com.norlelor.video.api.http.IHttpEngine;

import java.util.List;

/**
 * A legacy request made by ApiRequest.create: the url builder gives url and headers, the parser
 * the result; each call runs as an ApiRequest or, with extra headers, a HeaderApiRequest.
 */
final class ApiCaller<T extends ApiResult> implements ITVApiServer<T> {
    /**
     * Created once when the class loads and shared by every instance, whatever its result type.
     */
    private static final IHttpEngine ENGINE = HttpEngineFactory.newCommonEngine("TVApi2", 2);

    final IApiUrlBuilder headerSource;
    final IHttpEngine httpClient = ENGINE;
    final boolean priority;
    final boolean cacheable;
    private final ResultParser<T> parser;
    private final Class<T> resultType;
    private final boolean sync;

    ApiCaller(IApiUrlBuilder urlBuilder, ResultParser<T> parser, Class<T> resultType, String url, boolean sync, boolean cacheable) {
        this.headerSource = urlBuilder;
        this.parser = parser;
        this.resultType = resultType;
        this.sync = sync;
        this.cacheable = cacheable;
        // Sync calls get priority; async ones do not.
        this.priority = sync;
    }

    @Override
    public void call(IApiCallback<T> callback, String... params) {
        String url = parser.buildUrl(headerSource.build(params));
        // The request is built before the null check so that a dropped url still fails through
        // that request, reaching the callback as code "-1".
        ApiRequest request = new ApiRequest(this, callback, url, sync);
        if (url == null) {
            request.handleException(new ApiException("request dropped", "-1"));
        } else {
            request.execute();
        }
    }

    @Override
    public void callWithHeader(IApiCallback<T> callback, TVApiHeader header, String... params) {
        String url = parser.buildUrl(headerSource.build(params));
        HeaderApiRequest request = new HeaderApiRequest(this, callback, url, header, sync);
        if (url == null) {
            request.handleException(new ApiException("request dropped", "-1"));
        } else {
            request.execute();
        }
    }

    IHttpCallback createCallback(final IApiCallback callback, final String url, final int requestId, final long startTime) {
        return new IHttpCallback() {
            @Override
            @SuppressWarnings("unchecked")
            public void onSuccess(String result, String respHeader, List<Integer> times) {
                T parsed;
                try {
                    // A parser that throws is reported with code "-100" and status "200", since
                    // the HTTP exchange itself went through.
                    parsed = parser.parse(result, resultType);
                } catch (RuntimeException e) {
                    callback.onException(new ApiException(e.getMessage(), "-100", "200", url));
                    return;
                }
                // An answer passes when its code is null, empty or "0", or when the result itself
                // reports success; for example code "A00005" with no success flag goes to
                // onException with the raw body as message.
                if (parsed != null && (parsed.code == null || parsed.isSuccessfull() || parsed.code.isEmpty() || "0".equals(parsed.code))) {
                    // Request times are attached before onSuccess so the callback already sees
                    // them.
                    parsed.setRequestTimes(times);
                    callback.onSuccess(parsed);
                } else {
                    // A null parse gets code "-100"; any other refused answer keeps the code the
                    // server sent.
                    callback.onException(new ApiException(result, parsed == null ? "-100" : parsed.code, "200", url));
                }
            }

            @Override
            public void onException(Exception e, String respHeader, String statusInfo, List<Integer> times) {
                // String.valueOf turns a null message into "null"; the code is left empty and the
                // exception's class name is passed along for diagnosis.
                callback.onException(new ApiException(String.valueOf(e.getMessage()), "", statusInfo, url, e.getClass().getName()));
            }

            @Override
            public String onCalling(String u) {
                // Urls and headers pass through unchanged.
                return u;
            }

            @Override
            public List<String> onHeader(List<String> header) {
                return header;
            }
        };
    }
}
