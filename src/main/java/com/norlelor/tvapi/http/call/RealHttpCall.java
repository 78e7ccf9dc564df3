/*
 * Runs one Request through a fixed interceptor pipeline: common parameters, then logging, then the
 * network call. execute() runs it on the caller's thread, while enqueue() runs it on the shared
 * API thread pool and passes the result to a callback. Both build a fresh chain for each run and
 * turn an IOException into a default error response with code -1.
 */
package com.norlelor.tvapi.http.call;

import com.norlelor.tvapi.http.callback.HttpCallBack;
import com.norlelor.tvapi.http.intercepter.Interceptor;
import com.norlelor.tvapi.http.intercepter.RealInterceptorChain;
import com.norlelor.tvapi.http.intercepter.internal.CallServerInterceptor;
import com.norlelor.tvapi.http.intercepter.internal.HttpLoggingInterceptor;
import com.norlelor.tvapi.http.intercepter.internal.RegisterUniversalInterceptor;
import com.norlelor.tvapi.http.request.Request;
import com.norlelor.tvapi.http.response.HttpResponse;
import com.norlelor.tvapi.manager.ApiThreadPoolManager;
import com.norlelor.tvapi.utils.Logger;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class RealHttpCall implements HttpCall {
    private final Request request;

    private RealHttpCall(Request request) {
        this.request = request;
    }

    public static HttpCall newRealCall(Request request) {
        return new RealHttpCall(request);
    }

    @Override
    public HttpResponse execute() {
        Logger.d("HttpCall", "execute in " + Thread.currentThread());
        HttpResponse response;
        try {
            response = getResponseFromInterceptorChain();
        } catch (IOException e) {
            response = errorResponse(e);
        }
        return response;
    }

    @Override
    public void enqueue(final HttpCallBack httpCallBack) {
        ApiThreadPoolManager.getThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                HttpResponse response = null;
                try {
                    response = getResponseFromInterceptorChain();
                } catch (IOException e) {
                    response = errorResponse(e);
                } finally {
                    // Runs in finally so the callback fires both on success and on IOException; if
                    // a runtime exception escapes the chain, the callback still runs with a null
                    // response before that exception leaves the pool task.
                    httpCallBack.onResponse(RealHttpCall.this, response);
                }
            }
        });
    }

    private HttpResponse errorResponse(IOException e) {
        return HttpResponse.getDefaultErrorResponse(-1, e.getMessage());
    }

    private HttpResponse getResponseFromInterceptorChain() throws IOException {
        //添加拦截器
        List<Interceptor> interceptors = new ArrayList<>();
        // Order matters: each interceptor wraps the ones after it, so common parameters are added
        // before logging sees the request, and the network interceptor must stay last because it
        // ends the chain.
        interceptors.add(new RegisterUniversalInterceptor());//公用参数拦截器
        interceptors.add(new HttpLoggingInterceptor());//日志拦截器
        interceptors.add(new CallServerInterceptor());//通过网络进行访问数据
        RealInterceptorChain interceptorChain = new RealInterceptorChain(interceptors, request, this, 0);
        return interceptorChain.proceed(request);
    }

}
