// Stand-in for ICacheable of the maker's ARouter fork: a route class whose one instance may be reused.
package com.alibaba.android.arouter.facade.template;

public interface ICacheable {
    boolean cacheInstance();
}
