/*
 * Test screen that connects a logging core, an upload core and a menu-key toggle to on-screen
 * buttons. onCreate builds both cores and the shared extra-info and option objects. sendCrash,
 * sendError and sendFeedback each refill those shared objects from fresh maps, build a Recorder of
 * their own type and pass all three to the upload core. saveFile asks the log core for a snapshot.
 * Two private helpers post a gzipped report file over HTTP, one with HttpURLConnection and one
 * with the Apache client, and report failure as a status-code string or "-100".
 */
package com.norlelor.test;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;

import com.norlelor.report.R;
import com.norlelor.report.sdk.core.log.DefaultLogCatListener;
import com.norlelor.report.sdk.core.log.ILogCore;
import com.norlelor.report.sdk.core.log.ILogListener;
import com.norlelor.report.sdk.core.log.LogCore;
import com.norlelor.report.sdk.core.upload.IUploadCore;
import com.norlelor.report.sdk.core.upload.UploadCore;
import com.norlelor.report.sdk.core.upload.config.UploadExtraInfo;
import com.norlelor.report.sdk.core.upload.config.UploadExtraInfoImpl;
import com.norlelor.report.sdk.core.upload.config.UploadOption;
import com.norlelor.report.sdk.core.upload.config.UploadOptionImpl;
import com.norlelor.report.sdk.core.upload.recorder.Recorder;
import com.norlelor.report.sdk.core.upload.recorder.RecorderLogType;
import com.norlelor.report.sdk.core.upload.recorder.RecorderType;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPOutputStream;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.params.HttpClientParams;
import org.apache.http.entity.InputStreamEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.util.EntityUtils;

public class TestActivity extends Activity implements OnClickListener{

	/**
	 * Shared by the three send methods, each of which re-parses a new map into it before calling
	 * sendRecorder.
	 */
	UploadExtraInfo feedbackExtraInfo ;
	UploadOption feedbackOption;
	IUploadCore mUploadCore;
	ILogCore mLogCore;
	ILogListener mLogListener;
	private Button sendCrash;
	private Button sendFeedback;
	private Button sendLogResult;
	private Button sendError;
	private Button saveFile;
	private static final String TAG = "LogRecord/TestActivity ";
	/**
	 * Flipped by the five-press menu-key gesture in dispatchKeyEvent; it only changes this flag
	 * and logs.
	 */
	private boolean isServiceRunning;
	private boolean flag = true;
	private final int COUNT_TIMES = 5;
	private int tempCount = 1;
	private Object lock = new Object();
	/**
	 * Time of the last menu-key release; 0 means no release seen yet, which forces the first press
	 * into the reset branch.
	 */
	private long tempTimes = 0;
	
