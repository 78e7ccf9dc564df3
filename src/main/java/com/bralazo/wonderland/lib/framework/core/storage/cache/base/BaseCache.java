package com.bralazo.wonderland.lib.framework.core.storage.cache.base;

import com.bralazo.wonderland.lib.framework.core.storage.cache.api.Cache;

/** Base of the caches; a cache that has no disk tier answers null. */
public abstract class BaseCache implements Cache {
    @Override
    public Cache getDiskCache() {
        // Callers must allow for null here unless a subclass overrides this.
        return null;
    }
}
