/*
 * Queues report records onto a single worker thread and sends each as a feedback form, or as a
 * tracker form followed by a gzip-compressed log bundle. sendRecorder first checks the record on
 * the caller's thread: crash records need a non-empty file, error and auto-feedback records take
 * the tracker busy flag, and manual feedback records take the feedback busy flag. The worker then
 * calls sendFeedbackForm or sendTrackerForm. A tracker form that goes ahead with upload settings
 * present continues through updateTrackerContentAndSplice, which builds the compressed body and
 * hands it to updateLog, whose callbacks clear the tracker flag and post the result to the main
 * thread.
 */
package com.norlelor.report.sdk.core.upload;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.norlelor.report.sdk.config.Constants;
import com.norlelor.report.sdk.core.upload.config.UploadExtraInfo;
import com.norlelor.report.sdk.core.upload.config.UploadExtraInfoImpl;
import com.norlelor.report.sdk.core.upload.config.UploadOption;
import com.norlelor.report.sdk.core.upload.config.UploadOptionImpl;
import com.norlelor.report.sdk.core.upload.feedback.NewFeedback;
import com.norlelor.report.sdk.core.upload.feedback.NewFeedbackEntry;
import com.norlelor.report.sdk.core.upload.feedback.NewFeedbackSender;
import com.norlelor.report.sdk.core.upload.recorder.NewRecorder;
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

public class NewLogRecordSender
{
    private static final String TAG = "LogRecordSender";
    private static final int POOL_SIZE = 1;
    private ExecutorService mExecutor;
    /**
     * Created eagerly when the class loads, so getInstance normally returns this object; the null
     * check only recreates it if the field has been cleared.
     */
    private static NewLogRecordSender mInstance = new NewLogRecordSender();;
    private Context mContext;
    
	private final String UPDATE_FEEDBACK_NAME = "speed_test";
	private final String UPDATE_FEEDBACK_SEPARATION = "&=fb=&";
	
	private final String UPDATE_TRACKER_SEPARATION = "&=naja=&";
	private final String UPDATE_TRACKER_NAME = "log_content";	

    /**
     * True means idle; interceptTrackerSendComplete sets it false when an error or auto-feedback
     * send starts, and resetTrackerSenderValue sets it back.
     */
    private boolean isTrackerSendComplete = true;
    /**
     * True means idle; interceptFeedbackSendComplete sets it false for a manual feedback send, and
     * it returns to true only through resetFeedbackSenderValue, called here from
     * notifyFeedbackSuccess with a null listener and from UploadCore.resetFeedbackValue.
     */
    private boolean isFeedbackSendComplete = true;
    
    public static NewLogRecordSender getInstance() {
    	if(mInstance == null)
    	{
    		mInstance = new NewLogRecordSender();
    	}
    	return mInstance;
    }

    public NewLogRecordSender() {
    	// One thread, so queued records are processed one at a time in submission order; threads
    	// are named Tracker1/1, then Tracker2/1 and so on if the pool has to replace a thread.
    	mExecutor = Executors.newFixedThreadPool(POOL_SIZE, new ThreadFactory() {
    		private AtomicInteger mThreadIndex = new AtomicInteger(0);

			@Override
			public Thread newThread(Runnable r) {
				String threadName = "Tracker" + mThreadIndex.incrementAndGet() + "/" + POOL_SIZE;
				return new Thread(r, threadName);
			}
		});
    }

	/**
	 * Must be called before sendRecorder, since the worker passes mContext to the feedback sender
	 * and the file and settings helpers.
	 */
	public void init(Context context) {
		mContext = context;
	}
	