	/**
	 * When false, dispatchKeyEvent skips the menu-key counting entirely.
	 */
	private boolean mIsLogRecordEnable = true;
	public boolean isLogRecordEnable(){
		return mIsLogRecordEnable;
	}
	public void setLogRecordEnable(boolean isLogRecordEnable){
		mIsLogRecordEnable = isLogRecordEnable;
	}
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.v(TAG, "TestActivity onCreate");
		setContentView(R.layout.activity_main);
		sendCrash = (Button) findViewById(R.id.sendCrash);
		sendFeedback = (Button) findViewById(R.id.sendFeedback);
		sendLogResult = (Button) findViewById(R.id.sendLogResult);
		sendError = (Button) findViewById(R.id.sendError);
		saveFile = (Button) findViewById(R.id.saveFile);
		sendError.setOnClickListener(this);
		sendCrash.setOnClickListener(this);
		sendFeedback.setOnClickListener(this);
		sendLogResult.setOnClickListener(this);
		saveFile.setOnClickListener(this);
		// The log core is initialised here with the listener, so saveFile can call snapShot only
		// after onCreate has run.
		mUploadCore=new UploadCore();
		mLogCore=new LogCore();
		mLogListener = new DefaultLogCatListener(this);
		mLogCore.init(this,mLogListener);
		mUploadCore.init(this,"com.norlelor");
		feedbackExtraInfo =	new UploadExtraInfoImpl();
		feedbackOption = new UploadOptionImpl();	
		

	}

	
	@Override
	protected void onResume() {
		super.onResume();
	}


	@Override
	protected void onPause() {
		super.onPause();
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}
	

	@Override
	public void onClick(View v) {
		// sendLogResult is registered as a listener but has no case, so its clicks do nothing.
		switch (v.getId()) {
			case R.id.sendCrash: sendCrash(); break;
			case R.id.sendError: sendError(); break;
			case R.id.sendFeedback: sendFeedback(); break;
			case R.id.saveFile: saveFile(); break;
		}
	}
	private void saveFile(){
		mLogCore.snapShot();
	}
	private void sendCrash() {
		Map<String,Object> extraInfoMap=new HashMap<String, Object>();
		extraInfoMap.put("TVAPIRECORD", "ASDASD");
		extraInfoMap.put("APKINFO", "extraInfo");
		extraInfoMap.put("CDNINFO","cdn" );
		extraInfoMap.put("CLOG","Clog" );
		
		// Parsing happens before the option map is built, but both are filled before sendRecorder
		// reads them.
		feedbackExtraInfo.parseUploadExtraInfoMap(extraInfoMap);
		
		Map<String,Object> optionMap=new HashMap<String, Object>();
		
		optionMap.put("ISUPLOADLOGCAT",true);
		// Uses a different buffer key from sendError and sendFeedback; the other three option keys
		// are the same.
		optionMap.put("ISUPLOADGALABUFFER",true);
		optionMap.put("ISNORMALREPORT",true);
		optionMap.put("ISUPLOADTRACE",true);
		feedbackOption.parseUploadOptionMap(optionMap);
		
		Recorder feedbackRecorder = new Recorder.RecorderBuilder(
				RecorderType._CRASH,
				RecorderLogType.CRASH_REPORT_DEFAULT,
				"4.2.3.11.1",
				"xiaasdomi",
				"1223344555", "127.0.0.1")
				.setKeyValueMaps(new HashMap<String, String>()).build();
		// The last argument is passed as null.
		mUploadCore.sendRecorder(feedbackExtraInfo, feedbackOption, feedbackRecorder,
				null);
	}

	private void sendError(){
		Map<String,Object> extraInfoMap=new HashMap<String, Object>();
		extraInfoMap.put("TVAPIRECORD", "ASDASD");
		extraInfoMap.put("APKINFO", "extraInfo");
		extraInfoMap.put("CDNINFO","cdn" );
		extraInfoMap.put("CLOG","Clog" );
		
		Map<String,Object> optionMap=new HashMap<String, Object>();
		
		optionMap.put("ISUPLOADLOGCAT",true);
		optionMap.put("ISUPLOADIQIYIBUFFER",true);
		optionMap.put("ISNORMALREPORT",true);
		optionMap.put("ISUPLOADTRACE",true);
		
		// Both shared objects must be refilled before sendRecorder, since they still hold whatever
		// the previous send parsed.
		feedbackExtraInfo.parseUploadExtraInfoMap(extraInfoMap);
		feedbackOption.parseUploadOptionMap(optionMap);
		
		Recorder feedbackRecorder = new Recorder.RecorderBuilder(
				RecorderType._ERROR, RecorderLogType.CRASH_REPORT_DEFAULT, "4.2.3.11.1",
				"xiaasdomi", "1223344555", "127.0.0.1")
				.setKeyValueMaps(new HashMap<String, String>()).build();
		mUploadCore.sendRecorder(feedbackExtraInfo, feedbackOption, feedbackRecorder,
				null);
	}
	
	
	public void sendFeedback() {
		Map<String,Object> extraInfoMap=new HashMap<String, Object>();
		extraInfoMap.put("TVAPIRECORD", "ASDASD");
		extraInfoMap.put("APKINFO", "extraInfo");
		extraInfoMap.put("CDNINFO","cdn" );
		extraInfoMap.put("CLOG","Clog" );
		Map<String,Object> optionMap=new HashMap<String, Object>();
		optionMap.put("ISUPLOADLOGCAT",true);
		optionMap.put("ISUPLOADIQIYIBUFFER",true);
		optionMap.put("ISNORMALREPORT",true);
		optionMap.put("ISUPLOADTRACE",true);
		
		feedbackExtraInfo.parseUploadExtraInfoMap(extraInfoMap);
		feedbackOption.parseUploadOptionMap(optionMap);
		
		Recorder feedbackRecorder = new Recorder.RecorderBuilder(
				RecorderType._FEEDBACK, RecorderLogType.CRASH_REPORT_DEFAULT, "4.2.3.11.1",
				"xiaasdomi", "1223344555", "127.0.0.1")
			
				.setKeyValueMaps(new HashMap<String, String>()).build();
		
		mUploadCore.sendRecorder(feedbackExtraInfo, feedbackOption, feedbackRecorder,
				null);
	}
	
	protected static String URL_FEEDBACK_S = "http://feedback.example/f/b/s.html";
	protected static String URL_FEEDBACK_P = "http://feedback.example/f/b/p.html";
	protected static String VRS_CDN_SERVER = "http://data.video.example/";
	int attemptCount = 0;
	private int timesCount = 1000000;
	/**
	 * Returns null on a 2xx reply, because respInfo is never set on that path. A non-2xx reply
	 * returns the status code as a string, and any exception returns "-100". Only one attempt is
	 * made.
	 */
	private String requestByPost(String strurl , File reportFile) {
		
		Log.d(TAG, "HTTP Post url: " + strurl);
		int attempts = 0;
		String message = null;
		String respInfo = null;
		HttpURLConnection urlConn = null;
		try {
			urlConn = (HttpURLConnection) new URL(strurl).openConnection();
			urlConn.setDoOutput(true); // http正文内，因此需要设为true, 默认情况下是false;
			urlConn.setUseCaches(false); // Post 请求不能使用缓存
			urlConn.setRequestProperty("Content-type",
					"application/octet-stream");
			// A chunk length of 0 selects the platform default chunk size, so the body length need
			// not be known in advance.
			urlConn.setChunkedStreamingMode(0);
			urlConn.setRequestMethod("POST");
			urlConn.setRequestProperty("Accept-Charset", "utf-8");
			urlConn.setRequestProperty("contentType", "utf-8");
			urlConn.setRequestProperty("Content-Encoding", "gzip");
			urlConn.setRequestProperty("Accept-Encoding", "identity");
			

			// Bytes written to out are gzip-compressed on their way to the connection, matching
			// the Content-Encoding header set above.
			OutputStream out = new BufferedOutputStream(new GZIPOutputStream(
					urlConn.getOutputStream()));
			FileInputStream in = new FileInputStream(reportFile);
			 // The whole file is first read into memory in 1 KB reads.
			 ByteArrayOutputStream baos = new ByteArrayOutputStream();
			byte[] buffer = new byte[1024];
			int i = in.read(buffer);

			while (i != -1) {
				baos.write(buffer, 0, i);
				i = in.read(buffer);
			}

			byte[] fooGzippedBytes = baos.toByteArray();

			// Decodes the raw file bytes with the platform default charset, only for logging.
			String s = new String(fooGzippedBytes);
			Log.v(TAG, s);
			baos.close();
			fooGzippedBytes = baos.toByteArray();
			
			
			
			InputStream inStream = new ByteArrayInputStream(
					fooGzippedBytes);
			
			// Copies the buffered bytes into the gzip stream in blocks of up to 100 KB.
			byte[] reqBuffer = new byte[102400];
			int ss = inStream.read(reqBuffer);

			while (ss != -1) {
				out.write(reqBuffer, 0, ss);
				ss = inStream.read(reqBuffer);
			}
			// Closing out finishes the gzip trailer and ends the request body, which must happen
			// before the response is read.
			out.close();
			long startTime = System.currentTimeMillis();
			Log.v(TAG, "cost time = " + (System.currentTimeMillis() - startTime));
			// The response body lines are only logged, and are read before the status code.
			BufferedReader in2 = new BufferedReader(new InputStreamReader(urlConn.getInputStream()));
			String tempMessage = "";
			while ((tempMessage = in2.readLine()) != null) {
				Log.d(TAG, "in.read(): " + tempMessage);
			}
			int code = urlConn.getResponseCode();
			message = urlConn.getResponseMessage();
			Log.d(TAG, "code: " + code);
			String contentEncoding = urlConn.getContentEncoding();
			Log.d(TAG, "getContentEncoding: " + contentEncoding);
			Log.d(TAG, "message: " + message);
			
			if (code >= 200 && code < 300) {
				Log.d(TAG, "code is " + code);
				Map<String, List<String>> headers = urlConn.getHeaderFields();
				Log.d(TAG, "HTTP Post Response: " + headers);
				Log.d(TAG, "HTTP Post Response: " + message);
				return respInfo;
			} else {
				respInfo = String.valueOf(code);
				attempts++;
			}
		} catch (UnsupportedEncodingException e) {
			respInfo = "-100";
			attempts++;
			e.printStackTrace();
		} catch (ClientProtocolException e) {
			respInfo = "-100";
			attempts++;
			e.printStackTrace();
		} catch (IOException e) {
			respInfo = "-100";
			attempts++;
			e.printStackTrace();
		} catch (Exception e) {
			respInfo = "-100";
			attempts++;
			e.printStackTrace();
		} finally {
			// the connection is null when opening the URL failed
			if (urlConn != null) {
				urlConn.disconnect();
			}
		}
		
		Log.d("Feedback", "return " + message);
		return respInfo;
	}

	/**
	 * Gzips reportFile followed by similarReportFile into one body and posts it, making at most
	 * two attempts. On a 2xx reply it returns the response body decoded as UTF-8. Otherwise it
	 * retries once and returns the last failure: for example, a 500 on the first try sets counts
	 * to 1 and retries, then an IOException sets counts to 2 and returns "-100".
	 */
	private String requestByPostClient(String strurl, File reportFile,
			File similarReportFile) {
		Log.d(TAG, "HTTP Post url: " + strurl);
		String respInfo = null;
		int counts = 0;
		do {
			HttpPost httpPost = new HttpPost(strurl);
			httpPost.setHeader("Content-Encoding", "gzip");

			// A new client with fresh timeouts is built on every attempt.
			DefaultHttpClient httpClient = getHttpClient();
			try {
				InputStream in = new FileInputStream(reportFile);
				InputStream simIn = new FileInputStream(similarReportFile);
				ByteArrayOutputStream baos = new ByteArrayOutputStream();
				GZIPOutputStream gzip = new GZIPOutputStream(baos);
				byte[] buffer = new byte[1024];
				int i = in.read(buffer);
				while (i != -1) {
					gzip.write(buffer, 0, i);
					i = in.read(buffer);
				}
				i = simIn.read(buffer);
				while (i != -1) {
					gzip.write(buffer, 0, i);
					i = simIn.read(buffer);
				}
				if (gzip != null) {
					// finish writes the gzip trailer into baos; toByteArray must come after it, or
					// the body would be cut short.
					gzip.finish();
					gzip.close();
				}
				byte[] fooGzippedBytes;

				fooGzippedBytes = baos.toByteArray();
				baos.close();
				InputStream inputStream = new ByteArrayInputStream(
						fooGzippedBytes);
				InputStreamEntity entity = new InputStreamEntity(inputStream,
						fooGzippedBytes.length);
				entity.setContentType("application/octet-stream");
				entity.setChunked(true);
				httpPost.setEntity(entity);
				HttpResponse httpResponse;

				httpResponse = httpClient.execute(httpPost);
				int code = httpResponse.getStatusLine().getStatusCode();
				Log.d(TAG, "code: " + code);

				if (code >= 200 && code < 300) {
					Log.d(TAG, "code is " + code);
					respInfo = EntityUtils.toString(httpResponse.getEntity(),
							"UTF-8");
					Log.d(TAG, "HTTP Post Response: " + respInfo);
					return respInfo;
				} else {
					respInfo = String.valueOf(code);
					counts++;
				}
			} catch (UnsupportedEncodingException e) {
				respInfo = "-100";
				counts++;
				e.printStackTrace();
			} catch (ClientProtocolException e) {
				respInfo = "-100";
				counts++;
				e.printStackTrace();
			} catch (IOException e) {
				respInfo = "-100";
				counts++;
				e.printStackTrace();
			} catch (Exception e) {
				respInfo = "-100";
				counts++;
				e.printStackTrace();
			}
		} while (counts < 2);

		Log.d("Feedback", "return " + respInfo);
		return respInfo;
	}

	/**
	 * Builds a client with a 3 s connect timeout, an 8 s read timeout and an 8 KB socket buffer,
	 * and it follows redirects.
	 */
	private DefaultHttpClient getHttpClient() {
		HttpParams httpParams = new BasicHttpParams();
		HttpConnectionParams.setConnectionTimeout(httpParams, 3000);
		HttpConnectionParams.setSoTimeout(httpParams, 8000);
		HttpConnectionParams.setSocketBufferSize(httpParams, 8192);

		HttpClientParams.setRedirecting(httpParams, true);
		DefaultHttpClient httpClient = new DefaultHttpClient(httpParams);

		return httpClient;
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// Counts menu-key releases that come no more than 500 ms apart. The first release starts
		// the count at 1, and the flag toggles exactly when the count reaches COUNT_TIMES. For
		// example, five releases 300 ms apart give 1,2,3,4,5 and toggle the flag once. A sixth
		// quick release makes the count 6, so nothing toggles until a gap longer than 500 ms
		// resets it.
		if (isLogRecordEnable()) {
			// 注册快捷键菜单打开关闭抓取日志
			if (event.getKeyCode() == KeyEvent.KEYCODE_MENU) {
				if (event.getAction() == KeyEvent.ACTION_UP) {
					long curTime = System.currentTimeMillis();
					if (curTime - tempTimes <= 500 && tempTimes != 0) {
						tempCount++;
						Log.v(TAG, "tempCount = " + tempCount);
						if (tempCount == COUNT_TIMES) {
							Log.v(TAG, "isServiceRunning = "
									+ isServiceRunning);
							if (!isServiceRunning) {
								isServiceRunning = true;
								Log.v(TAG," startRecord ");
							} else {
								isServiceRunning = false;
								Log.v(TAG, " stopRecord ");
							}
						}
					} else {
						tempCount = 1;
						Log.v(TAG, "tempCount = " + tempCount);
					}
					// Updated on every release, so each gap is measured from the previous release,
					// not from the first.
					tempTimes = curTime;
				}
			}
		}
		// The event is always passed on, so counting never consumes the menu key.
		return super.dispatchKeyEvent(event);
	}
	static{
		// Runs when the class is initialised; if the native library cannot be loaded, an
		// UnsatisfiedLinkError is thrown before the activity can start.
		System.loadLibrary("xlog");
	}

}
