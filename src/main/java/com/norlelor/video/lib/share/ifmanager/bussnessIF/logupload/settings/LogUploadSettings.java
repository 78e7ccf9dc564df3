/*
 * Collects log-upload flags in a string-keyed map. getSettings hands out the live map, so later
 * setter calls are visible to anyone holding it.
 */
package com.norlelor.video.lib.share.ifmanager.bussnessIF.logupload.settings;

import java.util.HashMap;
import java.util.Map;

public class LogUploadSettings {
    private final String uploadLogCatKey = "ISUPLOADLOGCAT";
    private final String uploadGalaBufferKey = "ISUPLOADGALABUFFER";
    private final String uploadTraceKey = "ISUPLOADTRACE";
    private final String uploadAdsLogKey = "ISUPLOADADSLOG";
    private Map<String, Object> settings = new HashMap<>();

    public LogUploadSettings() {
    }

    public Map<String, Object> getSettings() {
        return settings;
    }

    public void setUploadTraceEnabled(boolean enabled) {
        // Stores a Boolean under ISUPLOADTRACE, replacing any earlier value.
        settings.put(uploadTraceKey, enabled);
    }
}
