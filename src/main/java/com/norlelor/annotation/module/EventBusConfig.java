/*
 * Class-level annotation carrying two activity names; CLASS retention keeps it in bytecode but out
 * of runtime reflection.
 */
package com.norlelor.annotation.module;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface EventBusConfig {
    String splashActivityName();
    String postSplashActivityName();
}
