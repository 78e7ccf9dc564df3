/*
 * Loads one JSON-mapped value of type T over HTTP on a background task, with an optional
 * read-through cache. load hands off to fetchData on GalaTask; fetchData asks the subclass for a
 * request config, binds that config to its cache rule, reports any cached value through
 * onCacheHit, then sends the request and reports the parsed result through onLoaded or onError. A
 * successful parse is written back to the cache under the same subclass-built key, so a later call
 * can hit it. Subclasses supply createRequest and buildCacheKey, and may override parseResponse.
 */
package com.bralazo.wonderland.lib.share.loader;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.norlelor.task.GalaTask;
import com.norlelor.tvapi.HttpFactory;
import com.norlelor.tvapi.http.request.BaseRequest;
import com.norlelor.tvapi.http.response.HttpResponse;
import com.norlelor.tvapi.retrofit.CallBack;
import com.norlelor.tvapi.rxjava2.CallbackThread;
import com.norlelor.video.lib.share.uikit2.model.Base;
import com.bralazo.wonderland.lib.framework.core.utils.LogUtil;
import com.bralazo.wonderland.lib.share.loader.cache.CacheWrapper;

import java.net.HttpURLConnection;

/**
 * 所有http加载的基类，[参照{@link DataLoader}文档]
 * 处理通用的事务，例如设置头，处理缓存等
 */
public abstract class BaseDataLoader<T> implements DataLoader<T> {

    /**
     * Class handed to fastjson for parsing and to the cache for reading, so it must match T.
     */
    private Class<T> dataType;

    public BaseDataLoader(Class<T> dataType) {
        this.dataType = dataType;
    }

    /**
     * Copies every header and param from the config onto a GET request built for its URL; a
     * negative success code, the builder's default of -1, means none is set on the request.
     */
    private BaseRequest buildRequest(HttpRequestConfig config) {
        BaseRequest request = HttpFactory.get(config.getUrl());
        for (String headerKey : config.getHeaders().keySet()) {
            request.header(headerKey, config.getHeaders().get(headerKey));
        }
        for (String paramKey : config.getParams().keySet()) {
            request.param(paramKey, config.getParams().get(paramKey));
        }
        if (config.getSuccessCode() >= 0) {
            request.successCode(config.getSuccessCode());
        }
        return request;
    }

    @Override
    public void load(final Base base, final LoadCallback<T> callback) {
        GalaTask.submit(new Runnable() {
            @Override
            public void run() {
                fetchData(base, callback);
            }
        });
    }

    private void fetchData(final Base base, final LoadCallback<T> callback) {
        final HttpRequestConfig config = createRequest(base);

        // The rule must know this config before the cache is read, since shouldSkipCache decides
        // from its URL and pos param.
        if (config.getCacheRule() != null) {
            config.getCacheRule().setRequestConfig(config);
        }
        final CacheWrapper<T> cache = new CacheWrapper<T>(config.getCacheRule());
        String cacheKey = buildCacheKey(config);
        // A cache hit does not stop the network request, so the callback can get onCacheHit and
        // later onLoaded or onError.
        T data = cache.load(cacheKey, dataType);
        if (data != null && callback != null) {
            callback.onCacheHit(data);
        }

        buildRequest(config).async(true)
                .callbackThread(CallbackThread.IO).successCode(HttpURLConnection.HTTP_NO_CONTENT).execute(new CallBack<HttpResponse>() {

                    @Override
                    public void onResponse(HttpResponse o) {
                        handleResponse((HttpResponse) o);
                    }

                    public void handleResponse(HttpResponse response) {
                        // A null result, whether from content that parses to null or from a parse
                        // exception, goes to onError and is not cached.
                        T result = parseResponse(response, config);
                        if (result != null) {
                            LogUtil.debug("BaseDataLoader", "http result success");
                            cache.save(buildCacheKey(config), result);
                            if (callback != null) {
                                callback.onLoaded(result);
                            }
                        } else {
                            if (callback != null) {
                                LogUtil.debug("BaseDataLoader", "http result error, parse error");
                                callback.onError();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        Log.d("BaseDataLoader", "http result error = " + throwable);
                        if (callback != null) {
                            callback.onError();
                        }
                    }
                });
    }

    protected T parseResponse(HttpResponse response, HttpRequestConfig config) {
        String content = response.getContent();
        T data = null;
        try {
            data = JSON.parseObject(content, dataType);
        } catch (Exception e) {
            LogUtil.debugThrowable("BaseDataLoader", "parse json error, e = ", e);
        }
        return data;
    }

    protected abstract HttpRequestConfig createRequest(Base base);

    protected abstract String buildCacheKey(HttpRequestConfig config);
}
