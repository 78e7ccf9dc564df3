/*
 * Gives the router the one class name registered by the lib.share module.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteMap;

import java.util.Collections;
import java.util.Set;

/**
 * Route classes of the lib.share module.
 */
public class ARouter$$RouteMap$$libshare implements IRouteMap {
    @Override
    public Set<String> getRouteMap() {
        // Collections.singleton returns an immutable one-element set, so callers cannot add to it
        // or remove from it.
        return Collections.singleton("com.bralazo.wonderland.lib.share.basic.router.service.JsonSerializationService");
    }
}
