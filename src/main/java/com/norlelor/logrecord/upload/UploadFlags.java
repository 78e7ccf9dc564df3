/*
 * Keeps upload switches in a string-keyed map that getFlags hands out directly; enableLogcatUpload
 * stores true under the logcat key.
 */
package com.norlelor.logrecord.upload;

import java.util.HashMap;
import java.util.Map;

public final class UploadFlags {

    private final String logcatKey = "ISUPLOADLOGCAT";
    private final String galaBufferKey = "ISUPLOADGALABUFFER";
    private final String traceKey = "ISUPLOADTRACE";
    private final String adsLogKey = "ISUPLOADADSLOG";
    /**
     * Starts empty, so a key is absent until a method sets it, and only the logcat key has a
     * setter.
     */
    private Map<String, Object> flags;

    public Map<String, Object> getFlags() {
        return flags;
    }

    public UploadFlags() {
        flags = new HashMap<>();
    }

    public void enableLogcatUpload() {
        this.flags.put(logcatKey, true);
    }
}
