package com.bralazo.wonderland.lib.share.logrecord.contract;

import android.content.Context;

import com.bralazo.wonderland.lib.share.logrecord.FeedbackResult;

/**
 * Shows how a feedback upload goes: sending, still sending, succeeded (with its QR dialog) or
 * failed (with a retry).
 */
public interface IFeedbackView {
    void setPresenter(IFeedbackPresenter presenter);

    void setContext(Context context);

    void setStateSending();

    void setStateStillSending();

    /**
     * From FeedbackPresenter, fbId is the short id, "" when the server sent none; tag is the
     * feedback entry as text.
     */
    void setStateSucceeded(FeedbackResult result, String feedbackId, String fbId, String tag);

    void setStateFailed();
}
