package com.norlelor.sdk.player;

/** Sends the player's logs and runs a network diagnosis for a video. */
public interface FeedBackManager {
    void sendFeedback(OnFeedbackFinishedListener l);

    /**
     * Results of both the feedback send and the diagnosis arrive through the listener.
     */
    void startNetDiagnose(IMedia video, OnFeedbackFinishedListener l);

    void cancelNetDiagnose();

    interface OnFeedbackFinishedListener {
        void onSuccess(String ip, String path);

        void onFailed(ISdkError error);
    }
}
