/*
 * Hands out one shared plain-GET client and builds typed server requests. The shared client sits
 * on an HTTP engine with two worker threads. Its adapter narrows each engine callback to what an
 * ICommonApiCallback needs: the body text on success, or the exception with its status info on
 * failure. The url and headers are passed through to the engine unchanged.
 */
package com.norlelor.video.api;

import com.norlelor.video.api.http.HttpEngineFactory;
import com.norlelor.video.api.http.IHttpCallback;
import com.norlelor.video.api.http.IHttpEngine;

import java.util.List;

public final class ApiFactory {
    private static final ICommonApi COMMON_API = new ICommonApi() {
        // Created once when the class loads, so every caller of getCommonApi shares these two
        // threads.
        private final IHttpEngine engine = HttpEngineFactory.newCommonEngine("CommonApi", 2);

        @Override
        public void call(String url, ICommonApiCallback callback, boolean highPriority, String tag) {
            // Headers go as null, so the engine hands onHeader an empty list and no extra request
            // headers are sent.
            engine.call(url, null, adapt(callback), highPriority, null);
        }

        @Override
        public void callSync(String url, ICommonApiCallback callback, boolean highPriority, String tag) {
            // Runs the request on the caller's thread, so the callback has already fired when this
            // returns.
            engine.callSync(url, null, adapt(callback), highPriority, null);
        }

        // onCalling and onHeader return their input, so nothing is rewritten or cancelled. The
        // response headers and timings are dropped, and failures keep only the exception and the
        // status info, for example "404" or "network".
        private IHttpCallback adapt(final ICommonApiCallback callback) {
            return new IHttpCallback() {
                @Override
                public void onSuccess(String result, String respHeader, List<Integer> times) {
                    callback.onSuccess(result);
                }

                @Override
                public void onException(Exception e, String respHeader, String statusInfo, List<Integer> times) {
                    callback.onException(e, statusInfo);
                }

                @Override
                public String onCalling(String url) {
                    return url;
                }

                @Override
                public List<String> onHeader(List<String> header) {
                    return header;
                }
            };
        }
    };

    private ApiFactory() {
    }

    public static ICommonApi getCommonApi() {
        return COMMON_API;
    }

    /** A request of the given url builder whose answer is parsed into resultClass. */
    public static <T extends ApiResult> ApiRequester<T> createServerApi(IApiUrlBuilder urlBuilder, Class<T> resultClass) {
        return new ServerApi<>(urlBuilder, resultClass);
    }
}
