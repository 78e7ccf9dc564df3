package com.norlelor.report.sdk.core.upload;

/**
 * Progress of a feedback or tracker upload. The senders report a failure with its code and
 * message and a success with the feedback id, its short id and the user's IP; a listener may
 * take the shorter forms, which the longer ones hand on to.
 */
public interface IFeedbackResultListener {
    void lastsendNotComplete();

    void beginsendLog();

    void sendReportFailed(String errInfo);

    void sendReportSuccess(String feedbackId, String ip);

    default void sendReportFailed(String code, String message) {
        // A null or empty message leaves the code alone; code -100 with message timeout gives
        // "-100: timeout".
        sendReportFailed(message == null || message.isEmpty() ? code : code + ": " + message);
    }

    /**
     * The short id is dropped for listeners that take only the two-argument form.
     */
    default void sendReportSuccess(String feedbackId, String shortFeedbackId, String ip) {
        sendReportSuccess(feedbackId, ip);
    }
}
