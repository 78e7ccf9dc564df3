package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteMap;

import java.util.Collections;
import java.util.Set;

/**
 * Route classes of the app.home module (it has none: its screens are opened directly).
 */
public class ARouter$$RouteMap$$apphome implements IRouteMap {
    @Override
    public Set<String> getRouteMap() {
        // An immutable empty set: callers get no routes and cannot add any.
        return Collections.emptySet();
    }
}
