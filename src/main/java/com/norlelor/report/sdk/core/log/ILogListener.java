package com.norlelor.report.sdk.core.log;

/**
 * Told how the log core's init and recording went.
 */
public interface ILogListener {
    /**
     * Init reports one of these two; recording start and stop likewise.
     */
    void initSuccess();

    void initFail();

    void onStartRecordSuccess();

    void onStartRecordFail();

    void onStopRecordSuccess();

    void onStopRecordFail();
}
