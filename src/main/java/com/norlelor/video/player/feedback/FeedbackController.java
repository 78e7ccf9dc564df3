/*
 * Singleton that sends user feedback logs through the log-record upload core and hands the result
 * to a FeedBackManager listener. inititialize stores the context and the upload switch and sets
 * the local result path. It must run before sendFeedback, which reads both. sendFeedback either
 * starts an upload, throttled to at most one every two minutes, or just snapshots logs locally and
 * reports success at once. Upload outcomes come back through an inner listener, which turns
 * failures into FeedbackError. Network diagnosis is handed to a native method together with its
 * listener.
 */
package com.norlelor.video.player.feedback;

import android.content.Context;

import com.norlelor.data.SdkConfig;
import com.norlelor.logrecord.LogRecordProvider;
import com.norlelor.logrecord.upload.ExtraInfoParams;
import com.norlelor.logrecord.upload.UploadFlags;
import com.norlelor.report.sdk.core.upload.IFeedbackResultListener;
import com.norlelor.report.sdk.core.upload.config.UploadExtraInfo;
import com.norlelor.report.sdk.core.upload.config.UploadOption;
import com.norlelor.report.sdk.core.upload.feedback.FeedbackType;
import com.norlelor.report.sdk.core.upload.recorder.Recorder;
import com.norlelor.report.sdk.core.upload.recorder.RecorderLogType;
import com.norlelor.report.sdk.core.upload.recorder.RecorderType;
import com.norlelor.sdk.player.Build;
import com.norlelor.sdk.player.FeedBackManager;
import com.norlelor.sdk.player.IMedia;
import com.norlelor.sdk.player.ISdkError;
import com.norlelor.video.lib.framework.core.utils.DeviceUtils;
import com.norlelor.video.lib.framework.core.utils.LogUtils;
import com.norlelor.video.player.error.FeedbackError;

public class FeedbackController {
    private static final int API_MAX_LENGTH = 204800;
    private static final String TAG = "PlayerSdk/FeedbackController";

    private static FeedbackController sInstance;

    public static synchronized FeedbackController getInstance() {
        if (sInstance == null) {
            sInstance = new FeedbackController();
        }

        return sInstance;
    }

    private Context mContext;
    private FeedBackManager.OnFeedbackFinishedListener mNetDocListener;
    private boolean mNeedUpload = false;
    /**
     * Local log snapshot path reported to listeners on every success, whether or not an upload
     * happened.
     */
    private String mResultPath;
    
    /**
     * Wall-clock time of the last upload start; 0 means no upload has run yet.
     */
    private long mLastUploadTime = 0;
    /**
     * 2 * 60 * 1000 = 120000 ms between uploads.
     */
    private final int MIN_UPLOAD_GAP = 2 * 60 * 1000;
    
    private FeedbackController() {
        
    }
    
    /**
     * Calls getFilesDir on the context, so a null context throws here.
     */
    public void inititialize(Context context, boolean needUpload) {
        mContext = context;
        mNeedUpload = needUpload;
        
        mResultPath = mContext.getFilesDir().getAbsolutePath() + "/galalog.txt.temp";

        LogRecordProvider.getInstance().initialize();
    }
    
    public void sendFeedback(FeedBackManager.OnFeedbackFinishedListener l) {
        boolean allowUpload = allowUpload();
        LogUtils.d(TAG, ">> sendFeedback upload" + mNeedUpload + ", allowUpload=" + allowUpload);
        // The timestamp is set before the upload finishes, so a failed upload still blocks another
        // one for two minutes. For example, a second call 60000 ms after the first gives 60000,
        // which is not more than 120000, so it falls to the local branch.
        if(mNeedUpload && allowUpload()) {
            mLastUploadTime = System.currentTimeMillis();
            startUpload(l);
        } else {
            // When upload is disabled or throttled, the listener gets success with an empty ip and
            // only the local snapshot path.
            LogRecordProvider.getInstance().takeSnapshot();
            l.onSuccess("", mResultPath);
        }
        
        LogUtils.d(TAG, "<< sendFeedback upload" + mNeedUpload + ", allowUpload=" + allowUpload);
    }
    