	/**
	 * Runs on the worker thread and sends the feedback synchronously. The listener hears failure
	 * when the code differs from Constants.NEW_FEEDBACK_RESPONSE_SUCCESS_CODE and success
	 * otherwise. The log file upload follows in both cases whenever extraInfo and option are both
	 * non-null.
	 */
	private void sendFeedbackForm(final UploadExtraInfo extraInfo, final UploadOption option,
			final NewFeedback feedback, final IFeedbackResultListener feedbackResultListener) {
		// send feedback
		ResponseEntity responseEntity = NewFeedbackSender.getInstance().send(mContext, feedback, extraInfo, option);

		if (feedbackResultListener != null) {
			if (!TextUtils.equals(responseEntity.getCode(), Constants.NEW_FEEDBACK_RESPONSE_SUCCESS_CODE)) {
				feedbackResultListener.sendReportFailed(responseEntity.getCode(), responseEntity.getInfo());
			} else {
				feedbackResultListener.sendReportSuccess(responseEntity.getInfo(), responseEntity.getShortID(), responseEntity.getIp());
			}
		}

		// upload log file
		if (extraInfo != null && option != null) {
			NewFeedbackSender.getInstance().uploadLogFile(mContext, feedback.getEntry(), responseEntity, extraInfo, option);
		}
	}
    
	/**
	 * Sends the tracker form synchronously on the worker. With upload settings present, a failing
	 * code with a listener clears the tracker flag and reports failure, while success, or failure
	 * with no listener, goes on to build and upload the log bundle. Without settings the flag is
	 * cleared and the result is reported at once.
	 */
	private void sendTrackerForm(final UploadExtraInfo extraInfo, final UploadOption option,
			Tracker tracker, final IFeedbackResultListener feedbackResultListener, File file) {
		// send tracker
		TrackerForm strTrackerform = TrackerSender.getInstance().getForm(tracker);
		ResponseEntity responseEntity = TrackerSender.getInstance().sendTrackerForm(strTrackerform);

		// upload tracker file
		if (extraInfo != null && option != null) {
			// Only the exact code A00000 counts as success in this method.
			if (!responseEntity.getCode().equals("A00000") && feedbackResultListener != null) {
				// 汇报失败
				Log.v(TAG, "responseEntity getFailCode() = " + responseEntity.getCode());
				resetTrackerSenderValue();
				feedbackResultListener.sendReportFailed(responseEntity.getCode(), "");
			} else {
				updateTrackerContentAndSplice(tracker, responseEntity, extraInfo, option, feedbackResultListener, file);
			}
		}
		else
		{
			Log.v(TAG, "responseEntity getFailCode() = " + responseEntity.getCode());
			resetTrackerSenderValue();
			if (feedbackResultListener != null)
			{
				if (!responseEntity.getCode().equals("A00000"))
				{
					// 汇报失败
					feedbackResultListener.sendReportFailed(responseEntity.getCode(), "");
				}
				else
				{
					// 汇报成功
					feedbackResultListener.sendReportSuccess(responseEntity.getInfo(), "", responseEntity.getIp());
				}
			}
		}
	}

