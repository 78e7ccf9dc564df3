/*
 * Immutable request built through RecorderBuilder that holds the fields both upload paths need.
 * getTracker maps the recorder type to a tracker business type and copies the device data, log
 * content and key-value map into a Tracker, while getFeedback copies a smaller set into a
 * Feedback.
 */
package com.norlelor.report.sdk.core.upload.recorder;

import com.norlelor.report.sdk.core.upload.feedback.Feedback;
import com.norlelor.report.sdk.core.upload.feedback.FeedbackType;
import com.norlelor.report.sdk.core.upload.tracker.Tracker;
import com.norlelor.report.sdk.core.upload.tracker.TrackerBIZType;

import java.io.File;
import java.util.Map;

/**
 * What to send to the first feedback and tracker servers: a feedback (for _FEEDBACK) or a tracker
 * (the other types), built from the same fields.
 */
public class Recorder {
    private final RecorderType type;
    private final RecorderLogType logType;
    private final String versionCode;
    private final String hardInfo;
    private final String uuid;
    private final String macAddress;
    private final FeedbackType quesType;
    /**
     * Holds the builder's map itself, not a copy, and is null when setKeyValueMaps was never
     * called.
     */
    private final Map<String, String> keyValueMaps;
    private final String logContent;
    private final File file;

    private Recorder(RecorderBuilder b) {
        type = b.type;
        logType = b.logType;
        versionCode = b.versionCode;
        hardInfo = b.hardInfo;
        uuid = b.uuid;
        macAddress = b.macAddress;
        quesType = b.quesType;
        keyValueMaps = b.keyValueMaps;
        logContent = b.logContent;
        file = b.file;
    }

    public RecorderType getRecorderType() { return type; }
    public RecorderLogType getLogType() { return logType; }
    public File getFile() { return file; }

    public Tracker getTracker() {
        TrackerBIZType bizType;
        // _CRASH becomes crash and _FEEDBACK_AUTO becomes auto, while every other recorder type
        // falls to feedback. A null type makes the switch throw NullPointerException.
        switch (type) {
            case _CRASH:
                bizType = TrackerBIZType._BIZTYPE_CRASH;
                break;
            case _FEEDBACK_AUTO:
                bizType = TrackerBIZType._BIZTYPE_AUTO;
                break;
            default:
                bizType = TrackerBIZType._BIZTYPE_FEEDBACK;
                break;
        }
        // The tracker's log type is the short name, so LOGRECORD_CLICK_FEEDBACK gives
        // logrecord_click_feedback; logType must not be null here.
        return new Tracker.TrackerBuilder(bizType, logType.toString(), versionCode, hardInfo, uuid, macAddress)
                .setLogContent(logContent).setKeyValueMaps(keyValueMaps).build();
    }

    /**
     * The brief carries the log type; the question type is the feedback's class.
     */
    public Feedback getFeedback() {
        Feedback feedback = new Feedback();
        feedback.setBrief(logType.toString());
        // A null question type gives an empty fbClass instead of failing, and the builder's
        // default is COMMON.
        feedback.setFbClass(quesType != null ? quesType.toString() : "");
        feedback.setPlayerVersion(versionCode);
        // Nulls are not filtered out, so with uuid null the record reads as hw/null/mac.
        feedback.setRecord(hardInfo + "/" + uuid + "/" + macAddress);
        return feedback;
    }

    public static class RecorderBuilder {
        private final RecorderType type;
        private final RecorderLogType logType;
        private final String versionCode;
        private final String hardInfo;
        private final String uuid;
        private final String macAddress;
        /**
         * Optional fields get their defaults here: question type COMMON, empty log content, and a
         * null map and file.
         */
        private FeedbackType quesType = FeedbackType.COMMON;
        private Map<String, String> keyValueMaps;
        private String logContent = "";
        private File file;

        /**
         * All six constructor arguments are required, and none of them is checked for null.
         */
        public RecorderBuilder(RecorderType type, RecorderLogType logType, String versionCode, String hardInfo,
                               String uuid, String macAddress) {
            this.type = type;
            this.logType = logType;
            this.versionCode = versionCode;
            this.hardInfo = hardInfo;
            this.uuid = uuid;
            this.macAddress = macAddress;
        }

        public RecorderBuilder setQuesType(FeedbackType val) { quesType = val; return this; }
        public RecorderBuilder setKeyValueMaps(Map<String, String> val) { keyValueMaps = val; return this; }
        public RecorderBuilder setLogContent(String val) { logContent = val; return this; }
        public RecorderBuilder setFile(File val) { file = val; return this; }

        /**
         * Each build makes a new Recorder from the builder's current values, so one builder can
         * produce several recorders.
         */
        public Recorder build() {
            return new Recorder(this);
        }
    }
}
