// Stand-in for @ParamsType of the maker's ARouter fork: documents which extras a method reads, by
// how they travel (as strings, or as objects serialized to JSON).
package com.alibaba.android.arouter.facade.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
public @interface ParamsType {
    String[] String() default {};

    String[] Object() default {};
}
