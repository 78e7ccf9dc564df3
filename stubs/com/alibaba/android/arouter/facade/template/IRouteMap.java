// Stand-in for IRouteMap of the maker's ARouter fork: a module's list of route classes (class names).
package com.alibaba.android.arouter.facade.template;

import java.util.Set;

public interface IRouteMap {
    Set<String> getRouteMap();
}
