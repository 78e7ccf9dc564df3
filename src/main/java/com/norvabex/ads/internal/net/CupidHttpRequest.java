/*
 * Runs one HTTP GET off the main thread and reports the outcome once through IHttpCallback as a
 * result map plus an error type. doInBackground checks the URL and hands it to send, which builds
 * a fresh client with the current timeout. On a non-200 status, an empty body or an exception,
 * send calls HttpRetry. HttpRetry and send call each other to retry with the next per-attempt
 * timeout, and with the default timeout they make one last attempt over https. The fields
 * retriedTimes, timeout and url are shared across attempts, so one instance serves one request.
 */
package com.norvabex.ads.internal.net;

import android.os.AsyncTask;
import android.os.Build;

import com.norvabex.ads.internal.common.CupidUtils;
import com.norvabex.ads.internal.common.Logger;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.SocketTimeoutException;
import java.net.URI;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.StatusLine;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.params.HttpClientParams;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

/**
 * The callback runs on the AsyncTask background thread, not on the UI thread.
 */
public class CupidHttpRequest extends AsyncTask<String, Void, Void> {
	public interface IHttpCallback {
		public void ResponseCallback(Map<String, Object> result, int errType);
	}

	public static final int HTTP_SEND_SUCCESS = 0;
	public static final int HTTP_SEND_TIMEOUT = 1;
	public static final int HTTP_SEND_HTTPERR = 2;
	public static final int HTTP_SEND_PARAMERR = 3;
	
	public static final String RETRIED_TIMES = "retriedTimes";
	public static final String DURATION = "duration";
	public static final String RESPONSE_DATA = "responseData";
	public static final String AD_TYPE = "adType";

	private int timeout = 7000;
	private int retryCount = 2;
	private int retriedTimes = 0;
	private int adType;
	private String url;
	private IHttpCallback callback;
	private List<Integer> reqTimeouts;

	/**
	 * A non-empty reqTimeouts list sets both the attempt count and the timeout of each attempt.
	 * For [3000, 5000] there are two attempts, at 3000 ms and then 5000 ms. A null or empty list
	 * keeps two attempts at 7000 ms.
	 */
	public CupidHttpRequest(
			int adType, 
			List<Integer> reqTimeouts,
			IHttpCallback callback) {
		this.callback = callback;
		this.adType = adType;
		if (reqTimeouts != null) {
			this.reqTimeouts = reqTimeouts;
			if (reqTimeouts.size() > 0) {
				this.retryCount = reqTimeouts.size();
				this.timeout = reqTimeouts.get(0);
			}
		}
	}

	@Override
	protected Void doInBackground(String... params) {
		// Only the first parameter is used, and it must be present.
		this.url = params[0];
		URI uri;
		try {
			uri = new URI(url);
		} catch (Exception e) {
			Map<String, Object> result = generateHttpResult(0, "URI exchange error: " + e.getMessage() + ", url: " + url);
			callback.ResponseCallback(result, HTTP_SEND_PARAMERR);
			return null;
		}

		String domain = uri.getHost();
		// A relative or malformed URL such as "ads/list" parses but has no host, so it is reported
		// as a parameter error without any network call.
		if (domain == null) {
			Map<String, Object> result = generateHttpResult(0, "domain is null, url: " + url);
			callback.ResponseCallback(result, HTTP_SEND_PARAMERR);
		} else {
			send(uri);
		}
		return null;
	}
	
