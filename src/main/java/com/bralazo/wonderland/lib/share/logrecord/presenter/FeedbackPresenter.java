/*
 * Builds one feedback recorder from device and app facts, hands it to the upload core, and maps
 * the core's callbacks onto view states. The view shows sending before the upload starts. Every
 * later view update is posted to the main looper, whichever thread the core calls back on. The
 * constructor wires the presenter to its view, and each sendFeedback call builds and sends a new
 * recorder.
 */
package com.bralazo.wonderland.lib.share.logrecord.presenter;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.bralazo.wonderland.lib.framework.core.utils.DeviceUtils;
import com.bralazo.wonderland.lib.share.logrecord.FeedbackResult;
import com.bralazo.wonderland.lib.share.logrecord.contract.IFeedbackPresenter;
import com.bralazo.wonderland.lib.share.logrecord.contract.IFeedbackView;
import com.norlelor.report.LogRecord;
import com.norlelor.report.sdk.core.upload.IFeedbackResultListener;
import com.norlelor.report.sdk.core.upload.IUploadCore;
import com.norlelor.report.sdk.core.upload.config.UploadExtraInfoImpl;
import com.norlelor.report.sdk.core.upload.config.UploadOptionImpl;
import com.norlelor.report.sdk.core.upload.feedback.NewFeedbackEntry;
import com.norlelor.report.sdk.core.upload.feedback.NewFeedbackType;
import com.norlelor.report.sdk.core.upload.recorder.NewRecorder;
import com.norlelor.report.sdk.core.upload.recorder.RecorderLogType;
import com.norlelor.report.sdk.core.upload.recorder.RecorderType;

/**
 * Sends a menu feedback with the recorded log through the upload core and tells the view how it
 * went, on the main thread.
 */
public class FeedbackPresenter implements IFeedbackPresenter {
    private static final String TAG = "FeedbackPresenter";

    private final IFeedbackView mView;
    private final IUploadCore mUploadCore;
    private final Context mContext;
    /**
     * Bound to the main looper, so the presenter can be made on any thread and still update the
     * view on the main one.
     */
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    public FeedbackPresenter(IFeedbackView view, IUploadCore uploadCore, Context context) {
        mView = view;
        mUploadCore = uploadCore;
        mContext = context;
        // The view gets this presenter and the context before any state call can reach it.
        view.setPresenter(this);
        view.setContext(context);
    }

    @Override
    public void sendFeedback() {
        // Spaces in the model become dashes, so a model "TV Box 4" is sent as "TV-Box-4".
        final NewRecorder recorder = new NewRecorder.RecorderBuilder(RecorderType._FEEDBACK, versionName(),
                Build.MODEL.replace(" ", "-"), DeviceUtils.getDeviceId(), DeviceUtils.getMacAddress())
                .setLogType(RecorderLogType.LOGRECORD_CLICK_FEEDBACK)
                .setFeedbackType(NewFeedbackType.OTHES)
                .setFeedbackEntry(NewFeedbackEntry.MENU_FEEDBACK)
                .build();
        LogRecord.d(TAG, "sendFeedback " + recorder.getFeedbackEntry());
        mView.setStateSending();
        mUploadCore.sendRecorder(new UploadExtraInfoImpl(), new UploadOptionImpl(), recorder,
                new IFeedbackResultListener() {
                    @Override
                    public void lastsendNotComplete() {
                        // Only the view changes here. Unlike the failure and success paths, this
                        // path does not reset the core's feedback value.
                        mMainHandler.post(mView::setStateStillSending);
                    }

                    @Override
                    public void beginsendLog() {
                    }

                    @Override
                    public void sendReportFailed(String errInfo) {
                        LogRecord.d(TAG, "feedback failed: " + errInfo);
                        // Both failure and success reset the core's feedback value before the view
                        // update is posted.
                        mUploadCore.resetFeedbackValue();
                        mMainHandler.post(mView::setStateFailed);
                    }

                    @Override
                    public void sendReportSuccess(String feedbackId, String ip) {
                        // The two-argument form forwards with an empty short id, so fbId reaches
                        // the view as "" rather than null.
                        sendReportSuccess(feedbackId, "", ip);
                    }

                    @Override
                    public void sendReportSuccess(final String feedbackId, final String shortFeedbackId, String ip) {
                        LogRecord.d(TAG, "feedback sent: " + feedbackId);
                        mUploadCore.resetFeedbackValue();
                        // The result keeps the recorder that was sent. The tag is the text of its
                        // feedback entry, the menu entry set above.
                        mMainHandler.post(() -> mView.setStateSucceeded(new FeedbackResult(recorder), feedbackId,
                                shortFeedbackId, recorder.getFeedbackEntry().toString()));
                    }
                });
    }

    /**
     * Any lookup failure, such as an unknown package, yields an empty version instead of stopping
     * the send.
     */
    private String versionName() {
        try {
            return mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0).versionName;
        } catch (Exception e) {
            return "";
        }
    }
}
