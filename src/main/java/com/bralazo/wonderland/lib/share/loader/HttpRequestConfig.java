/*
 * Holds the URL, params, headers, success code and cache rule for one HTTP request, filled in
 * through the chained Builder and read by BaseDataLoader and CacheRule. The built config keeps the
 * Builder's own map objects, so adding to the Builder after build also changes the config.
 */
package com.bralazo.wonderland.lib.share.loader;

import com.bralazo.wonderland.lib.share.basic.config.ServerAddress;
import com.bralazo.wonderland.lib.share.loader.cache.CacheRule;

import java.util.HashMap;
import java.util.Map;

/**
 * 通用的http请求配置，通过链式调用，配置参数和请求头<br/>
 */
public class HttpRequestConfig {
    private String url;
    private int successCode;
    private Map<String, String> params;
    private Map<String, String> headers;

    public CacheRule cacheRule;

    public HttpRequestConfig(Builder builder) {
        url = builder.url;
        successCode = builder.successCode;
        params = builder.params;
        headers = builder.headers;
        cacheRule = builder.cacheRule;
    }

    public CacheRule getCacheRule() {
        return cacheRule;
    }

    public String getUrl() {
        return url;
    }

    public int getSuccessCode() {
        return successCode;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public static class Builder {
        private String url;
        private Map<String, String> params;
        private Map<String, String> headers;
        private int successCode;
        /**
         * There is no setter; callers assign it directly, and leaving it null means the request is
         * never cached.
         */
        public CacheRule cacheRule;

        public Builder() {
            //默认URL
            url = ServerAddress.getBaseUrl() + "/api/resgroup";
            params = new HashMap<>();
            headers = new HashMap<>();
            // Default headers go in first, so a later addHeader with the same key replaces them,
            // since both use HashMap.put.
            addDefaultHeaders();
            setupDefaults();
            // The negative value marks that no success code was chosen; no Builder method changes
            // it.
            successCode = -1;
        }

        private void setupDefaults() {

        }

        private void addDefaultHeaders() {
            addHeader("accept", "*/*");
            addHeader("connection", "Keep-Alive");
            addHeader("user-agent", "Mozilla/4.0 (compatible; MSIE 6.0; Windows NT 5.1;SV1)");
        }

        /**
         * A URL that does not contain the base URL plus /api/resgroup makes CacheRule skip the
         * cache.
         */
        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder addParam(String key, String value) {
            params.put(key, value);
            return this;
        }

        public Builder addHeader(String key, String value) {
            headers.put(key, value);
            return this;
        }

        public HttpRequestConfig build() {
            return new HttpRequestConfig(this);
        }
    }
}
