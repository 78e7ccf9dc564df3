/*
 * Immutable report assembled by TrackerBuilder, with six identifying values fixed at construction
 * and nine optional ones. The constructor copies every builder field, and the getters hand them
 * back unchanged. Recorder.getTracker builds one with only the log content and key-value map set,
 * which leaves the other optional strings empty.
 */
package com.norlelor.report.sdk.core.upload.tracker;

import java.util.Map;

/**
 * One tracker report: what happened (business and log type), on which device, with which details.
 */
public class Tracker {
    private final TrackerBIZType bizType;
    /**
     * A plain string, unlike bizType; Recorder passes RecorderLogType's short name here.
     */
    private final String logType;
    private final String versionCode;
    private final String hardInfo;
    private final String uuid;
    private final String macAddress;
    private final String qyid;
    private final String logContent;
    private final String messagePushID;
    private final String exception;
    private final String crashType;
    private final String crashDetail;
    private final String errorCode;
    private final String apiName;
    /**
     * Holds the builder's map itself, not a copy, and is null unless setKeyValueMaps was given
     * one.
     */
    private final Map<String, String> keyValueMaps;

    private Tracker(TrackerBuilder b) {
        bizType = b.bizType;
        logType = b.logType;
        versionCode = b.versionCode;
        hardInfo = b.hardInfo;
        uuid = b.uuid;
        macAddress = b.macAddress;
        qyid = b.qyid;
        logContent = b.logContent;
        messagePushID = b.messagePushID;
        exception = b.exception;
        crashType = b.crashType;
        crashDetail = b.crashDetail;
        errorCode = b.errorCode;
        apiName = b.apiName;
        keyValueMaps = b.keyValueMaps;
    }

    public TrackerBIZType getBizType() { return bizType; }
    public String getLogType() { return logType; }
    public String getVersionCode() { return versionCode; }
    public String getHardInfo() { return hardInfo; }
    public String getUuid() { return uuid; }
    public String getMacAddress() { return macAddress; }
    public String getQyid() { return qyid; }
    public String getLogContent() { return logContent; }
    public String getMessagePushID() { return messagePushID; }
    public String getException() { return exception; }
    public String getCrashType() { return crashType; }
    public String getCrashDetail() { return crashDetail; }
    public String getErrorCode() { return errorCode; }
    public String getApiName() { return apiName; }
    /**
     * Returns the stored map, so changes a caller makes to it show up in this tracker.
     */
    public Map<String, String> getKeyValueMaps() { return keyValueMaps; }

    public static class TrackerBuilder {
        private final TrackerBIZType bizType;
        private final String logType;
        private final String versionCode;
        private final String hardInfo;
        private final String uuid;
        private final String macAddress;
        /**
         * The optional strings default to empty, so a getter returns "" for any field that was not
         * set; a setter given null stores null.
         */
        private String qyid = "";
        private String logContent = "";
        private String messagePushID = "";
        private String exception = "";
        private String crashType = "";
        private String crashDetail = "";
        private String errorCode = "";
        private String apiName = "";
        /**
         * Has no default and stays null unless it is set.
         */
        private Map<String, String> keyValueMaps;

        /**
         * The business type, log type, version, hardware info, uuid and MAC are required and taken
         * as given, with no null checks.
         */
        public TrackerBuilder(TrackerBIZType bizType, String logType, String versionCode, String hardInfo,
                              String uuid, String macAddress) {
            this.bizType = bizType;
            this.logType = logType;
            this.versionCode = versionCode;
            this.hardInfo = hardInfo;
            this.uuid = uuid;
            this.macAddress = macAddress;
        }

        public TrackerBuilder setQyid(String val) { qyid = val; return this; }
        public TrackerBuilder setLogContent(String val) { logContent = val; return this; }
        public TrackerBuilder setMessagePushID(String val) { messagePushID = val; return this; }
        public TrackerBuilder setException(String val) { exception = val; return this; }
        public TrackerBuilder setCrashType(String val) { crashType = val; return this; }
        public TrackerBuilder setCrashDetail(String val) { crashDetail = val; return this; }
        public TrackerBuilder setErrorCode(String val) { errorCode = val; return this; }
        public TrackerBuilder setApiName(String val) { apiName = val; return this; }
        /**
         * Setters return the builder so calls can chain, as in Recorder.getTracker with
         * setLogContent(...).setKeyValueMaps(...).build().
         */
        public TrackerBuilder setKeyValueMaps(Map<String, String> val) { keyValueMaps = val; return this; }

        /**
         * Builds a new Tracker on each call from the current values, so later setter calls do not
         * change a tracker already built, except through the shared map.
         */
        public Tracker build() {
            return new Tracker(this);
        }
    }
}
