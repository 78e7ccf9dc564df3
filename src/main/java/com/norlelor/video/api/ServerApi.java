/*
 * Sends a request to a server endpoint and turns the response into a typed result. A call rejects
 * a null callback, builds the URL from the string parameters with the IApiUrlBuilder, then gives
 * URL, header list and an HTTP callback to the IHttpEngine in sync or async form. The HTTP
 * callback parses the body, passes a successful result of exactly resultClass to onSuccess and
 * reports every other outcome, including parse and transport errors, as an ApiException. It also
 * routes the engine's URL and header hooks through the FilterableApi filter.
 */
package com.norlelor.video.api;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.norlelor.video.api.http.HttpEngineFactory;
import com.norlelor.video.api.http.IHttpCallback;
import com.norlelor.video.api.http.IHttpEngine;
import com.norlelor.video.api.log.ApiEngineLog;

import java.util.List;
import java.util.Random;

public final class ServerApi<T extends ApiResult> extends FilterableApi implements ApiRequester<T> {
    private boolean initialized;
    private Random random;
    private IHttpEngine httpEngine;
    private Class<T> resultClass;
    private IApiUrlBuilder urlBuilder;

    protected ServerApi(IApiUrlBuilder urlBuilder, Class<T> resultClass) {
        this.random = new Random(5203);
        this.httpEngine = HttpEngineFactory.newCommonEngine("TVApi", 2);
        this.urlBuilder = urlBuilder;
        this.resultClass = resultClass;
    }

    /**
     * A null filter leaves URLs and headers unchanged.
     */
    protected ServerApi(IApiUrlBuilder urlBuilder, Class<T> resultClass, IApiFilter filter) {
        this.random = new Random(5203);
        this.httpEngine = HttpEngineFactory.newCommonEngine("TVApi", 2);
        this.urlBuilder = urlBuilder;
        this.resultClass = resultClass;
        setFilter(filter);
    }

    /**
     * Drops any text before the first "{", so "cb{...}" parses as "{...}"; without "{" the text is
     * parsed as is. On JSONException it parses again as a plain ApiResult so the code can still be
     * reported; an error there propagates.
     */
    private ApiResult parseResult(String str) throws Exception {
        try {
            int start = str.indexOf("{");
            if (start != -1) {
                str = str.substring(start);
            }
            return (ApiResult) JSON.parseObject(str, this.resultClass);
        } catch (JSONException e) {
            e.printStackTrace();
            return (ApiResult) JSON.parseObject(str, ApiResult.class);
        }
    }

    private IApiCallback<T> wrapWithDelay(final IApiCallback<T> apiCallback) {
        return new IApiCallback<T>() {
            @Override
            public final void onSuccess(T apiResult) {
                try {
                    Thread.sleep(ServerApi.this.random.nextLong());
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                apiCallback.onSuccess(apiResult);
            }

            @Override
            public final void onException(ApiException e) {
                apiCallback.onException(e);
            }
        };
    }

    @Override
    public final void callAsync(IApiCallback<T> callback, String... params) {
        checkCallback(callback);
        doCall(false, callback, params);
    }

    @Override
    public final void callSync(IApiCallback<T> callback, String... params) {
        checkCallback(callback);
        doCall(true, callback, params);
    }

    @Override
    public final void callAsyncWithHeader(IApiCallback<T> callback, IApiHeader header, String... params) {
        checkCallback(callback);
        doCallWithHeader(false, callback, header, params);
    }

    @Override
    public final void callSyncWithHeader(IApiCallback<T> callback, IApiHeader header, String... params) {
        checkCallback(callback);
        doCallWithHeader(true, callback, header, params);
    }

    /**
     * The URL is captured so every ApiException reported for this call names it.
     */
    private IHttpCallback createHttpCallback(final IApiCallback<T> apiCallback, final String url) {
        return new IHttpCallback() {
            @Override
            @SuppressWarnings("unchecked")
            public final void onSuccess(String resultString, String respFHeader, List<Integer> times) {
                try {
                    long t1 = System.currentTimeMillis();
                    ApiResult result = ServerApi.this.parseResult(resultString);
                    long parseTime = System.currentTimeMillis() - t1;
                    Class<?> classOfResult = result.getClass();
                    ApiEngineLog.d("parseResult(" + parseTime + "ms)", "result: " + classOfResult.getName());
                    // A successful code on a fallback plain ApiResult gives code "-100"; for
                    // example "A00000" that only parsed as ApiResult is reported, not delivered.
                    if (classOfResult == ServerApi.this.resultClass && result.isSuccessfull()) {
                        apiCallback.onSuccess((T) result);
                    } else if (!result.isSuccessfull()) {
                        String code = result.getCode();
                        // The whole response text becomes the message, and the response header
                        // string fills the httpCode slot.
                        reportException(new ApiException(resultString, code, respFHeader, url));
                    } else {
                        reportException(new ApiException(resultString, "-100", respFHeader, url));
                    }
                } catch (java.lang.Exception e) {
                    e.printStackTrace();
                    reportException(new ApiException(e.getMessage(), "", respFHeader, url, e.getClass().toString()));
                }
            }

            @Override
            public final void onException(java.lang.Exception e, String respFHeader, String statusInfo, List<Integer> times) {
                if (e != null) {
                    reportException(new ApiException(e.getMessage(), "", respFHeader, url, e.getClass().toString()));
                }
            }

            private void reportException(ApiException apiException) {
                apiException.printStackTrace();
                apiCallback.onException(apiException);
            }

            @Override
            public final String onCalling(String url) {
                return ServerApi.this.applyUrlFilter(url);
            }

            @Override
            public final List<String> onHeader(List<String> header) {
                return ServerApi.this.applyHeaderFilter(header);
            }
        };
    }

    /**
     * Fails before any URL is built or request sent.
     */
    private static void checkCallback(IApiCallback<?> callback) {
        if (callback == null) {
            throw new NullPointerException("A callback is needed for ServerApi call().");
        }
    }

    private void doCall(boolean sync, IApiCallback<T> callback, String... params) {
        String url = this.urlBuilder.build(params);
        IHttpCallback httpCallback = createHttpCallback(callback, url);
        if (sync) {
            this.httpEngine.callSync(url, this.urlBuilder.header(), httpCallback, true, null);
        } else {
            this.httpEngine.call(url, this.urlBuilder.header(), httpCallback, true, null);
        }
    }

    /**
     * Same as doCall except the header list comes from the caller's IApiHeader; a null header
     * throws NullPointerException at getHeader.
     */
    private void doCallWithHeader(boolean sync, IApiCallback<T> callback, IApiHeader header, String... params) {
        String url = this.urlBuilder.build(params);
        IHttpCallback httpCallback = createHttpCallback(callback, url);
        if (sync) {
            this.httpEngine.callSync(url, header.getHeader(), httpCallback, true, null);
        } else {
            this.httpEngine.call(url, header.getHeader(), httpCallback, true, null);
        }
    }
}
