/*
 * Contract of the uploader: init with a context and an environment name, optionally with an
 * UploadCoreConfig, then sendRecorder with a Recorder or a NewRecorder, which reports its progress
 * through IFeedbackResultListener.
 */
package com.norlelor.report.sdk.core.upload;

import android.content.Context;

import com.norlelor.report.sdk.config.UploadCoreConfig;
import com.norlelor.report.sdk.core.upload.config.UploadExtraInfo;
import com.norlelor.report.sdk.core.upload.config.UploadOption;
import com.norlelor.report.sdk.core.upload.recorder.NewRecorder;
import com.norlelor.report.sdk.core.upload.recorder.Recorder;

/**
 * Sends feedbacks and trackers with the recorded log.
 */
public interface IUploadCore {
    void init(Context context, String environment);

    void init(Context context, String environment, UploadCoreConfig config);

    void sendRecorder(UploadExtraInfo extraInfo, UploadOption option, Recorder recorder,
                      IFeedbackResultListener feedbackResultListener);

    void sendRecorder(UploadExtraInfo extraInfo, UploadOption option, NewRecorder recorder,
                      IFeedbackResultListener feedbackResultListener);

    /**
     * Reset calls for the tracker and the feedback paths; which state they clear is left to the
     * implementation.
     */
    void resetTrackerValue();

    void resetFeedbackValue();
}
