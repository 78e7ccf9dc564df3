package com.norlelor.report.sdk.config;

/**
 * Settings of the log core; defaults as ConfigHelper's.
 */
public class LogCoreConfig {
    /** Size of the log kept, in bytes. */
    public int logSize = 4 * 1024 * 1024;
    /** Write the log through xlog directly instead of reading logcat. */
    public boolean isDirectWriteLog;
    /** Keep the log in memory only. */
    public boolean isMemoryOnly;
    /** Name of the log file under files/; empty means galalog.txt. */
    public String logFileName = "galalog.txt";
}