	/**
	 * Holds the compressed bundle of the latest tracker upload; each call to
	 * updateTrackerContentAndSplice replaces it.
	 */
	private ByteArrayOutputStream mBaos;
    /**
     * Builds the bundle in a fixed order (header, crash file, extra info, log, then optional
     * trace) through one GZIPOutputStream into mBaos, and passes it to updateLog. Any exception,
     * including a failed cast of extraInfo or option to their Impl classes, is only printed.
     */
    private void updateTrackerContentAndSplice(
    		final Tracker tracker, 
    		ResponseEntity responseEntity, 
    		UploadExtraInfo extraInfo,
    		UploadOption option, 
    		final IFeedbackResultListener feedbackResultListener,
    		File file) {
		Log.v(TAG, "updateTrackerContent()");
    	try {
			// The casts come first because writeCDNinfo must fill the CDN field on the Impl object
			// before its toString() is written into the bundle.
			UploadExtraInfoImpl extraInfoTemp = (UploadExtraInfoImpl)extraInfo;
			UploadOptionImpl optionTemp = (UploadOptionImpl)option;
			
			// 记录CDN
			writeCDNinfo(tracker, extraInfoTemp);
			
			// 开始拼接
			StringBuilder sb = new StringBuilder();			
			mBaos = new ByteArrayOutputStream();
		    GZIPOutputStream gzip = new GZIPOutputStream(
		    		mBaos);
		    
			// 拼接REPORTID
			sb.append(tracker.getBizType()).append(UPDATE_TRACKER_SEPARATION)
			.append(responseEntity.getInfo()).append(UPDATE_TRACKER_SEPARATION)
			.append(UPDATE_TRACKER_NAME).append(UPDATE_TRACKER_SEPARATION);
			// Header shape: <bizType>&=naja=&<info from the form
			// response>&=naja=&log_content&=naja=&. It is written before any file content.
			FileHelper.writeStringToOutputStream(sb.toString(), gzip);
			
			// 处理crash文件
			writeCrashFile(tracker, gzip, file);
			
			// 拼接非LOG部分
			FileHelper.writeStringToOutputStream(extraInfoTemp.toString(), gzip);			
			
			// 拼接LOG部分
			writeMmapLog(tracker, gzip);
	    	
	    	// 拼接trace部分
	    	if (optionTemp.isUploadTrace()) {
	    		// Trace is appended only when the option asks for it, and writeTraceInfo still
	    		// skips it for feedback trackers.
	    		writeTraceInfo(tracker, gzip);
	    	}

	    	// 上传拼接后的文件
	    	updateLog(responseEntity, feedbackResultListener, gzip, mBaos, 2);
		} catch (Exception e1) {
			e1.printStackTrace();
		}
    }

	/**
	 *  写入Trace信息
	 * @param tracker
	 * @param gzip
	 */
	private void writeTraceInfo(final Tracker tracker, GZIPOutputStream gzip)
	{
		Log.v(TAG, "writeTraceFileToOutputStream");
		// Feedback trackers never get the trace file; any other biz type appends it through
		// FileHelper.
		switch (tracker.getBizType()) {
		    case _BIZTYPE_FEEDBACK:
		    	Log.v(TAG, "no need to save trace info");
		        break;
		    default:
				FileHelper.writeTraceFileToOutputStream(mContext, gzip);
		        break;
		}				    		
	}
	
	/**
	 *  写入CDN信息
	 * @param tracker
	 * @param extraInfoTemp
	 */
	private void writeCDNinfo(final Tracker tracker , UploadExtraInfoImpl extraInfoTemp)
	{
		Log.v(TAG, "writeCDNinfo ");
		// Feedback and crash trackers leave the CDN field as it is; other types fill it from
		// TrackerSender only when it is empty, so a value set by the caller is kept.
		switch (tracker.getBizType()) {
		    case _BIZTYPE_FEEDBACK:
			case _BIZTYPE_CRASH:
				Log.v(TAG, "crash not save cdninfo ");
				break;
		    default:
				if(TextUtils.isEmpty(extraInfoTemp.getCDNInfo())) {
					extraInfoTemp.setCDNInfo(TrackerSender.getInstance().getCDNInfo());
				}
				break;
		}		
	}
	
