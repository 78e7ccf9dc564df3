/*
 * Looks up the configuration for the request's base URL and makes sure the engine has an API item
 * registered under the request name. It then passes on a copy of the request that carries the
 * configuration's JAPIGroup. Registration happens once per request name for the whole process and
 * is guarded by a shared static set. The item's callbacks split each call's parameter vector into
 * URL parameters, body and path. Headers reach those callbacks through a thread-local value set
 * just before proceeding.
 */
package com.norlelor.tvapi.http.intercepter.internal;

import com.norlelor.tvapi.tv3.cache.ApiDataCache;
import com.norlelor.tvapi.core.HttpRequestConfigManager;
import com.norlelor.tvapi.core.UrlConfig;
import com.norlelor.tvapi.http.headers.HttpHeaders;
import com.norlelor.tvapi.http.intercepter.Interceptor;
import com.norlelor.tvapi.http.request.Request;
import com.norlelor.tvapi.http.response.HttpResponse;
import com.norlelor.tvapi.http.url.HttpUrl;
import com.norlelor.tvapi.params.ApiItemConfig;
import com.norlelor.tvapi.utils.Logger;
import com.norlelor.tvapi.utils.StringUtils;
import com.norlelor.tvapi.utils.TvApiUtils;
import com.norlelor.universalapi.wrapper.javawrapperforandroid.JAPIGroup;
import com.norlelor.universalapi.wrapper.javawrapperforandroid.JAPIInitializeDataType;
import com.norlelor.universalapi.wrapper.javawrapperforandroid.JAPIItemCallback;
import com.norlelor.universalapi.wrapper.javawrapperforandroid.JAPIItemConfig;

import java.io.IOException;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

/**
 * 根据httpUrl注册 jApiItem
 *
 */
public class RegisterUniversalInterceptor implements Interceptor {
    private static final String TAG = "RegisterUniversalInterceptor";
    /**
     * Holds request names, not full URLs, of the items already created; it is static, so every
     * instance shares it, and it is only touched while synchronized on itself.
     */
    private static final Set<String> alreadyRegisteredUrls = new HashSet<>();
    /** Headers of the request this thread is calling; the engine builds the call's headers on the same thread. */
    private static final ThreadLocal<HttpHeaders> currentHeaders = new ThreadLocal<>();

    @Override
    public HttpResponse intercept(final Chain chain) throws IOException {
        final Request request = chain.request();
        final HttpUrl httpUrl = request.httpUrl();
        String url = httpUrl.getFullUrl();
        UrlConfig urlConfig = HttpRequestConfigManager.getUrlConfigByBaseUrl(httpUrl.getBaseUrl());
        // Without a config there is no group to call, so the request fails before anything is
        // registered.
        if (urlConfig == null) {
            throw new IOException("can't locate returnType by url: " + url);
        }
        Logger.d(TAG, "locate of " + request.url() + " urlConfig is: " + urlConfig);
        JAPIGroup jApiGroup = urlConfig.japiGroup;
        boolean fillAuthorization = urlConfig.fillAuthorization;
        /**
         * create apiItem if needed
         */
        createApi(fillAuthorization, request, httpUrl, jApiGroup);
        // Set after registration and before proceeding, so the header callback sees this request's
        // headers rather than those of the request that first registered the item.
        currentHeaders.set(request.headers());
        /**
         * create a new request cause of the jApiGroup
         */
        Request newRequest = request.newBuilder()
                .jApiGroup(jApiGroup)
                .build();
        // The original request is left unchanged; CallServerInterceptor reads the group from this
        // copy.
        return chain.proceed(newRequest);
    }