	private void send(URI uri) {
		// Counted before sending, so the retriedTimes value in the result map is the number of
		// attempts made, including the one that produced it.
		retriedTimes ++;
		
		// Timeouts outside 0 to 10000 ms fall back to 5000, so a list entry of 15000 runs at 5000
		// ms.
		if (timeout < 0 || timeout > 10000) {
			timeout = 5000;
		}
		
		HttpParams httpParameters = new BasicHttpParams();
		// Redirects are not followed, so a 3xx status counts as an HTTP error and is retried.
		HttpClientParams.setRedirecting(httpParameters, false);
		HttpConnectionParams.setSoTimeout(httpParameters, timeout);
		HttpConnectionParams.setConnectionTimeout(httpParameters, timeout);
		HttpConnectionParams.setTcpNoDelay(httpParameters, false);
		DefaultHttpClient httpClient = new DefaultHttpClient(httpParameters);
		
		String data;
		int duration = 0;

		try {
			HttpGet httpGet;
			httpGet = new HttpGet(uri);
			httpGet.setHeader("Host", uri.getHost());
			httpGet.setHeader("User-Agent", Build.MODEL);

			long startTime = new Date().getTime();
			HttpResponse httpResponse = httpClient.execute(httpGet);
			long endTime = new Date().getTime();
			// duration stays 0 when execute throws, because it is set only after a response
			// arrives.
			duration = (int)(endTime - startTime);
			
			StatusLine statusLine = httpResponse.getStatusLine();
			int code = statusLine.getStatusCode();
			if (code == 200) {
				String response = getResponseData(httpResponse);
				if (CupidUtils.isValidStr(response)) {
					Map<String, Object> result = generateHttpResult(duration, response);
					callback.ResponseCallback(result, HTTP_SEND_SUCCESS);
				} else {
					data = "httpCode: " + code + ", response is null：" + url;
					HttpRetry(uri, duration, data, HTTP_SEND_PARAMERR);
				}
			} else {
				data = "httpCode: " + code + ", url: " + url;
				HttpRetry(uri, duration, data, HTTP_SEND_HTTPERR);
			}
		} catch (ConnectTimeoutException e) {
			data = "ConnectTimeout: " + e.getMessage();
			HttpRetry(uri, duration, data, HTTP_SEND_TIMEOUT);
		} catch (SocketTimeoutException e) {
			data = "SocketTimeout: " + e.getMessage();
			HttpRetry(uri, duration, data, HTTP_SEND_TIMEOUT);
		} catch (AssertionError e) {
			data = "AssertionError: " + e.toString();
			HttpRetry(uri, duration, data, HTTP_SEND_PARAMERR);					
		} catch (Exception e) {
			data = "Exception: " + e.toString();
			HttpRetry(uri, duration, data, HTTP_SEND_PARAMERR);
		}
	}
	
	/**
	 * Trace with the default two attempts at 7000 ms: attempt 1 fails and 1<2 retries; attempt 2
	 * fails and 2==2 with timeout 7000 triggers the https attempt; attempt 3 fails and, with 3
	 * neither below nor equal to 2, the error is reported.
	 */
	private void HttpRetry (URI uri, int duration, String data, int errType) {
		if (retriedTimes < retryCount) {
			if (reqTimeouts != null && reqTimeouts.size() > 0) {
				// retriedTimes is the index of the next attempt here, e.g. after the first attempt
				// it reads reqTimeouts.get(1).
				timeout = reqTimeouts.get(retriedTimes);
			}
			Logger.d("HttpRetry(): retriesTimes: " + retriedTimes + ", url: " + url);
			send(uri);
		} else {
			// With the default timeout, one extra attempt is made over https
			if ((retriedTimes == retryCount) && (timeout == 7000 )) {
				try {
					// A URL that already uses https has no "http:" in it, so the last attempt
					// repeats the same URL.
					url = url.replace("http:", "https:");
					uri = new URI(url);
					Logger.d("HttpRetry(): retriesTimes: " + retriedTimes + ", url: " + url);
					send(uri);
				} catch (Exception e) {
					data = "url: " + url + ",msg: " +data;
					Map<String, Object> result = generateHttpResult(duration, data);
					callback.ResponseCallback(result, HTTP_SEND_PARAMERR);	
				}
			} else {
				Map<String, Object> result = generateHttpResult(duration, data);
				callback.ResponseCallback(result, errType);
			}
		}
	}

	private Map<String, Object> generateHttpResult(int duration, String data) {
		Logger.d("generateHttpResult(): http duration: " + duration);
		Map<String, Object> rtn = new HashMap<String, Object>();
		rtn.put(RETRIED_TIMES, retriedTimes);
		rtn.put(DURATION, duration);
		rtn.put(RESPONSE_DATA, data);			
		rtn.put(AD_TYPE, adType);			
		return rtn;
	}

	/**
	 * Each line is joined with a trailing newline, so a one-line body "ok" is returned as "ok\n".
	 */
	private String getResponseData(HttpResponse httpResponse) throws IOException {
		String responseData = "";
		if (httpResponse != null) {
			InputStream inStream = httpResponse.getEntity().getContent();
			InputStreamReader inReader = new InputStreamReader(inStream);
			BufferedReader bufReader = new BufferedReader(inReader);
			String line = "";
			StringBuilder resultBuffer = new StringBuilder();
			while ((line = bufReader.readLine()) != null) {
				resultBuffer.append(line);
				resultBuffer.append('\n');
			}
			responseData = resultBuffer.toString();
		}
		return responseData;
	}
}
