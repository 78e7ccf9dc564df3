package com.norlelor.tvapi.http.intercepter;

import com.norlelor.tvapi.http.call.HttpCall;
import com.norlelor.tvapi.http.request.Request;
import com.norlelor.tvapi.http.response.HttpResponse;

import java.io.IOException;

/**
 * One link of the call's chain; all but the last pass the request on with chain.proceed.
 */
public interface Interceptor {
    HttpResponse intercept(Chain chain) throws IOException;

    interface Chain {
        Request request();

        /**
         * Hands the request to the next link; an interceptor may change it first.
         */
        HttpResponse proceed(Request request) throws IOException;

        HttpCall call();
    }
}
