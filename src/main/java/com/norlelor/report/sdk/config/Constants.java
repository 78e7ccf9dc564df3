package com.norlelor.report.sdk.config;

public final class Constants {
    /** The new feedback server's code of an accepted feedback. */
    public static final String NEW_FEEDBACK_RESPONSE_SUCCESS_CODE = "A00000";
    /** The code a feedback answer gets when the server could not be reached. */
    public static final String CUSTOM_NET_ERROR_CODE = "-100";
    /** Attached-info fields that go to the form as they are. */
    public static final String[] KEY_ARRAY_ATTACHEDINFO_FILED = {};

    private Constants() {
    }
}
