/*
 * Holds the wrapper's internal and published build version strings as constants.
 */
package com.norlelor.universalnd.wrapper.javawrapperforandroid;

public final class VersionConfig {
    public static final String VERSION_NUMBER = "v1.7_125_28454d7f";
    public static final String PUB_VERSION_NUMBER = "v1.7_13_f7462b2a";
}
