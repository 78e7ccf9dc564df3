/*
 * Routes the public upload interface to two senders: Recorder objects go to LogRecordSender and
 * NewRecorder objects to NewLogRecordSender. init copies the limits and sampling list from
 * UploadCoreConfig into static ConfigHelper fields, configures the tracker environment and hands
 * the context to both senders. It must run before any send, because NewLogRecordSender reads those
 * fields and its context at send time.
 */
package com.norlelor.report.sdk.core.upload;

import android.content.Context;

import com.norlelor.report.sdk.config.UploadCoreConfig;
import com.norlelor.report.sdk.core.upload.config.UploadExtraInfo;
import com.norlelor.report.sdk.core.upload.config.UploadOption;
import com.norlelor.report.sdk.core.upload.recorder.NewRecorder;
import com.norlelor.report.sdk.core.upload.recorder.Recorder;
import com.norlelor.report.sdk.core.upload.tracker.TrackerConfig;
import com.norlelor.report.sdk.helper.ConfigHelper;

/**
 * 日志上报接口类
 */
public class UploadCore implements IUploadCore
{

	@Override
    public void sendRecorder(final UploadExtraInfo extraInfo,
            final UploadOption option, final Recorder recorder,
            final IFeedbackResultListener feedbackResultListener) {
        LogRecordSender.getInstance().sendRecorder(extraInfo, option,
                recorder, feedbackResultListener);
    }

	@Override
	public void sendRecorder(UploadExtraInfo extraInfo, UploadOption option, NewRecorder recorder, IFeedbackResultListener feedbackResultListener) {
		NewLogRecordSender.getInstance().sendRecorder(extraInfo, option, recorder, feedbackResultListener);
	}

	@Override
	public void resetTrackerValue() {
		LogRecordSender.getInstance().resetTrackerSenderValue();
	}

	@Override
	public void resetFeedbackValue() {
		// Clears the feedback flag on both senders. For NewLogRecordSender, this is how a manual
		// feedback send with a listener gets released.
		LogRecordSender.getInstance().resetFeedbackSenderValue();
	    NewLogRecordSender.getInstance().resetFeedbackSenderValue();
	}     
	
    @Override
    public void init(Context context, String environment) {
    	// Uses a default UploadCoreConfig for the limits, the sampling list and the buffer-only
    	// setting.
    	init(context,environment,new UploadCoreConfig());
    }

    @Override
	public void init(Context context,String environment,UploadCoreConfig config) {
    	ConfigHelper.sTraceSize                 = config.traceSize; 
    	
    	ConfigHelper.sSendToTrackerMaxTimes     = config.sendToTrackerMaxTimes; 
    	ConfigHelper.sIntervalTime              = config.intervalTime;
    	ConfigHelper.sMacSampling               = config.macSampling;
    	ConfigHelper.sIsUploadBufferOnly        = config.isUploadOnlyBuffer;
    	
		TrackerConfig.config(environment);
        LogRecordSender.getInstance().init(context);
        
        NewLogRecordSender.getInstance().init(context);
	}
}