	/**
	 *  处理Log
	 * @param tracker
	 * @param gzip
	 */
	private void writeMmapLog(final Tracker tracker , GZIPOutputStream gzip)
	{
		Log.v(TAG, "writeMmapLog ");
		// Feedback trackers carry their own log text, written only if non-empty. Crash trackers
		// write a fixed note instead of the log file when ConfigHelper.sIsUploadBufferOnly is set.
		// Every other type appends the file at ConfigHelper.sLogFilePath.
		switch (tracker.getBizType()) {
			case _BIZTYPE_FEEDBACK:
				String contentlog = tracker.getLogContent();
				if (!StringUtils.isEmpty(contentlog)) {
					FileHelper.writeStringToOutputStream(contentlog, gzip);
				}
				break;
			case _BIZTYPE_CRASH:
				boolean isUploadOnlyBuffer = ConfigHelper.sIsUploadBufferOnly;
				Log.v(TAG, "isUploadOnlyBuffer " + isUploadOnlyBuffer);
				if (isUploadOnlyBuffer) {
					FileHelper.writeStringToOutputStream(
							"isUploadOnlyBuffer is true ,so not send logcat",
							gzip);
				} else {
					FileHelper.writeLogFileToOutputStream(mContext, gzip,
							ConfigHelper.sLogFilePath);
				}
				break;
			default:
				FileHelper.writeLogFileToOutputStream(mContext, gzip,
						ConfigHelper.sLogFilePath);
				break;

		}
	}
	
	
	/**
	 *  写入错误文件/crash文件
	 * @param tracker
	 * @param gzip
	 * @param file
	 */
	private void writeCrashFile(final Tracker tracker , GZIPOutputStream gzip, File file) {
		Log.v(TAG, "writeCrashFile ");
		// Only crash trackers copy the crash file into the bundle, and the file is deleted after
		// the copy attempt, so one attempt consumes it.
		switch (tracker.getBizType()) {
		    case _BIZTYPE_CRASH:
		    	if (file != null && file.exists()) {
					try {
						FileHelper.writeInputStreamToOutputStream(new FileInputStream(file), gzip);
					} catch (FileNotFoundException e) {
						e.printStackTrace();
					}
					// 删除CRASH文件
					file.delete();
				}
		        break;
		    default:
		    	Log.v(TAG, "not crash ,do not save crash file ");
		        break;
		}
	}
	
	
	/**
	 *  上传Log
	 * @param responseEntity
	 * @param feedbackResultListener
	 * @param filteroutputStream
	 * @param outputStream
	 * @param type
	 */
	private void updateLog(final ResponseEntity responseEntity, 
			final IFeedbackResultListener feedbackResultListener, 
			final OutputStream filteroutputStream,
			final OutputStream outputStream ,
			int type ) {
		Log.v(TAG, "Has go into uploadlog");
		// Only type 2, the value passed by updateTrackerContentAndSplice, starts an upload; any
		// other type does nothing.
		if(type == 2 )
		{
	    	// Both callbacks clear the tracker flag before posting the outcome to the main thread,
	    	// so the next error or auto-feedback record can be accepted even before the listener
	    	// runs.
	    	TrackerSender.getInstance().update(filteroutputStream, outputStream, new ITrackerCallback(){
	    		@Override
	    		public void onSuccess(String info) {
	    			resetTrackerSenderValue();

	    			Log.v(TAG, " Tacker SUCCESS");

	    			// The short id is always empty for tracker uploads; only the feedback form
	    			// supplies one.
	    			notifyFeedbackSuccess(info, "", responseEntity.getIp(), feedbackResultListener);
	    		}
	    		@Override
	    		public void onFail(String code) {
	    			resetTrackerSenderValue();

	    			Log.v(TAG, " Tacker FAIL " + code);

	    			notifyFeedbackFailed(code, feedbackResultListener);
	    		}
	    	});
		}
	}

    /**
     * Posts to the main looper so the listener runs on the UI thread. With no listener, the
     * feedback flag is cleared instead.
     */
    private void notifyFeedbackSuccess(final String info, final String shortFeedbackID, 
    		final String ip, final IFeedbackResultListener feedbackResultListener){
    	Handler handler = new Handler(Looper.getMainLooper());
    	handler.post(new Runnable(){
    		public void run(){
    			if(feedbackResultListener != null){
    				feedbackResultListener.sendReportSuccess(info, shortFeedbackID, ip);
    			} else {
    				resetFeedbackSenderValue();
    			}
    		}
    	});
    }
    
    private void notifyFeedbackFailed(final String info,
			final IFeedbackResultListener feedbackResultListener) {
		// A null code becomes the literal notifyFeedbackFailed, so the listener never receives
		// null.
		String tempInfo = info;
		if (tempInfo == null) {
			tempInfo = "notifyFeedbackFailed";
		}
		final String finalTempinfo = tempInfo;
		Handler handler = new Handler(Looper.getMainLooper());
		handler.post(new Runnable() {
			public void run() {
				if (feedbackResultListener != null) {
					feedbackResultListener.sendReportFailed(finalTempinfo, "");
				}
			}
		});
	}

