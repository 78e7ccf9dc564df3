/*
 * Runs one service method invocation as a single-use HTTP call. The ServiceMethod turns the
 * arguments into a Request, and RealHttpCall sends it synchronously through execute or
 * asynchronously through enqueue. parseResponse then converts the HttpResponse with the
 * ServiceMethod into a Response. A second use, a request that cannot be built, an HTTP error or a
 * conversion error is reported as a failed Response or through onFailure rather than thrown. clone
 * gives a fresh call for the same arguments.
 */
package com.norlelor.tvapi.retrofit;

import com.norlelor.tvapi.http.call.HttpCall;
import com.norlelor.tvapi.http.call.RealHttpCall;
import com.norlelor.tvapi.http.callback.HttpCallBack;
import com.norlelor.tvapi.http.request.Request;
import com.norlelor.tvapi.http.response.HttpResponse;
import com.norlelor.tvapi.utils.Logger;
import com.norlelor.tvapi.utils.TvApiUtils;

import java.io.IOException;

public final class UniversalCall<T> extends AbstractCall<T> {

    private final String tag = "UniversalCall";
    private final ServiceMethod<T, ?> serviceMethod;
    private final Object[] args;
    private HttpCall rawCall;
    /**
     * Guarded by this object's lock; once true, execute and enqueue only report an error.
     */
    private boolean executed;

    UniversalCall(ServiceMethod<T, ?> serviceMethod, Object[] args) {
        this.serviceMethod = serviceMethod;
        this.args = args;
    }

    @Override
    public Response<T> execute() {
        HttpCall call;
        Throwable exception = null;

        // The check and the flag update share one lock, so two threads cannot both start the same
        // call.
        synchronized (this) {
            if (executed) {
                Logger.e(tag, "already executed,so response is null");
                String error = "this call already executed";
                return getErrorResponse(Response.ALREADY_EXECUTED_ERROR, error);
            }

            executed = true;

            call = rawCall;

            if (call == null) {
                try {
                    // The HTTP call is built once, inside the lock; a build failure is kept and
                    // reported after the lock is released.
                    call = rawCall = createHttpCall();
                } catch (Throwable t) {
                    exception = t;
                }
            }
        }

        Response<T> response;
        if (exception != null) {
            Logger.e(tag, "execute throwable ", exception);
            // Creation failures come back as a Response with CREATE_CALL_ERROR (-3) and the
            // exception message as the error, not as a thrown exception.
            response = getErrorResponse(Response.CREATE_CALL_ERROR, exception.getMessage());
        } else {
            response = parseResponse(call.execute());
        }

        return response;
    }

    @Override
    public void enqueue(CallBack<T> callback) {
        TvApiUtils.checkNotNull(callback, "callBack == null");

        HttpCall call;
        Throwable failure = null;
        synchronized (this) {
            if (executed) {
                Logger.e(tag, "already executed,so callBack onFailed will be called");
                String error = "already executed";
                // A second enqueue reports onFailure synchronously on the caller's thread.
                callback.onFailure(new Throwable(error));
                return;
            }

            executed = true;
            call = rawCall;
            if (call == null) {
                try {
                    call = rawCall = createHttpCall();
                } catch (Throwable t) {
                    failure = t;
                    Logger.e(tag, "createCall error", failure);
                }
            }
        }

        if (failure != null) {
            Logger.e(tag, "enqueue throwable ", failure);
            callback.onFailure(failure);
        } else {
            call.enqueue(new HttpCallBack() {
                @Override
                public void onResponse(HttpCall httpCall, HttpResponse httpResponse) {
                    Response<T> response;
                    try {
                        // Conversion IOExceptions are caught inside parseResponse, so this catch
                        // only sees other exceptions that escape it.
                        response = parseResponse(httpResponse);
                    } catch (Throwable t) {
                        parseFailure(t);
                        return;
                    }

                    Logger.d(tag, "httpCall onResponse: " + response);
                    // Only the body reaches the callback, so HTTP and parse failures still arrive
                    // in onResponse, with a body built from the failing response or null.
                    callback.onResponse(response.getBody());
                }

                private void parseFailure(Throwable t) {
                    Logger.d(tag, "httpCall onError response " + t.getMessage());
                    callback.onFailure(t);
                }
            });
        }
    }

    private HttpCall createHttpCall() throws IOException {
        Request request = serviceMethod.toRequest(args);
        HttpCall call = RealHttpCall.newRealCall(request);
        return call;
    }

    private Response<T> parseResponse(HttpResponse httpResponse) {
        int httpCode = httpResponse.getHttpCode();
        // Default error for the non-200 case; it is replaced when the HttpCall reported its own
        // error, and cleared when the code is 200.
        String error = "httpCode: " + httpCode + " is not 200";
        String rawResponse = httpResponse.getContent();

        // 有可能虽然http响应请求码是 200,但是解析的时候会报错,所以这里的响应码和数据体
        // 都先初始化为 httpResponse 对应的信息,因为在出错的是后,也需要把这些信息返回
        T body = null;

        // A transport error wins over the status code: its message becomes the error even if the
        // code is 200.
        if (httpResponse.getError() != null) {
            // 这里HttpCall已经有错误内容,所以这里直接拿出HttpCall的错误信息即可
            Logger.d(tag, "parseResponse and error message is " + httpResponse.getError());
            error = httpResponse.getError();
        } else if (httpCode == Response.HTTP_OK) {
            Logger.d(tag, "parseResponse and httpCode is OK");
            error = null;
            try {
                // For example, a 200 whose converter throws IOException "bad json" leaves error
                // "bad json" and falls through to the failure result.
                body = serviceMethod.toResponse(httpResponse);
            } catch (IOException e) {
                body = null;
                error = e.getMessage();
            }

            // body为json解析结果对象，所以这里主要判断 error 是否存在
            if (null == error) {
                return Response.success(httpCode, httpResponse.getApiCode(), httpResponse.getHeaders(),
                        httpResponse.getCostTime(), httpResponse.getUrl(), body, rawResponse);
            }
        }

        // For a 404 with no transport error this yields code 404 and error "httpCode: 404 is not
        // 200". The body is made by converting the failing response, or is null if that conversion
        // throws.
        return Response.fail(httpCode, httpResponse.getUrl(), rawResponse, httpResponseToTarget(httpResponse), error);
    }

    /**
     * 获取错误信息响应对象
     */
    private Response<T> getErrorResponse(int errorCode, String errorMessage) {
        // Wraps the local error code and message in an HttpResponse so the converter can still
        // produce a body of type T for the failed Response.
        HttpResponse httpResponse = HttpResponse.getDefaultErrorResponse(errorCode, errorMessage);
        return Response.fail(errorCode, httpResponseToTarget(httpResponse), errorMessage);
    }

    /**
     * When conversion throws, there is no body and null is returned.
     */
    private T httpResponseToTarget(HttpResponse httpResponse) {
        T result;
        try {
            // 根据 httpResponse 解析成目标地 result
            result = serviceMethod.toResponse(httpResponse);
        } catch (IOException e) {
            Logger.e(tag, "serviceMethod toResponse error: " + e.getMessage());
            result = null;
        }

        return result;
    }

    @Override
    public synchronized boolean isExecuted() {
        return executed;
    }

    @Override
    public Call<T> clone() {
        // The copy shares the ServiceMethod and argument array but has no HttpCall and is not
        // executed, so it can be run again.
        return new UniversalCall<T>(serviceMethod, args);
    }
}
