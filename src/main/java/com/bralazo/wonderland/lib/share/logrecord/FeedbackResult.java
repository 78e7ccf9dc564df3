package com.bralazo.wonderland.lib.share.logrecord;

import com.norlelor.report.sdk.core.upload.recorder.NewRecorder;

/**
 * A feedback the server accepted: the recorder it was sent from.
 */
public class FeedbackResult {
    /**
     * The recorder as built for the upload, so the success view can read its fields.
     */
    private final NewRecorder feedback;

    public FeedbackResult(NewRecorder feedback) {
        this.feedback = feedback;
    }

    public NewRecorder getFeedback() {
        return feedback;
    }
}