    /**
     * Public so that callers outside the sender can release the tracker flag; the sender itself
     * calls it on rejected and finished tracker attempts.
     */
    public void resetTrackerSenderValue() {
		Log.v(TAG, "resetTrackerSenderValue");
    	isTrackerSendComplete = true;
	}
    
    public void resetFeedbackSenderValue() {
    	Log.v(TAG, "resetFeedbackSenderValue");
    	isFeedbackSendComplete = true;
	}

	/**
	 * The gates run on the caller's thread before queueing, so a busy flag is taken synchronously
	 * and a second record of the same kind is refused until the flag is cleared. Crash records
	 * take no flag; they are dropped when their file is null, missing or empty.
	 */
	public void sendRecorder(final UploadExtraInfo extraInfo, final UploadOption option, final NewRecorder recorder,
			final IFeedbackResultListener feedbackResultListener) {
		Log.v(TAG, "RecorderType = "+ recorder.getRecorderType().toString());

	    switch (recorder.getRecorderType()) {
	    	case _CRASH:{
	    		File file = recorder.getFile();
	    		if(file == null)
	    		{
	    			Log.v(TAG, " file is null,not send Tracker,now return");
	    			return ;
	    		}
	    		if(file!=null && !file.exists())
	    		{
	    			Log.v(TAG, " file is not exist,not send Tracker,now return");
	    			return ;
	    		}				
	    		if(file.length()<=0)
	    		{
	    			Log.v(TAG, " file length is 0,now return");
	    			return ;
	    		}
	    		break;
	    	}
	    	case _ERROR:
	    	case _FEEDBACK_AUTO:{
	    		// Error and auto-feedback records share the tracker flag, so only one of them is
	    		// in flight at a time.
	    		if (!interceptTrackerSendComplete(feedbackResultListener)) {
	    			return;
	    		}
	    		break;
	    	}
	    	case _FEEDBACK: {
	    		// A refusal here tells the listener lastsendNotComplete, and an acceptance tells
	    		// it beginsendLog.
	    		if (!interceptFeedbackSendComplete(feedbackResultListener)) {
	    			return;
	    		}
	    		break;
	    	}
		    default:
		        break;
		}
	    if (mExecutor != null) {
			mExecutor.execute(new Runnable() {
				@Override
				public void run() {
					Log.v(TAG, ">>>>> Recorder.BizType = " + recorder.getRecorderType().toString());
					RecorderType bizType = recorder.getRecorderType();
				    switch (bizType) {
					    case _CRASH:
					    case _FEEDBACK_AUTO:
					    	sendTrackerForm(extraInfo,option, recorder.getTracker(), feedbackResultListener, recorder.getFile());
					    	break;
					    case _ERROR: {
					    	String macAddress = recorder.getTracker().getMacAddress();
							// Error records must also pass the sampling and rate limits; a
							// rejection clears the tracker flag inside getSendTrackerFlag.
							boolean flag = getSendTrackerFlag(macAddress);
							if (flag) {
								sendTrackerForm(extraInfo, option, recorder.getTracker(), feedbackResultListener, recorder.getFile());	
							}
					    	break;
					    }
					    case _FEEDBACK: {
					    	sendFeedbackForm(extraInfo, option, recorder.getFeedback(), feedbackResultListener);
				    		
				    		NewFeedbackEntry feedbackEntry = recorder.getFeedbackEntry();
				    		// For the four click and menu entries, a leftover logcat temp file
				    		// triggers a second feedback send with no listener, and the file is
				    		// then deleted.
				    		if (feedbackEntry == NewFeedbackEntry.CLICK_FEEDBACK || feedbackEntry == NewFeedbackEntry.MENU_FEEDBACK 
				    		 || feedbackEntry == NewFeedbackEntry.CLICK_FEEDBACK_CHILD || feedbackEntry == NewFeedbackEntry.MENU_FEEDBACK_CHILD) {
				    			String file = ConfigHelper.sLastLogTempFilePath;
				    			if (!TextUtils.isEmpty(file)) {
				    				File lastLogTempFile = new File(file);
				    				if (lastLogTempFile.exists()) {
				    					// 再次上报LOG
				    					NewFeedback feedback = recorder.getFeedback();
				    					// Example: MENU_FEEDBACK becomes ADDTIONAL_FEEDBACK and
				    					// MENU_FEEDBACK_CHILD becomes ADDTIONAL_FEEDBACK_CHILD.
				    					// The entry is set on the recorder's own feedback object.
				    					boolean isFromTrunk = (feedbackEntry == NewFeedbackEntry.CLICK_FEEDBACK || feedbackEntry == NewFeedbackEntry.MENU_FEEDBACK) ? true : false;
				    					feedback.setEntry(isFromTrunk ? NewFeedbackEntry.ADDTIONAL_FEEDBACK.toString() : NewFeedbackEntry.ADDTIONAL_FEEDBACK_CHILD.toString());
				    					sendFeedbackForm(extraInfo, option, feedback, null);				    					
				    					
				    					// 删除LOGCAT临时文件
				    					lastLogTempFile.delete();
				    				}
				    			}
				    		}
							break; 
					    }
						default:
							break;
				    }
				}
			});
	    }
    }

