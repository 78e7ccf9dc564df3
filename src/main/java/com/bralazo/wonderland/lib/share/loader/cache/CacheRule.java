/*
 * Decides whether one request's result may be read from or written to the cache. Example: the
 * default URL with pos "0" is cached, while pos "20", no pos param, or a different URL skips the
 * cache.
 */
package com.bralazo.wonderland.lib.share.loader.cache;

import com.bralazo.wonderland.lib.share.basic.config.ServerAddress;
import com.bralazo.wonderland.lib.share.loader.HttpRequestConfig;

/**
 * [只有请求地址包含 host + /api/resgroup，且参数pos的值为0的时候才缓存]
 * 缓存控制，根据传入的请求配置来决定是否需要进行缓存<br/>
 */
public class CacheRule {

    private HttpRequestConfig requestConfig;

    public CacheRule() {
    }
    /**
    * 是否需要跳过缓存
    * @return 需要跳过缓存时返回true
    */
    public boolean shouldSkipCache() {
        return requestConfig == null || !requestConfig.getUrl().contains(ServerAddress.getBaseUrl() + "/api/resgroup") || !"0".equals(requestConfig.getParams().get("pos"));
    }

    public void setRequestConfig(HttpRequestConfig requestConfig) {
        this.requestConfig = requestConfig;
    }
}
