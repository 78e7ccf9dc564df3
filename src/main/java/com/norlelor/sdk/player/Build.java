package com.norlelor.sdk.player;

/** The SDK's build: type 0 is the plain player SDK, type 1 the TV SDK with its own API setup. */
public class Build {
    private static final String VERSION = "1.0";

    /**
     * Always 0 here, the plain player SDK build.
     */
    public static int getBuildType() {
        return 0;
    }

    public static String getVersion() {
        return VERSION;
    }
}