    /**
     * Registers a JAPI item for the request name the first time it is seen. The config and
     * callbacks are captured from this first request; the headers are each call's own.
     */
    private static void createApi(final boolean fillAuthorization, final Request request, final HttpUrl httpUrl,
                                  JAPIGroup jApiGroup) {
        // The check and the add run under one lock, so two threads meeting the same name for the
        // first time create the item only once.
        synchronized (alreadyRegisteredUrls) {
            /**
             * to determine if the url has already registered jApiItem
             */
            if (!alreadyRegisteredUrls.contains(httpUrl.getRequestName())) {
                ApiItemConfig apiItemConfig = request.apiItemConfig();
                // GET is the default: only POST and PUT, matched case-insensitively, change it, so
                // DELETE or a null method registers as GET.
                JAPIInitializeDataType.APIRequestType jrt = JAPIInitializeDataType.APIRequestType.APIRequestType_GET;
                if ("POST".equalsIgnoreCase(request.method())) {
                    jrt = JAPIInitializeDataType.APIRequestType.APIRequestType_POST;
                } else if ("PUT".equalsIgnoreCase(request.method())) {
                    jrt = JAPIInitializeDataType.APIRequestType.APIRequestType_PUT;
                }
                JAPIItemConfig jApiItemConfig = new JAPIItemConfig(httpUrl.getRelativeUrl(), jrt,
                                                                   apiItemConfig.bRealTimeResponse, apiItemConfig
                                                                           .bAllowRedirect, apiItemConfig
                                                                           .nMaxRedirects, apiItemConfig
                                                                           .bUsePingback, apiItemConfig.bUrlNeedEscape,
                                                                   apiItemConfig.bAllResult, apiItemConfig
                                                                           .bPrintKeyLog);
                JAPIItemCallback jApiItemCallback = new JAPIItemCallback() {
                    @Override
                    public String buildHostParameters(final Vector<String> vector) {
                        return null;
                    }

                    // The path is the last vector element, e.g. [a, b, body, p] gives p; a null or
                    // empty vector gives null.
                    @Override
                    public String buildPathParameters(final Vector<String> vector) {
                        String path = null;
                        if (vector != null) {
                            int size = vector.size();
                            if (size >= 1) {
                                path = vector.get(size - 1);
                            }
                            Logger.d(TAG, "buildPathParameters path: " + path);
                        }
                        return path;
                    }

                    @Override
                    public String buildProtocolParameters(final Vector<String> vector) {
                        return null;
                    }

                    // URL parameters are every element except the last two (body and path): [a, b,
                    // body, p] gives [a, b], a two-element vector gives an empty vector, and fewer
                    // than two elements give null.
                    @Override
                    public Vector<String> buildUrlParameters(final Vector<String> vector) {
                        if (vector != null) {
                            int size = vector.size();
                            if (size >= 2) {
                                Vector<String> v = new Vector<>();
                                for (int i = 0; i < size -  2; i++) {
                                    v.add(vector.get(i));
                                }
                                Logger.d(TAG, "buildUrlParameters: " + v);
                                return v;
                            }
                        }
                        return null;
                    }

                    @Override
                    public String buildFullUrlParameters(final Vector<String> vector) {
                        return null;
                    }

                    // The body is the second-to-last element, so [a, b, body, p] gives body; the
                    // marker null_body, in any letter case, means no body and becomes null, and
                    // fewer than two elements also give null.
                    @Override
                    public String buildPostParameters(final Vector<String> vector) {
                        String body = null;
                        if (vector != null) {
                            int size = vector.size();
                            if (size >= 2) {
                                body = vector.get(size - 2);
                                if ("null_body".equalsIgnoreCase(body)) {
                                    body = null;
                                }
                            }
                            Logger.d(TAG, "buildPostParameters: " + body);
                        }
                        return body;
                    }

                    @Override
                    public Map<String, String> buildHeaderParameters(final Vector<String> vector, String strUrl) {
                        // These are the headers of the request being called. Each call works on its
                        // own copy of them.
                        HttpHeaders httpHeaders = currentHeaders.get();
                        // When nothing was set on this thread an empty set is used, so only
                        // Request-Id and possibly Authorization are sent.
                        if (httpHeaders == null) {
                            httpHeaders = new HttpHeaders();
                        }
                        // Copying into a LinkedHashMap keeps the header order and keeps the puts
                        // below from changing the request's own headers.
                        Map<String, String> headersMap = new LinkedHashMap<>(httpHeaders.getHeadersMap());
                        // Added after the copy, so it replaces any Request-Id the request already
                        // had.
                        headersMap.put("Request-Id", TvApiUtils.getRequestId(strUrl));
                        // A header set on the request wins; the cached Authorization is added only
                        // when the config asks for it and the cache holds a non-empty value.
                        if (httpHeaders.get("Authorization") == null && fillAuthorization) {
                            String authorization = ApiDataCache.getRegisterDataCache().getAuthorization();
                            if (!StringUtils.isEmpty(authorization)) {
                                headersMap.put("Authorization", authorization);
                            }
                        }
                        Logger.d(TAG, "buildHeaderParameters: " + headersMap);
                        return headersMap;
                    }

                    // Uses the same vector layout and null_body rule as the POST body.
                    @Override
                    public String buildPutParameters(final Vector<String> vector) {
                        String body = null;
                        if (vector != null) {
                            int size = vector.size();
                            if (size >= 2) {
                                body = vector.get(size - 2);
                                if ("null_body".equalsIgnoreCase(body)) {
                                    body = null;
                                }
                            }
                            Logger.d(TAG, "buildPutParameters: " + body);
                        }
                        return body;
                    }

                    @Override
                    public Map<String, String> buildDownloadParameters(Vector<String> vector) {
                        return null;
                    }
                };
                // The name is added only after creation returns, so if createAPIItem throws, it
                // stays unregistered and the next request tries again.
                jApiGroup.createAPIItem(httpUrl.getRequestName(), jApiItemConfig, jApiItemCallback);
                alreadyRegisteredUrls.add(httpUrl.getRequestName());
            }
        }
    }
}
