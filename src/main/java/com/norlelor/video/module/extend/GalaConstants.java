/*
 * Compile-time constants: a debug flag fixed at true, the package name and a log prefix.
 */
package com.norlelor.video.module.extend;

public class GalaConstants {
    public static final boolean DEBUG = true;
    public static final String PACKAGE_NAME = "com.norlelor.video";

    public static final String LOG_PREFIX = "MMV2/";
}
