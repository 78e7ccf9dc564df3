/*
 * Singleton FeedBackManager that stores the two upload switches and hands feedback and network
 * diagnosis to the FeedbackController singleton. initialize must run first, because it supplies
 * the controller's context and log-upload setting. The other methods only forward to the
 * controller.
 */
package com.norlelor.video.player.feedback;

import com.norlelor.sdk.env.PlayerRuntimeEnv;
import com.norlelor.sdk.player.FeedBackManager;
import com.norlelor.sdk.player.IMedia;

public class FeedbackManagerImpl implements FeedBackManager {
    private static FeedbackManagerImpl sInstance;

    private static boolean sNeedUploadNetDoc = false;
    private static boolean sNeedUploadLog = false;

    public static synchronized FeedbackManagerImpl getInstance() {
        if (sInstance == null) {
            sInstance = new FeedbackManagerImpl();
        }

        return sInstance;
    }

    private FeedbackManagerImpl() {

    }

    /**
     * The context comes from PlayerRuntimeEnv, and only needUploadLog reaches the controller,
     * where it decides whether sendFeedback uploads or only snapshots.
     */
    public void initialize(boolean needUploadNetDoc, boolean needUploadLog) {
        sNeedUploadLog = needUploadLog; 
        sNeedUploadNetDoc = needUploadNetDoc;
        FeedbackController.getInstance().inititialize(PlayerRuntimeEnv.instance().getContext(), needUploadLog);
    }

    @Override
    public void sendFeedback(FeedBackManager.OnFeedbackFinishedListener l) {
        // The listener is called by the controller, either at once or after the upload finishes.
        FeedbackController.getInstance().sendFeedback(l);
    }

    @Override
    public void startNetDiagnose(IMedia video, OnFeedbackFinishedListener l) {
        // The video and listener go unchanged to the controller's native diagnosis.
        FeedbackController.getInstance().startNetDiagnosis(video, l);
    }

    @Override
    public void cancelNetDiagnose() {
    }
}
