package com.norlelor.report.sdk.config;

/**
 * Settings of the upload core; defaults as ConfigHelper's.
 */
public class UploadCoreConfig {
    /** Size of the trace sent, in bytes. */
    public int traceSize = 100 * 1024;
    /** Automatic trackers sent per day at most. */
    public int sendToTrackerMaxTimes = 10;
    /** Least time between two automatic trackers. */
    public int intervalTime = 60;
    /** Last digits of the MAC addresses whose devices send automatic trackers. */
    public String macSampling = "0,1,2,3,4,5,6,7,8,9";
    /** Send only the log buffer, not the log file. */
    public boolean isUploadOnlyBuffer;
}
