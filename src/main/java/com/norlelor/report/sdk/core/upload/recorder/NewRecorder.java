/*
 * Holds one report record assembled through RecorderBuilder and converts it into the two payloads
 * the upload code takes: a Tracker and a NewFeedback form. The builder takes type, version,
 * hardware info, uuid and MAC address as required constructor arguments. Most other string fields
 * default to empty strings, and the feedback type defaults to NOT_SCAN_QR. build copies the
 * builder's fields once, so reassigning builder fields afterwards does not change a recorder
 * already built; only attachedInfo can be replaced later through its setter.
 */
package com.norlelor.report.sdk.core.upload.recorder;

import com.norlelor.report.sdk.core.upload.feedback.NewFeedback;
import com.norlelor.report.sdk.core.upload.feedback.NewFeedbackEntry;
import com.norlelor.report.sdk.core.upload.feedback.NewFeedbackType;
import com.norlelor.report.sdk.core.upload.tracker.Tracker;
import com.norlelor.report.sdk.core.upload.tracker.TrackerBIZType;

import java.io.File;

import org.json.JSONObject;

/**
 * 使用Builder模式初始化
 *
 */
public class NewRecorder {
    /**
     * Returns the stored JSONObject itself, so changes made to it show up in the next getFeedback
     * call.
     */
    public JSONObject getAttachedInfo() {
        return attachedInfo;
    }

    /**
     * Unlike most fields, attachedInfo can be replaced after build; getFeedback reads whatever is
     * set at the time it is called.
     */
    public void setAttachedInfo(JSONObject attachedInfo) {
        this.attachedInfo = attachedInfo;
    }

    /**
     * Required fields go through the constructor and are final. Each setter returns the builder so
     * calls chain, and a null argument is stored as given, replacing the empty-string default.
     */
    public static class RecorderBuilder {
        private final RecorderType type;
        private final String versionCode;
        private final String hardInfo;
        private final String uuid;
        private final String macAddress;
        /**
         * No default: if setLogType is never called, logType stays null and getTracker throws
         * NullPointerException on logType.toString().
         */
        private RecorderLogType logType;
        private String commitID;
        private String qyid = "";
        private String logContent = "";
        private String messagePushID = "";
        private String crashType = "";
        private String exception = "";
        private String crashDetail = "";
        private String errorCode = "";
        private String apiName = "";
        /**
         * Used when setFeedbackType is never called.
         */
        private NewFeedbackType feedbackType = NewFeedbackType.NOT_SCAN_QR;
        private NewFeedbackEntry feedbackEntry;
        private String authCookie;
        private JSONObject attachInfo;
        private File file;

        public RecorderBuilder(RecorderType type,
                               String versionCode, String hardInfo, String uuid, String macAddress) {
            this.type = type;
            this.versionCode = versionCode;
            this.hardInfo = hardInfo;
            this.uuid = uuid;
            this.macAddress = macAddress;
        }

        public RecorderBuilder setAttachInfo(JSONObject val) {
            this.attachInfo = val;
            return this;
        }

        public RecorderBuilder setCommitID(String val) {
            this.commitID = val;
            return this;
        }

        public RecorderBuilder setAuthCookie(String val) {
            this.authCookie = val;
            return this;
        }

        public RecorderBuilder setLogType(RecorderLogType val) {
            this.logType = val;
            return this;
        }

        public RecorderBuilder setQyid(String val) {
            this.qyid = val;
            return this;
        }

        public RecorderBuilder setLogContent(String val) {
            this.logContent = val;
            return this;
        }

        public RecorderBuilder setMessagePushID(String val) {
            this.messagePushID = val;
            return this;
        }

        public RecorderBuilder setCrashType(String val) {
            this.crashType = val;
            return this;
        }

        public RecorderBuilder setException(String val) {
            this.exception = val;
            return this;
        }

        public RecorderBuilder setCrashDetail(String val) {
            this.crashDetail = val;
            return this;
        }

        public RecorderBuilder setErrorCode(String val) {
            this.errorCode = val;
            return this;
        }

        public RecorderBuilder setApiName(String val) {
            this.apiName = val;
            return this;
        }

        public RecorderBuilder setFeedbackType(NewFeedbackType feedbackType) {
            this.feedbackType = feedbackType;
            return this;
        }

        public RecorderBuilder setFeedbackEntry(NewFeedbackEntry feedbackEntry) {
            this.feedbackEntry = feedbackEntry;
            return this;
        }

        public RecorderBuilder setFile(File val) {
            this.file = val;
            return this;
        }

        /**
         * Each call creates a new NewRecorder from the builder's current values, so one builder
         * can yield several recorders.
         */
        public NewRecorder build() {
            return new NewRecorder(this);
        }
    }