	/**
	 * Returns true and marks the flag busy only when it was idle; the assignment to false on the
	 * busy path leaves the state unchanged.
	 */
	private boolean interceptFeedbackSendComplete(IFeedbackResultListener feedbackResultListener) {
		boolean flag = false;
		Log.v(TAG, "isFeedbackSendComplete = "+ isFeedbackSendComplete);
		if (!isFeedbackSendComplete) {
			if(feedbackResultListener != null){
				feedbackResultListener.lastsendNotComplete();
				Log.v(TAG, " feedbackResultListener.lastsendNotComplete ,now return");
				isFeedbackSendComplete = false;
			}
		}else{
			isFeedbackSendComplete = false;
			if(feedbackResultListener != null){
				feedbackResultListener.beginsendLog();
			}
			flag = true;
		}
		return flag;
	}

	/**
	 * Same gate as the feedback one but with no listener callbacks either way.
	 */
	private boolean interceptTrackerSendComplete(IFeedbackResultListener feedbackResultListener) {
		boolean flag = false;
		Log.v(TAG, "isTrackerSendComplete = "+ isTrackerSendComplete);
		if (!isTrackerSendComplete) {
			Log.v(TAG, " feedbackResultListener.lastsendNotComplete ,now return");
		} else {
			isTrackerSendComplete = false;
			flag = true;
		}
		return flag;
	}
	
