/*
 * Keeps one process-wide GlobalConfig in a volatile static, so a config set on one thread is seen
 * by readers on others.
 */
package com.norlelor.report.sdk.core.upload.config;

/**
 * Holds the GlobalConfig the host sets at start.
 */
public final class LogRecordConfigUtils {
    private static volatile GlobalConfig sGlobalConfig = new GlobalConfig();

    private LogRecordConfigUtils() {
    }

    public static void setGlobalConfig(GlobalConfig config) {
        // Null falls back to a new empty GlobalConfig, so getGlobalConfig never returns null.
        sGlobalConfig = config != null ? config : new GlobalConfig();
    }

    public static GlobalConfig getGlobalConfig() {
        return sGlobalConfig;
    }
}
