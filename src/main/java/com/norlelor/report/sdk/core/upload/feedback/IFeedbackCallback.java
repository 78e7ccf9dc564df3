package com.norlelor.report.sdk.core.upload.feedback;

/**
 * Result of a feedback log upload: the feedback id, or the error code.
 */
public interface IFeedbackCallback {
    /**
     * Success gets the feedback id; failure gets only an error code.
     */
    void onSuccess(String feedbackId);

    void onFail(String errorCode);
}
