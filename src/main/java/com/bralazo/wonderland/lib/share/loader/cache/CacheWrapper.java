/*
 * Reads and writes entries in the shared CacheHelper cache, but only when its rule exists and does
 * not skip; otherwise load returns null and save does nothing.
 */
package com.bralazo.wonderland.lib.share.loader.cache;

import com.bralazo.wonderland.lib.framework.core.cache.CacheHelper;

/**
 * 缓存读写的封装，是否使用缓存由{@link CacheRule}决定<br/>
 */
public class CacheWrapper<T> {


    CacheRule cacheRule;

    public CacheWrapper(CacheRule cacheRule) {
        this.cacheRule = cacheRule;
    }

    public void save(String key, T data) {
        if (cacheRule != null && !cacheRule.shouldSkipCache()) {
            CacheHelper.getCache().put(key, data);
        }
    }

    public T load(String key, Class<T> dataType) {
        // The rule is checked on each call, so it reflects whatever config was last set on it.
        if (cacheRule != null && !cacheRule.shouldSkipCache()) {
            return CacheHelper.getCache().get(key, dataType);
        }
        return null;
    }
}