    /**
     * Copies field by field. Strings cannot change, but attachInfo and file are the same objects
     * the builder holds.
     */
    private NewRecorder(RecorderBuilder builder) {
        this.type = builder.type;
        this.logType = builder.logType;
        this.versionCode = builder.versionCode;
        this.commitID = builder.commitID;
        this.hardInfo = builder.hardInfo;
        this.uuid = builder.uuid;
        this.macAddress = builder.macAddress;
        this.qyid = builder.qyid;
        this.logContent = builder.logContent;
        this.messagePushID = builder.messagePushID;
        this.crashType = builder.crashType;
        this.exception = builder.exception;
        this.crashDetail = builder.crashDetail;
        this.errorCode = builder.errorCode;
        this.apiName = builder.apiName;
        this.feedbackType = builder.feedbackType;
        this.feedbackEntry = builder.feedbackEntry;
        this.authCookie = builder.authCookie;
        this.attachedInfo = builder.attachInfo;
        this.file = builder.file;
    }

    public RecorderType getRecorderType() {
        return type;
    }

    public RecorderLogType getLogType() {
        return logType;
    }

    public String getVersionCode() {
        return versionCode;
    }

    public String getHardInfo() {
        return hardInfo;
    }

    public String getUuid() {
        return uuid;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public String getQyid() {
        return qyid;
    }

    public String getLogContent() {
        return logContent;
    }

    public String getMessagePushID() {
        return messagePushID;
    }

    public String getCrashType() {
        return crashType;
    }

    public String getException() {
        return exception;
    }

    public String getCrashDetail() {
        return crashDetail;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getApiName() {
        return apiName;
    }

    /**
     * Final fields are fixed at build time. commitID, feedbackType, feedbackEntry, authCookie and
     * attachedInfo are not final, though only attachedInfo has a setter here.
     */
    private final RecorderType type;
    private final RecorderLogType logType;
    private final String versionCode;
    private String commitID;
    private final String hardInfo;
    private final String uuid;
    private final String macAddress;
    private final String qyid;
    private final String logContent;
    private final String messagePushID;
    private final String crashType;
    private final String exception;
    private final String crashDetail;
    private final String errorCode;
    private final String apiName;
    private NewFeedbackType feedbackType;
    private NewFeedbackEntry feedbackEntry;
    private String authCookie;
    private JSONObject attachedInfo;
    private final File file;

    public RecorderType getType() {
        return type;
    }

    public NewFeedbackType getFeedbackType() {
        return feedbackType;
    }

    public NewFeedbackEntry getFeedbackEntry() {
        return feedbackEntry;
    }

    /**
     * Neither getTracker nor getFeedback reads the file; it is exposed only through this getter.
     */
    public File getFile() {
        return file;
    }

    /**
     * Maps the recorder type to a tracker business type: _CRASH to crash, _FEEDBACK_AUTO to auto,
     * and _ERROR and every other type to feedback. A null type throws NullPointerException at the
     * switch.
     */
    public Tracker getTracker() {
        TrackerBIZType bizType;
        switch (this.type) {
            case _CRASH:
                bizType = TrackerBIZType._BIZTYPE_CRASH;
                break;
            case _FEEDBACK_AUTO:
                bizType = TrackerBIZType._BIZTYPE_AUTO;
                break;
            case _ERROR:
                bizType = TrackerBIZType._BIZTYPE_FEEDBACK;
                break;
            default:
                bizType = TrackerBIZType._BIZTYPE_FEEDBACK;
                break;
        }
        // Only the identity, log and error fields go into the tracker; feedback type, entry,
        // cookie and attached info are used by getFeedback instead.
        Tracker tracker = (new Tracker.TrackerBuilder(bizType, this.logType.toString(),
                this.versionCode, this.hardInfo, this.uuid, this.macAddress))
                .setQyid(this.qyid)
                .setLogContent(this.logContent)
                .setException(this.exception)
                .setCrashType(this.crashType)
                .setCrashDetail(this.crashDetail)
                .setMessagePushID(messagePushID)
                .setLogContent(this.logContent)
                .setErrorCode(errorCode)
                .setApiName(apiName)
                .build();

        return tracker;
    }

    /**
     * Builds the form from type, entry and cookie, reusing hardInfo as device info and versionCode
     * as product version. attachedInfo is serialized to a JSON string only when set; otherwise the
     * form's attached info is left as NewFeedback initializes it.
     */
    public NewFeedback getFeedback() {
        NewFeedback feedback = new NewFeedback(feedbackType, feedbackEntry, authCookie);
        feedback.setDeviceInfo(hardInfo);
        feedback.setProductVersion(versionCode);
        feedback.setQyid(qyid);
        if(null != attachedInfo) {
            feedback.setAttachedInfo(attachedInfo.toString());
        }
        return feedback;
    }
}
