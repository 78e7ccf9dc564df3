/*
 * Carries per-method engine flags for a service method. ServiceMethod reads it at runtime and
 * wraps it in an ApiItemConfig; methods without it get ApiItemConfig.defaultConfig(). Real-time
 * response and redirects are off, with zero redirects; every other flag defaults to on.
 */
package com.norlelor.tvapi.anntation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Engine options of a service method; the defaults are those of ApiItemConfig's default.
 */
@Documented
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface ItemConfig {
    boolean bRealTimeResponse() default false;

    boolean bAllowRedirect() default false;

    int nMaxRedirects() default 0;

    boolean bUsePingback() default true;

    boolean bUrlNeedEscape() default true;

    boolean bAllResult() default true;

    boolean bPrintKeyLog() default true;
}
