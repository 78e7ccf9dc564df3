package com.norlelor.annotation.module;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks the static method that hands out a module's instance; the value tells whether that
 * method builds a new one on each call (false: it returns the one shared instance).
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
public @interface SingletonMethod {
    /**
     * Has no default, so every use must state it.
     */
    boolean value();
}
