package com.norlelor.report.sdk.core.upload.tracker;

/**
 * Result of a tracker log upload: the server's data, or the error code.
 */
public interface ITrackerCallback {
    /**
     * Success gets the server's data text; failure gets only an error code.
     */
    void onSuccess(String data);

    void onFail(String errorCode);
}
