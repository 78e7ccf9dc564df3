/*
 * Walks a list of interceptors, one chain object per step: proceed() gives the interceptor at
 * index a new chain for index + 1, and that interceptor reaches the next one through it. The
 * request may change on the way down, and the response comes back up.
 */
package com.norlelor.tvapi.http.intercepter;

import com.norlelor.tvapi.http.call.HttpCall;
import com.norlelor.tvapi.http.request.Request;
import com.norlelor.tvapi.http.response.HttpResponse;
import com.norlelor.tvapi.utils.Logger;

import java.io.IOException;
import java.util.List;

public final class RealInterceptorChain implements Interceptor.Chain {
    private static final String TAG = "RealInterceptorChain";
    private final List<Interceptor> interceptors;
    private final Request request;
    private final HttpCall httpCall;
    private final int index;

    /**
     * Counts proceed calls on this chain; the previous step reads it to check that its interceptor
     * proceeded exactly once.
     */
    private int calls;

    public RealInterceptorChain(List<Interceptor> interceptors, Request request, HttpCall httpCall, int index) {
        this.interceptors = interceptors;
        this.request = request;
        this.httpCall = httpCall;
        this.index = index;
    }


    @Override
    public Request request() {
        return request;
    }

    @Override
    public HttpResponse proceed(Request request) throws IOException {
        return realProceed(request);
    }

    private HttpResponse realProceed(Request request) throws IOException {
        if (index >= interceptors.size()) {
            Logger.e(TAG, "realProceed index >= interceptors.size()");
            return null;
        }
        calls++;
        RealInterceptorChain next = new RealInterceptorChain(interceptors, request, httpCall, index + 1);
        Interceptor interceptor = interceptors.get(index);
        HttpResponse response = interceptor.intercept(next);
        // Every interceptor except the last must call proceed exactly once. With three
        // interceptors, the steps at index 0 and 1 are checked, while the last one at index 2 is
        // exempt because it produces the response itself.
        if (index + 1 < interceptors.size() && next.calls != 1) {
            throw new IllegalStateException("interceptor " + interceptor + " must call proceed() exactly once");
        }
        if (response == null) {
            throw new RuntimeException("response is null");
        }
        return response;
    }

    @Override
    public HttpCall call() {
        return httpCall;
    }
}