	  /**
    *  获取Tacker发送标识
    * @param strMacaddress
    * @return
    */
   private boolean getSendTrackerFlag(String strMacaddress) {
       boolean bSendTracker = false;
       // Only sampled addresses may send; an error tracker from an unsampled address is dropped
       // and the tracker flag released.
       boolean bMacFlag = hitMacAddress(strMacaddress);
       if (!bMacFlag) {
           Log.e(TAG, ">>>>> mac is not hit, don't need to send Tracker");
           resetTrackerSenderValue();
           bSendTracker = false;
           return bSendTracker;
       }

       // The daily limit and the minimum gap in seconds come from UploadCoreConfig through
       // UploadCore.init.
       int maxSize = ConfigHelper.sSendToTrackerMaxTimes;
       int intervalTime = ConfigHelper.sIntervalTime;
       Log.d(TAG , ">>>>>maxSize,intervalTime = " + maxSize +"," + intervalTime);
       int currentSize=LogRecordSetting.getInstance().getCurrentSendTrackerCount(mContext,0);
       long lastSendTime=LogRecordSetting.getInstance().getLastSendTrackerTime(mContext,0);
       // When no date is stored, the default is today, so a first send goes through the same-day
       // checks with the stored count and time defaults of 0.
       String lastDate=LogRecordSetting.getInstance().getLastSendTrackerDate(mContext,StringUtils.getDate(null));
       long currentSendTime=Calendar.getInstance().getTimeInMillis();
       String currentDate=StringUtils.getDate(null);
       
       Log.d("test" , ">>>>>test, curSize:" + currentSize);
       Log.d("test" , ">>>>>test, curTime:" + currentSendTime);
       Log.d("test" , ">>>>>test, preTime:" + lastSendTime);
       Log.d("test" , ">>>>>test, preDate:" + lastDate);

       // 上一次发送时间和当前时间为同一天
       if (currentDate.equals(lastDate)) {
           Log.d(TAG , ">>>>> preDate【in】");
           // Example: with sSendToTrackerMaxTimes 3 and a stored count of 3 for today, the send is
           // refused; a count of 2 passes and is stored as 3.
           if (currentSize >= maxSize) {// 超过最大发送次数
               Log.e(TAG, ">>>>> send Tracker( _ERROR ) Fail -【max number limited】");
               resetTrackerSenderValue();
               return bSendTracker;
           }
           // Example: with sIntervalTime 60, a last send 60 s ago gives an interval of 60, which
           // is refused because the test is <=; at 61 s it passes.
           int interval = (int) ((currentSendTime - lastSendTime) / 1000);//发送间隔时间
           Log.d("test" , ">>>>>interval = " + interval);
           if (interval <= intervalTime) {
               Log.e(TAG, ">>>>> send Tracker( _ERROR ) Fail - 【interval time limited】");
               resetTrackerSenderValue();
               return bSendTracker;
           }
       }else{
           // A new day stores today's date and restarts the count at 0, so this send is counted as
           // 1.
           Log.d(TAG , ">>>>> preDate【out】,"+ currentDate + "，reset date");
           LogRecordSetting.getInstance().setLastSendTrackerDate(mContext,currentDate);
           currentSize=0;
       }

       // 可以发送Tracker
       currentSize++;
       
       // Count and time are saved only for accepted sends, so a refusal does not push the interval
       // back.
       LogRecordSetting.getInstance().setCurrentSendTrackerCount(mContext,currentSize);
       LogRecordSetting.getInstance().setLastSendTrackerTime(mContext,currentSendTime);
       bSendTracker = true;
       return bSendTracker;
   }
   
   /**
    *  采样
    * @param strMacaddress
    * @return
    */
   private boolean hitMacAddress(String strMacaddress) {
       boolean bHit = false;//是否命中
       int ten = 0;
       String macSampling = ConfigHelper.sMacSampling;
       Log.d(TAG, ">>>>>macSampling = " + macSampling);
       // Sampling takes the address's hex value modulo 10 and checks it against the
       // comma-separated digits in ConfigHelper.sMacSampling. Example: 0A:1F becomes 0A1F, which
       // is 2591, remainder 1, so it hits when the list contains 1.
       String[] macSamplings = macSampling.split(",");

       try {
           strMacaddress = strMacaddress.replaceAll(":", "");
           BigInteger sixTeen = new BigInteger(strMacaddress, 16);
           ten = sixTeen.remainder(new BigInteger("10", 10)).intValue();

           Log.d(TAG, ">>>>>MAC 16 = " + strMacaddress);
           Log.d(TAG, ">>>>>MAC 10 = " + sixTeen);
           Log.d(TAG, ">>>>>MAC 10,Remainder = " + ten);
       } catch (Exception e) {
           // If the address cannot be parsed, ten stays 0 and the match below proceeds with 0.
           Log.e(TAG, ">>>>>hitMacAddress Exception");
       }

       for (String s : macSamplings) {
           // Entries are compared as exact strings, so an entry with surrounding spaces does not
           // match.
           if (String.valueOf(ten).equals(s)) {
               bHit = true;
               break;
           }
       }
       return bHit;
   }
}
