// Stand-in for ARouter's @Route (the maker's ARouter fork): names the path of an activity, an
// interceptor or a provider. Kept at run time, where ARouter.register reads it.
package com.alibaba.android.arouter.facade.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Route {
    String path();
}
