/*
 * Type annotation listing string values; CLASS retention keeps it in bytecode, invisible to
 * runtime reflection.
 */
package com.norlelor.annotation.module;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface Modules {
    String[] value();
}
