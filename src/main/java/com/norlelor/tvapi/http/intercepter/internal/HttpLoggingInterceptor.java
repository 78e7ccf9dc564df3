/*
 * Wraps the rest of the chain with debug logging: a failure is logged with the request URL and
 * rethrown unchanged, and a response is logged with its code, the request method, the final URL
 * and the cost time.
 */
package com.norlelor.tvapi.http.intercepter.internal;

import com.norlelor.tvapi.http.intercepter.Interceptor;
import com.norlelor.tvapi.http.request.Request;
import com.norlelor.tvapi.http.response.HttpResponse;
import com.norlelor.tvapi.utils.Logger;

import java.io.IOException;

public final class HttpLoggingInterceptor implements Interceptor {
    private static final String TAG = "HttpLoggingInterceptor";

    @Override
    public HttpResponse intercept(final Chain chain) throws IOException {
        Request request = chain.request();
        HttpResponse response;

        try {
            response = chain.proceed(request);
        } catch (Exception e) {
            Logger.d(TAG, "<-- HTTP FAILED: " + e + " of " + request.url());
            // Rethrowing keeps the failure visible to the caller; this interceptor only observes
            // it.
            throw e;
        }
        Logger.d(TAG, "HTTP Response <-- Code: " + response.getHttpCode() + ",Request method: " + request.method() +
                      ", Full url:" + response.getUrl() + " (" + response.getCostTime() + "ms)");
        if(response.getHeaders() != null) {
            Logger.d(TAG, "<-- Request header: " + response.getHeaders());
        }
        // The body can be long, so it is logged only when the request asks for full printing,
        // through Logger.fulld.
        if(request.isFullPrint()) {
            Logger.fulld(TAG, "<-- Response content: " + response.getContent());
        }
        return response;
    }

}