    public void startNetDiagnosis(IMedia video, FeedBackManager.OnFeedbackFinishedListener l) {
        // Kept in a field as well as passed to native code; a new call replaces the previous
        // listener.
        mNetDocListener = l;
        native_startNetDiagnosis(video, mNetDocListener);
    }
    
    private native void native_startNetDiagnosis(IMedia video, FeedBackManager.OnFeedbackFinishedListener l);
    
    private void startUpload(FeedBackManager.OnFeedbackFinishedListener l) {
        // Snapshots the logs before building the upload, so the recorded state matches the moment
        // of the request.
        LogRecordProvider.getInstance().takeSnapshot();
        
        IFeedbackResultListener listener = new InnerFeedbackResultListener(l);
        
        // 1.设置扩展信息
        ExtraInfoParams extraInfoParams = new ExtraInfoParams();
        
        // 2.设置上传项标识
        UploadFlags flags = new UploadFlags();
        // Of the upload items, only logcat is enabled on these flags.
        flags.enableLogcatUpload();
        UploadOption option = LogRecordProvider.getInstance().getUploadOption(flags);

        // 3.设置日志信息
        // 请用获取UUID和MAC的接口，不要自己取获取这两个值
        Recorder recorder = new Recorder.RecorderBuilder(RecorderType._FEEDBACK, RecorderLogType.LOGRECORD_CLICK_FEEDBACK,
                Build.getVersion(), android.os.Build.MODEL.replace(" ", "-"), SdkConfig.getInstance().getUuid(),
                DeviceUtils.getMacAddr()).setQuesType(FeedbackType.COMMON).setKeyValueMaps(null).build();

        UploadExtraInfo uploadExtraInfo = LogRecordProvider.getInstance().getUploadExtraInfo(extraInfoParams);
        // 5.开始上传
        LogRecordProvider.getInstance().getUploadCore().sendRecorder(uploadExtraInfo, option, recorder, listener);

        LogUtils.d(TAG, "<<sendRecorder");
    }
    
    private boolean allowUpload() {
        // Elapsed time since the last upload start; meaningful only when mLastUploadTime is
        // non-zero.
        long time = System.currentTimeMillis() - mLastUploadTime;
        boolean ret = false;
        // Allows the first upload of the process, or any upload more than 120000 ms after the
        // previous start.
        if((mLastUploadTime > 0 && time > MIN_UPLOAD_GAP) 
                || mLastUploadTime == 0) {
            ret = true;
        }
        
        LogUtils.d(TAG, "<< allowUpload ret" + ret);
        
        return ret;
    }
    
    private boolean shouldRunNetdianose(ISdkError e) {
        return true;
    }
    
    /**
     * Bridges upload-core callbacks to the caller's listener; the begin and not-complete callbacks
     * only log.
     */
    private class InnerFeedbackResultListener implements IFeedbackResultListener {
        private FeedBackManager.OnFeedbackFinishedListener mListener;
        
        public InnerFeedbackResultListener(FeedBackManager.OnFeedbackFinishedListener l) {
            mListener = l;
        }
        
        @Override
        public void beginsendLog() {
            LogUtils.d(TAG, "FeedbackController beginsendLog()");
        }

        @Override
        public void lastsendNotComplete() {
            LogUtils.d(TAG, "FeedbackController lastsendNotComplete()");
        }

        @Override
        public void sendReportSuccess(String feedbackId, String ip) {
            LogUtils.d(TAG, "FeedbackController sendReportSuccess feedbackId="+feedbackId+",ip =" + ip);
            if(mListener != null) {
                // Passes the server ip together with the local result path, matching the
                // non-upload path's argument order.
                mListener.onSuccess(ip, mResultPath);
            }
            
            // The core's feedback state is reset only after success, not after failure.
            LogRecordProvider.getInstance().getUploadCore().resetFeedbackValue();
        }

        @Override
        public void sendReportFailed(String errInfo) {
            LogUtils.d(TAG, "FeedbackController sendReportFailed, e="+errInfo);
            if(mListener != null) {
                // The failure text becomes the FeedbackError message; every other error field is
                // empty.
                mListener.onFailed(new FeedbackError(errInfo));
            }
        }
    }
    
}
