/*
 * Holds the loader's version string as a compile-time constant for callers to read.
 */
package com.norlelor.universal.loader.juniversalloader;

public final class VersionConfig {

    public static final String VERSION_NUMBER       =  "v1.0_12_b66f20f8";
}
