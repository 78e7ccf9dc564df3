/*
 * Uploads feedback reports and tracker records (crash, automatic feedback, sampled errors) on one
 * background thread in two phases. Each send first posts a form through FeedbackSender or
 * TrackerSender. A response code of A00000, when extra info and options are given, lets it build a
 * gzip payload (separator-joined header, extra info, log files, optional trace), which updateLog
 * hands to the same sender's update call. Feedback, automatic-feedback and error sends claim one
 * of two busy flags on the caller's thread before work is queued, so a second send is refused
 * until failures or completions clear the flag; crash sends are not gated. init must supply a
 * Context before any upload reads log files or the tracker send counters.
 */
package com.norlelor.report.sdk.core.upload;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.norlelor.report.sdk.core.upload.config.UploadExtraInfo;
import com.norlelor.report.sdk.core.upload.config.UploadExtraInfoImpl;
import com.norlelor.report.sdk.core.upload.config.UploadOption;
import com.norlelor.report.sdk.core.upload.config.UploadOptionImpl;
import com.norlelor.report.sdk.core.upload.feedback.Feedback;
import com.norlelor.report.sdk.core.upload.feedback.FeedbackForm;
import com.norlelor.report.sdk.core.upload.feedback.FeedbackSender;
import com.norlelor.report.sdk.core.upload.feedback.IFeedbackCallback;
import com.norlelor.report.sdk.core.upload.recorder.Recorder;
import com.norlelor.report.sdk.core.upload.recorder.RecorderLogType;
import com.norlelor.report.sdk.core.upload.recorder.RecorderType;
import com.norlelor.report.sdk.core.upload.tracker.ITrackerCallback;
import com.norlelor.report.sdk.core.upload.tracker.Tracker;
import com.norlelor.report.sdk.core.upload.tracker.TrackerForm;
import com.norlelor.report.sdk.core.upload.tracker.TrackerSender;
import com.norlelor.report.sdk.helper.ConfigHelper;
import com.norlelor.report.sdk.helper.FileHelper;
import com.norlelor.report.sdk.helper.LogRecordSetting;
import com.norlelor.report.sdk.helper.StringUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.util.Calendar;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.GZIPOutputStream;

public class LogRecordSender
{
    /**
     * Label that follows the form's info in the feedback payload header; the full header is info,
     * separator, this label, separator, then extraInfo.toString().
     */
    private final String UPDATE_FEEDBACK_NAME = "speed_test";

    /**
     * Joins the parts of the feedback payload header; tracker headers use
     * UPDATE_TRACKER_SEPARATION instead.
     */
    private final String UPDATE_FEEDBACK_SEPARATION = "&=fb=&";

    /**
     * Joins the three tracker header parts (business type, form info and UPDATE_TRACKER_NAME) and
     * also ends the header.
     */
    private final String UPDATE_TRACKER_SEPARATION = "&=naja=&";

    private final String UPDATE_TRACKER_NAME = "log_content";

    /**
     * True when no _FEEDBACK_AUTO or _ERROR send is in progress; interceptTrackerSendComplete sets
     * it false and resetTrackerSenderValue sets it back.
     */
    private boolean isTrackerSendComplete = true;

    /**
     * Busy flag for feedback sends; sendFeedback or interceptFeedbackSendComplete sets it false
     * before work is queued, and only resetFeedbackSenderValue sets it back.
     */
    private boolean isFeedbackSendComplete = true;

    /**
     * One worker thread, so queued sends run one after another in the order they were submitted.
     */
    private static final int POOL_SIZE = 1;

    private ExecutorService mExecutor;

    /**
     * Buffer that receives the gzip output; it is replaced at the start of each payload build and
     * handed with the gzip stream to the sender's update call.
     */
    private ByteArrayOutputStream mBaos;

    /**
     * Created eagerly when the class loads; getInstance also creates one if the field is null.
     */
    private static LogRecordSender mInstance = new LogRecordSender();

    private static final String TAG = "LogRecordSender";

    /**
     * Set by init and passed to FileHelper and LogRecordSetting; it stays null until init is
     * called.
     */
    private Context mContext;

    public static LogRecordSender getInstance() {
        if (mInstance == null) {
            mInstance = new LogRecordSender();
        }
        return mInstance;
    }

    public void init(Context context) {
        mContext = context;
    }

