/*
 * Marks fields, methods or types as test code; with SOURCE retention the mark is dropped by the
 * compiler and never reaches class files.
 */
package com.norlelor.video.lib.share.uikit2.utils.test;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.FIELD, ElementType.METHOD, ElementType.TYPE})
@Retention(RetentionPolicy.SOURCE)
public @interface TestCode {
}
