package com.norlelor.report.sdk.core.upload.tracker;

/**
 * Addresses of the tracker server, chosen by the environment given to UploadCore.init.
 */
public class TrackerConfig {
    static String URL_TRACKER_REPORT = "http://tracker.service.example/tracker/report";
    static String URL_TRACKER_UPDATE = "http://tracker.service.example/tracker/update";
    /** Whether the CDN echo is read from the f4v service (else the ts one). */
    static boolean isGitvDomain = true;

    /**
     * A test environment (a name containing "test") uses the test tracker host.
     */
    public static void config(String environment) {
        // Any name containing test, such as "pretest" or "test1", picks the test host; null or any
        // other name picks the production host.
        String host = environment != null && environment.contains("test")
                ? "http://tracker-test.service.example" : "http://tracker.service.example";
        // Both URLs are rebuilt together, so report and update always share one host.
        URL_TRACKER_REPORT = host + "/tracker/report";
        URL_TRACKER_UPDATE = host + "/tracker/update";
    }
}