    /**
     * The constructor is public, so other instances with their own thread, flags and context can
     * be made besides the shared one.
     */
    public LogRecordSender()
    {
        mExecutor = Executors.newFixedThreadPool(POOL_SIZE,
                new ThreadFactory()
                {
                    private AtomicInteger mThreadIndex = new AtomicInteger(0);

                    @Override
                    public Thread newThread(Runnable r)
                    {
                        // Threads are named like Tracker1/1; the counter keeps rising if the pool
                        // replaces a thread that died, giving Tracker2/1.
                        String threadName = "Tracker" + mThreadIndex.incrementAndGet() + "/" + POOL_SIZE;
                        return new Thread(r, threadName);
                    }
                }
        );
    }

    /**
     * 发送反馈Feedback的方法
     * @param extraInfo 反馈的额外信息
     * @param op 反馈的配置信息
     * @param feedback 反馈对象
     * @param feedbackResultListener
     */
    public void sendFeedback(final UploadExtraInfo extraInfo, final UploadOption op,
                             final Feedback feedback,
                             final IFeedbackResultListener feedbackResultListener)
    {
        Log.v(TAG, "isFeedbackSendComplete = " + isFeedbackSendComplete);
        // The check and the claim happen on the caller's thread, before the task is queued, so a
        // second call while one is pending gets lastsendNotComplete and returns without queuing.
        if (!isFeedbackSendComplete) {
            if (feedbackResultListener != null) {
                feedbackResultListener.lastsendNotComplete();
            }
            return;
        }
        else {
            isFeedbackSendComplete = false;
        }
        // beginsendLog runs on the caller's thread, before any network work starts.
        if (feedbackResultListener != null) {
            feedbackResultListener.beginsendLog();
        }
        if (mExecutor != null) {
            // The form post and any upload that follows run on the single worker thread.
            mExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    sendFeedbackForm(extraInfo, op, feedback, feedbackResultListener);
                }
            });
        }
    }

    /**
     * 发送Form表单
     * @param extraInfo
     * @param op
     * @param feedback
     * @param feedbackResultListener
     */
    private void sendFeedbackForm(final UploadExtraInfo extraInfo,
                                  final UploadOption op,
                                  final Feedback feedback,
                                  final IFeedbackResultListener feedbackResultListener) {
        // The feedback brief doubles as the log type; LOGRECORD_LAST_FEEDBACK in it makes
        // updateFeedbackContent read the temp log file instead of the main log.
        String logType = feedback.getBrief();
        final FeedbackForm form = FeedbackSender.getInstance().getForm(feedback);
        // The form post runs synchronously on the worker thread, and its code is compared with
        // A00000, the only code treated as success here.
        ResponseEntity responseEntity = FeedbackSender.getInstance().sendFeedbackForm(form);

        // With both extra info and options, the send can go on to the gzip upload phase; without
        // them, the form result is final and the busy flag is cleared here.
        if (extraInfo != null && op != null) {
            if (!responseEntity.getCode().equals("A00000")
                && feedbackResultListener != null) {
                resetFeedbackSenderValue();
                // This listener call runs on the worker thread, unlike the Handler-posted calls
                // made after an upload.
                feedbackResultListener.sendReportFailed(responseEntity.getCode(), "");
            } else {
                updateFeedbackContent(logType, responseEntity, extraInfo, op, feedbackResultListener);
            }
        } else {
            resetFeedbackSenderValue();
            if (feedbackResultListener != null) {
                // Here the listener hears the result of the form post alone, with the server's
                // info, short ID and IP.
                if (!responseEntity.getCode().equals("A00000")) {
                    feedbackResultListener.sendReportFailed(responseEntity.getCode(), "");
                } else {
                    feedbackResultListener.sendReportSuccess(responseEntity.getInfo(),
                                                             responseEntity.getShortID(),
                                                             responseEntity.getIp());
                }
            }
        }
    }

    /**
     * 更新反馈内容，包含BufferLog、Logcat和Trace
     * @param logType 反馈的日志类型
     * @param responseEntity 反馈的返回实体
     * @param extraInfo 反馈的的额外参数
     * @param op 反馈的配置项
     * @param feedbackResultListener 反馈的结果监听
     */
    private void updateFeedbackContent(
        String logType,ResponseEntity responseEntity,
        UploadExtraInfo extraInfo,
        UploadOption op,
        IFeedbackResultListener feedbackResultListener) {
        Log.v(TAG, "updateFeedbackContent");
        // Precondition: extraInfo and op must be UploadExtraInfoImpl and UploadOptionImpl; these
        // casts sit before the try, so a ClassCastException is not caught in this method.
        UploadExtraInfoImpl extraTemp = (UploadExtraInfoImpl)extraInfo;
        UploadOptionImpl opTemp = (UploadOptionImpl)op;
        try {
            // CDN info comes from FeedbackSender only when the extra info has none, so a value set
            // by the caller is kept.
            if (extraTemp.getCDNInfo() == "" || extraTemp.getCDNInfo() == null) {
                extraTemp.setCDNInfo(FeedbackSender.getInstance().getCDNInfo());
            }
            if (extraTemp.getAdsLog() != "" &&
                extraTemp.getAdsLog() != null) {
                // The ads log is cut through FileHelper.getSizeString with a limit of 200 before
                // it becomes part of extraInfo.toString().
                extraTemp.setAdsLog(FileHelper.getSizeString(extraTemp.getAdsLog(), 200L));
            }
            StringBuilder strBuilder = new StringBuilder();
            mBaos = new ByteArrayOutputStream();
            // Every part below goes into one gzip stream over mBaos, in this order: header, log
            // file, then trace.
            GZIPOutputStream filteroutputStream = new GZIPOutputStream(mBaos);

            strBuilder.append(responseEntity.getInfo()).append(UPDATE_FEEDBACK_SEPARATION);
            strBuilder.append(UPDATE_FEEDBACK_NAME).append(UPDATE_FEEDBACK_SEPARATION);
            // Example: form info abc gives the header abc&=fb=&speed_test&=fb=& followed by the
            // extra info text.
            strBuilder.append(extraInfo.toString());

            FileHelper.writeStringToOutputStream(strBuilder.toString(), filteroutputStream);
            String filePath = "";
            // Example: a brief equal to LOGRECORD_LAST_FEEDBACK selects
            // ConfigHelper.sLastLogTempFilePath; any other brief, null included, selects
            // ConfigHelper.sLogFilePath.
            if (TextUtils.equals(logType, RecorderLogType.LOGRECORD_LAST_FEEDBACK.toString())) {
                filePath = ConfigHelper.sLastLogTempFilePath;
            } else {
                filePath = ConfigHelper.sLogFilePath;
            }
            FileHelper.writeLogFileToOutputStream(mContext, filteroutputStream, filePath);

            if (opTemp.isUploadTrace()) {
            	Log.i(TAG,"writeTraceFileToOutputStream ");
                FileHelper.writeTraceFileToOutputStream(mContext, filteroutputStream);
            }

            // Type 1 routes the gzip stream and its buffer to FeedbackSender.update.
            updateLog(responseEntity, feedbackResultListener, filteroutputStream, mBaos, 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 发送埋点数据的form表单
     * @param extraInfo 埋点的额外信息
     * @param op 埋点的配置信息
     * @param tracker 埋点实体对象
     * @param feedbackResultListener
     * @param file
     */
    private void sendTrackerForm(final UploadExtraInfo extraInfo, final UploadOption op,
                                 final Tracker tracker,
                                 final IFeedbackResultListener feedbackResultListener,
                                 final File file) {
        // Same two-phase pattern as sendFeedbackForm, but through TrackerSender, with the crash
        // file carried on for the payload.
        final TrackerForm form = TrackerSender.getInstance().getForm(tracker);
        ResponseEntity responseEntity = TrackerSender.getInstance().sendTrackerForm(form);

        if (extraInfo != null && op != null) {
            if (!responseEntity.getCode().equals("A00000")
                && feedbackResultListener != null) {
                Log.v(TAG, "responseEntity getFailCode() = " + responseEntity.getCode());
                resetTrackerSenderValue();
                feedbackResultListener.sendReportFailed(responseEntity.getCode(), "");
            } else {
                updateTrackerContent(tracker, responseEntity, extraInfo, op, feedbackResultListener, file);
            }
        } else {
            Log.v(TAG, "responseEntity getFailCode() = " + responseEntity.getCode());
            resetTrackerSenderValue();
            if (feedbackResultListener != null) {
                if (!responseEntity.getCode().equals("A00000")) {
                    feedbackResultListener.sendReportFailed(responseEntity.getCode(), "");
                } else {
                    // A tracker form success reports no short ID, only the info and IP.
                    feedbackResultListener.sendReportSuccess(responseEntity.getInfo(),
                                                             "", responseEntity.getIp());
                }
            }
        }
    }

    /**
     * 更新Tracker实体对象内容，如果是上传不同的log需要区分对待
     * @param tracker 埋点实体对象
     * @param responseEntity 埋点返回实体对象
     * @param extraInfo 埋点的额外信息
     * @param option 埋点上传配置信息
     * @param feedbackResultListener
     * @param file 埋点的文件对象
     */
    private void updateTrackerContent(Tracker tracker, ResponseEntity responseEntity,
                                     final UploadExtraInfo extraInfo,
                                     final UploadOption option,
                                     final IFeedbackResultListener feedbackResultListener,
                                     final File file
                                     )
    {
        Log.v(TAG,"updateTrackerContent()");
        try {
            // Same cast precondition as updateFeedbackContent, but here the casts are inside the
            // try, so a mismatch is caught and printed.
            UploadExtraInfoImpl extraInfo2 = (UploadExtraInfoImpl)extraInfo;
            UploadOptionImpl option2 = (UploadOptionImpl)option;
            // CDN info is added for every business type except feedback and crash.
            writeCDNinfo(tracker, extraInfo2);
            StringBuilder strBuilder = new StringBuilder();
            mBaos = new ByteArrayOutputStream();
            GZIPOutputStream filteroutputStream = new GZIPOutputStream(mBaos);

            // Example: business type B with form info abc gives the header
            // B&=naja=&abc&=naja=&log_content&=naja=&.
            strBuilder.append(tracker.getBizType()).append(UPDATE_TRACKER_SEPARATION);
            strBuilder.append(responseEntity.getInfo()).append(UPDATE_TRACKER_SEPARATION);
            strBuilder.append(UPDATE_TRACKER_NAME).append(UPDATE_TRACKER_SEPARATION);

            FileHelper.writeStringToOutputStream(strBuilder.toString(), filteroutputStream);
            // Order fixes the payload layout: header, crash file bytes, extra info, log, then
            // trace; each writer decides by business type whether it adds anything.
            writeCrashFile(tracker, filteroutputStream, file);
            FileHelper.writeStringToOutputStream(extraInfo2.toString(), filteroutputStream);
            writeMmapLog(tracker, filteroutputStream);
            if (option2.isUploadTrace()) {
                writeTraceInfo(tracker, filteroutputStream);
            }
            // Type 2 routes to TrackerSender.update, whose callbacks both clear the tracker flag.
            updateLog(responseEntity, feedbackResultListener, filteroutputStream, mBaos, 2);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 写追踪文件到输出流中
     * @param tracker 埋点对象
     * @param filteroutputStream 输出流文件
     */
    private void writeTraceInfo(Tracker tracker, GZIPOutputStream filteroutputStream) {
        Log.v(TAG,"writeTraceFileToOutputStream");
        // Feedback-type trackers never carry the trace file; every other type appends it when the
        // option asks for trace.
        switch (tracker.getBizType()) {
            case _BIZTYPE_FEEDBACK:
                Log.v(TAG,"no need to save trace info");
                break;
            default:
                FileHelper.writeTraceFileToOutputStream(mContext, filteroutputStream);
                break;
        }
    }

    /**
     * 按业务类型补充CDN信息
     * @param tracker 埋点对象
     * @param extraInfo2 埋点的额外信息
     */
    private void writeCDNinfo(Tracker tracker, UploadExtraInfoImpl extraInfo2) {
        Log.v(TAG,"writeCDNinfo ");
        // Feedback and crash trackers leave the CDN info as given; other types fill it from
        // TrackerSender only when it is missing.
        switch (tracker.getBizType()) {
        	case _BIZTYPE_FEEDBACK:
        	case _BIZTYPE_CRASH:
        		Log.v(TAG,"crash not save cdninfo ");
            break;
        	default:
        		if (extraInfo2.getCDNInfo() == "" || extraInfo2.getCDNInfo() == null) {
            extraInfo2.setCDNInfo(TrackerSender.getInstance().getCDNInfo());
           }
                break;
        }
    }

    /**
     * 写缓存日志
     * @param tracker 埋点
     * @param filteroutputStream 输出流
     */
    private void writeMmapLog(Tracker tracker, GZIPOutputStream filteroutputStream) {
    	Log.v(TAG,"writeMmapLog ");
    	// Crash uploads the main log file unless the buffer-only setting is on, feedback uses the
    	// log text carried by the tracker, and every other type uploads the main log file.
    	switch(tracker.getBizType()) {
    		case _BIZTYPE_CRASH:
    			{
    				boolean isUploadOnlyBuffer = ConfigHelper.sIsUploadBufferOnly;
    				Log.v(TAG,"isUploadOnlyBuffer " + isUploadOnlyBuffer);
    				// With buffer-only on, a fixed notice string takes the log's place in the
    				// payload.
    				if (isUploadOnlyBuffer) {
    					FileHelper.writeStringToOutputStream("isUploadOnlyBuffer is true ,so not send logcat",
                                                             filteroutputStream);
						} else {
							FileHelper.writeLogFileToOutputStream(mContext, filteroutputStream, ConfigHelper.sLogFilePath);
						}
                    }
    			break;
    		case _BIZTYPE_FEEDBACK:
    			{
    				String mmaplog = tracker.getLogContent();
                    // If StringUtils.isEmpty reports the text empty, nothing is added, so the
                    // payload goes straight from extra info to any trace.
                    if (!StringUtils.isEmpty(mmaplog)) {
                        FileHelper.writeStringToOutputStream(mmaplog, filteroutputStream);
                    }
                    break;
    			}
    		default:
    			FileHelper.writeLogFileToOutputStream(mContext, filteroutputStream, ConfigHelper.sLogFilePath);
                    break;
    	}
	}
    
    /**
     * 写入崩溃文件
     * @param tracker 埋点
     * @param filteroutputStream 输出流文件对象
     * @param file 文件
     */
    private void writeCrashFile(Tracker tracker, GZIPOutputStream filteroutputStream, File file) {
    	Log.v(TAG,"writeCrashFile ");
    	// Only crash trackers carry a file; its bytes are copied into the payload and the file is
    	// deleted before the upload starts, even when opening it failed.
    	switch(tracker.getBizType()) {
    	case _BIZTYPE_CRASH:
    		if (file != null && file.exists()) {
                try
                {
                    FileHelper.writeInputStreamToOutputStream(new FileInputStream(file), filteroutputStream);
                }
                catch (FileNotFoundException e)
                {
                    e.printStackTrace();
                }
                file.delete();
            }
    		break;
    	default:
        Log.v(TAG,"not crash ,do not save crash file ");
                                    break;
    	}
	}
    
    /**
     * 上传日志
     * @param responseEntity 响应实体
     * @param feedbackResultListener 反馈结果回调监听
     * @param filteroutputStream 输出流
     * @param baos 字节输出流
     * @param type 类型
     */
    private void updateLog(final ResponseEntity responseEntity, final IFeedbackResultListener feedbackResultListener,
            final OutputStream filteroutputStream, final OutputStream baos, int type)
    {
        Log.v(TAG, "Has go into uploadlog");

        // Any type other than 1 or 2 does nothing, and the stream is left unused.
        if (type == 2) {
            TrackerSender.getInstance().update(filteroutputStream, baos, new ITrackerCallback()
                    {
                        @Override
                        public void onSuccess(String fbid) {
                            // Tracker success clears the tracker flag before the result is posted
                            // to the main thread.
                            resetTrackerSenderValue();
                            Log.v(TAG, " Tacker SUCCESS");
                            notifyFeedbackSuccess(fbid, "", responseEntity.getIp(), feedbackResultListener);
                        }

                        @Override
                        public void onFail(String errMsg) {
                            resetTrackerSenderValue();
                            Log.v(TAG, " Tacker FAIL " + errMsg);
                            notifyFeedbackFailed(errMsg, feedbackResultListener);
                        }
                    });
        } else if (type == 1) {
            FeedbackSender.getInstance().update(filteroutputStream, baos, new IFeedbackCallback()
                    {
                        @Override
                        public void onSuccess(String fbid) {
                            Log.v(TAG, " Feedback SUCCESS");
                            notifyFeedbackSuccess(fbid, responseEntity.getShortID(), responseEntity.getIp(), feedbackResultListener);
                        }

                        @Override
                        public void onFail(String errMsg) {
                            resetFeedbackSenderValue();
                            Log.v(TAG, " Feedback FAIL " + errMsg);
                            notifyFeedbackFailed(errMsg, feedbackResultListener);
                        }
                    });
        }
    }

    /**
     * 通知反馈成功的方法
     * @param fbId
     * @param shortFeedbackID
     * @param ip
     * @param feedbackResultListener
     */
    private void notifyFeedbackSuccess(final String fbId, final String shortFeedbackID,
    		final String ip, final IFeedbackResultListener feedbackResultListener)
    {
        // A new Handler on the main looper is made for each call, so the listener always runs on
        // the main thread, whatever thread the sender's callback used.
        Handler mHandler = new Handler(Looper.getMainLooper());
        mHandler.post(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        if (feedbackResultListener != null) {
                            feedbackResultListener.sendReportSuccess(fbId, shortFeedbackID, ip);
                        } else {
                            // With no listener, the success itself clears the feedback flag; this
                            // is how the leftover last-log send, queued with a null listener,
                            // frees it.
                            resetFeedbackSenderValue();
                        }
                    }
                });
    }

    /**
     * 通知反馈失败方法
     * @param errMsg
     * @param feedbackResultListener
     */
    private void notifyFeedbackFailed(String errMsg, final IFeedbackResultListener feedbackResultListener)
    {
        final String tempinfo ;
        // A null error message is replaced by the text notifyFeedbackFailed, so the listener never
        // receives null.
        if (errMsg == null) {
            tempinfo = "notifyFeedbackFailed";
        } else {
            tempinfo = errMsg;
        }
        Handler mHandler = new Handler(Looper.getMainLooper());
        mHandler.post(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        if (feedbackResultListener != null) {
                            // Failures with no listener are dropped; both callers reset their flag
                            // before calling here.
                            feedbackResultListener.sendReportFailed(tempinfo, "");
                        }
                    }
                });
    }

    /**
     * Public, so code outside this class can also clear the tracker flag.
     */
    public void resetTrackerSenderValue()
    {
        Log.v(TAG, "resetTrackerSenderValue");
        isTrackerSendComplete = true;
    }

    /**
     * Public, so code outside this class, such as a listener, can clear the feedback flag after a
     * success it was told of.
     */
    public void resetFeedbackSenderValue()
    {
        Log.v(TAG, "resetFeedbackSenderValue");
        isFeedbackSendComplete = true;
    }

    /**
     * 发送记录的方法
     * @param extraInfo 记录的反馈额外信息
     * @param op 记录的反馈配置信息
     * @param recorder 记录对象
     * @param feedbackResultListener 反馈结果回调监听
     */
    public void sendRecorder(final UploadExtraInfo extraInfo, final UploadOption op,
                             final Recorder recorder, final IFeedbackResultListener feedbackResultListener)
    {
        // The first phase runs on the caller's thread: it checks crash files and claims the busy
        // flag for the other kinds, and it returns without queuing anything when a check fails.
        Log.v(TAG, "RecorderType = " + recorder.getRecorderType().toString());
        switch (recorder.getRecorderType()) {
            case _CRASH:
                File file2 = recorder.getFile();
                // Crash sends need an existing, non-empty file; a missing or zero-length file
                // makes the call return silently, with no listener call and no flag change.
                if (file2 == null) {
                    Log.v(TAG, " file is null,not send Tracker,now return");
                    return;
                }
                if (!file2.exists()) {
                    Log.v(TAG, " file is not exist,not send Tracker,now return");
                    return;
                }
                if (file2.length() <= 0) {
                    Log.v(TAG, " file length is 0,now return");
                    return;
                }
                break;
            case _FEEDBACK_AUTO:
            case _ERROR:
                // Automatic feedback and errors share the tracker flag; when it is already
                // claimed, the call returns without telling the listener.
                if (!interceptTrackerSendComplete(feedbackResultListener)) {
                    return;
                }
                break;
            case _FEEDBACK:
                // Feedback claims the feedback flag and reports lastsendNotComplete when it is
                // busy; crash sends touch neither flag.
                if (!interceptFeedbackSendComplete(feedbackResultListener)) {
                    return;
                }
            default:
                break;
        }

        if (mExecutor != null) {
            mExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    Log.v(TAG, ">>>>> Recorder.BizType = " + recorder.getRecorderType().toString());
                    RecorderType type = recorder.getRecorderType();
                    // The type is switched on again on the worker thread to pick the sender.
                    switch (type) {
                        case _FEEDBACK_AUTO:
                        case _CRASH:
                            sendTrackerForm(extraInfo, op, recorder.getTracker(),
                                    feedbackResultListener, recorder.getFile());
                            break;
                        case _ERROR:
                            // Error trackers are sent only when getSendTrackerFlag approves them
                            // under the MAC sampling and daily limits.
                            boolean isHitMac = getSendTrackerFlag(recorder.getTracker().getMacAddress());
                            if (isHitMac)
                                sendTrackerForm(extraInfo, op, recorder.getTracker(),
                                                feedbackResultListener, recorder.getFile());
                            break;
                        case _FEEDBACK:
                            sendFeedbackForm(extraInfo, op, recorder.getFeedback(),
                                    feedbackResultListener);
                            // After a manual or second feedback, a leftover last-log cache file is
                            // sent as its own feedback, marked LOGRECORD_LAST_FEEDBACK so
                            // updateFeedbackContent reads the temp log path. It is sent with no
                            // listener, so the feedback busy flag is cleared by its upload success
                            // through notifyFeedbackSuccess, or at once when extra info or options
                            // are missing. The cache is deleted whatever the result.
                            RecorderLogType logType = recorder.getLogType();
                            // Only manual and second feedback trigger the leftover check; other
                            // log types end after the first send.
                            if (logType == RecorderLogType.LOGRECORD_MANUAL_FEEDBACK
                                    || logType == RecorderLogType.LOGRECORD_SECOND_FEEDBACK) {
                                String cachePath = ConfigHelper.sLastLogTempFilePath;
                                if(!TextUtils.isEmpty(cachePath)) {
                                    File cache = new File(cachePath);
                                    if(cache.exists()) {
                                        Feedback fm = recorder.getFeedback();
                                        // This changes the brief on the same Feedback object that
                                        // the first send used.
                                        fm.setBrief(RecorderLogType.LOGRECORD_LAST_FEEDBACK.toString());
                                        // The second form post starts only after the first
                                        // sendFeedbackForm call has returned, on the same worker
                                        // thread.
                                        sendFeedbackForm(extraInfo, op, fm, null);
                                        cache.delete();
                                    }
                                }
                            }
                        default:
                            break;
                    }
                }
            });
        }
    }

    /**
     * 检查上次反馈是否发送完成，完成则开始本次发送
     * @param feedbackResultListener 反馈结果回调
     * @return true 可以发送
     */
    private boolean interceptFeedbackSendComplete(final IFeedbackResultListener feedbackResultListener) {
        // Returns true only when the flag was free; the flag is then claimed and beginsendLog runs
        // on the caller's thread.
        boolean isSuccess = false;
        Log.v(TAG, "isFeedbackSendComplete = " + isFeedbackSendComplete);
        if (!isFeedbackSendComplete) {
            if (feedbackResultListener != null) {
                feedbackResultListener.lastsendNotComplete();
                Log.v(TAG, " feedbackResultListener.lastsendNotComplete ,now return");
                // When the flag is busy and no listener is given, the call is refused with no
                // callback.
                isFeedbackSendComplete = false;
            }
        } else {
            // The flag is set before the work is queued. It is cleared only by
            // resetFeedbackSenderValue, which runs on a failed feedback form or upload, on a send
            // without extra info or options, or on a success with no listener.
            isFeedbackSendComplete = false;
            if (feedbackResultListener != null) {
                feedbackResultListener.beginsendLog();
            }
            isSuccess = true;
        }
        return isSuccess;
    }

    /**
     * 检查上次埋点是否发送完成，完成则开始本次发送
     * @param feedbackResultListener
     * @return true 可以发送
     */
    private boolean interceptTrackerSendComplete(final IFeedbackResultListener feedbackResultListener) {
        boolean isSuccess = false;
        Log.v(TAG, "isTrackerSendComplete = " + isTrackerSendComplete);
        // Unlike the feedback check, a busy tracker flag gives the listener no lastsendNotComplete
        // call.
        if (!isTrackerSendComplete) {
            Log.v(TAG, " feedbackResultListener.lastsendNotComplete ,now return");
        } else {
            isTrackerSendComplete = false;
            isSuccess = true;
        }
        return isSuccess;
    }

    /**
     * 获取发送追踪信息的标志
     * @param mac
     * @return true 表示需要发送
     */
    private boolean getSendTrackerFlag(String mac) {
        // Sends an _ERROR tracker only when the device's MAC digit is sampled, fewer than the
        // configured number have gone today, and the configured number of seconds has passed since
        // the last one. Every refusal clears the tracker busy flag, as no send follows to clear it.
        boolean isSuccess = false;
        if (!hitMacAddress(mac)) {//MAC地址不命中，不发送
            Log.e(TAG, ">>>>> mac is not hit, don't need to send Tracker");
            resetTrackerSenderValue();
        } else {
            int maxSize = ConfigHelper.sSendToTrackerMaxTimes;
            int intervalTime = ConfigHelper.sIntervalTime;
            Log.d(TAG, ">>>>>maxSize,intervalTime = " + maxSize + "," + intervalTime);

            // The stored defaults are count 0, time 0 and today's date, so a first-ever send
            // counts as same-day, with nothing sent and a last send at time 0.
            int curSize = LogRecordSetting.getInstance().getCurrentSendTrackerCount(mContext, 0);
            long preTime = LogRecordSetting.getInstance().getLastSendTrackerTime(mContext, 0L);
            String preDate = LogRecordSetting.getInstance().getLastSendTrackerDate(mContext, StringUtils.getDate(null));
            String curDate = StringUtils.getDate(null);
            long curTime = Calendar.getInstance().getTimeInMillis();
            Log.d("test", ">>>>>test, curSize:" + curSize);
            Log.d("test", ">>>>>test, curTime:" + curTime);
            Log.d("test", ">>>>>test, preTime:" + preTime);
            Log.d("test", ">>>>>test, preDate:" + preDate);

            if (curDate.equals(preDate)) {// 当前日期与上次发送日期相同
                Log.d(TAG, ">>>>> preDate【in】");
                // Example: with maxSize 3 and curSize 3 today, the error tracker is refused; at
                // curSize 2 it goes on to the interval check.
                if (curSize >= maxSize) {// 超出最大发送次数限制
                    Log.e(TAG, ">>>>> send Tracker( _ERROR ) Fail -【max number limited】");
                     
                    resetTrackerSenderValue();
                    return false;
                }
                // Milliseconds become whole seconds by truncation; example: 60,900 ms apart gives
                // 60, which is refused when intervalTime is 60 because the check uses <=.
                int interval = (int) ((curTime - preTime) / 1000);
                Log.d("test", ">>>>>interval = " + interval);
                if (interval <= intervalTime) {//未超出间隔时间
                    Log.e(TAG, ">>>>> send Tracker( _ERROR ) Fail - 【interval time limited】");
                    resetTrackerSenderValue();
                    return false;
                }
            } else {
                // A new day stores today's date, restarts the count at 0 and skips both the limit
                // and interval checks, so the first error of a day is sent however soon it follows
                // the previous one.
                Log.d(TAG, ">>>>> preDate【out】," + curDate + "，reset date");
                LogRecordSetting.getInstance().setLastSendTrackerDate(mContext, curDate);
                curSize = 0;
            }

            // Count and time are stored only when sending is approved, so refused attempts do not
            // push back the interval.
            curSize = curSize + 1;
            LogRecordSetting.getInstance().setCurrentSendTrackerCount(mContext, curSize);
            LogRecordSetting.getInstance().setLastSendTrackerTime(mContext, curTime);

            isSuccess = true;
        }
        return isSuccess;
    }

    private boolean hitMacAddress(String address) {
        boolean hit = false;
        // sMacSampling is a comma-separated list of digits; each entry is compared as an exact
        // string with the device's digit, so spaces around a digit stop it matching.
        String strings = ConfigHelper.sMacSampling;
        Log.d(TAG, ">>>>>macSampling = " + strings);

        String[] wma = strings.split(",");
        int j = 0;
        try {
            // Example: 00:00:00:00:00:1A becomes hex 00000000001A, which is 26, and 26 mod 10
            // gives digit 6.
            String strMacAddress16 = address.replaceAll(":", "");
            BigInteger MacAddress10 = new BigInteger(strMacAddress16, 16);
            j = MacAddress10.remainder(BigInteger.valueOf(10)).intValue();
            Log.d(TAG, ">>>>>MAC 16 = " + strMacAddress16);
            Log.d(TAG, ">>>>>MAC 10 = " + MacAddress10);
            Log.d(TAG, ">>>>>MAC 10,Remainder = " + j);
        } catch (Exception e) {
        	// A null or non-hex address ends here with j still 0, so such devices are sampled as
        	// digit 0.
        	Log.e(TAG,">>>>>hitMacAddress Exception");
        }

        // Returns true at the first entry equal to the digit; an empty list or no match gives
        // false.
        for (String str : wma) {
            if (String.valueOf(j).equals(str)) {
                hit = true;
                return hit;
            }
        }
        return hit;
    }
}
