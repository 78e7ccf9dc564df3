/*
 * Type annotation with a required string value plus an optional api class, process names and a v2
 * flag; it is retained in class files only, so runtime reflection cannot read it.
 */
package com.norlelor.annotation.module;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface Module {
    /**
     * 若被注解标志的类为该模块api的实现类，{@link com.norlelor.annotation.module.Module#api()} 为相应api的Class,
     * 否则，{@link com.norlelor.annotation.module.Module#api()} 为void.class
     */
    Class<?> api() default void.class;

    String value();

    String[] process() default {};

    boolean v2() default false;
}
