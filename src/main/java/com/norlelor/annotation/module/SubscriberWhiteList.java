/*
 * Type annotation holding a required array of strings, kept in class files but not visible to
 * reflection.
 */
package com.norlelor.annotation.module;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface SubscriberWhiteList {
    String[] value();
}
