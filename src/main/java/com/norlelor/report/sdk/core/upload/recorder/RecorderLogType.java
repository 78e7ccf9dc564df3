package com.norlelor.report.sdk.core.upload.recorder;

/**
 * Why a log is sent; the short name goes to the server.
 */
public enum RecorderLogType {
    CRASH_REPORT_DEFAULT("crash_report_default"),
    LOGRECORD_CLICK_FEEDBACK("logrecord_click_feedback"),
    LOGRECORD_MANUAL_FEEDBACK("logrecord_manual_feedback"),
    LOGRECORD_SECOND_FEEDBACK("logrecord_second_feedback"),
    LOGRECORD_LAST_FEEDBACK("logrecord_last_feedback");

    private final String mShortName;

    RecorderLogType(String shortName) {
        mShortName = shortName;
    }

    /**
     * The server gets the short name, so LOGRECORD_LAST_FEEDBACK goes as logrecord_last_feedback;
     * name() still gives the constant.
     */
    @Override
    public String toString() {
        return mShortName;
    }
}
