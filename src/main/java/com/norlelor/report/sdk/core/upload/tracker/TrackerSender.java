/*
 * Builds report forms from Tracker objects, sends them as gzip-compressed JSON to the report
 * endpoint, and turns the JSON reply into a ResponseEntity or a callback. Before a form is sent,
 * getForm calls getEchoInfo. That method makes a GET request to an echo URL, parses the reply with
 * one of two ICDNInfoHelper instances, and copies the client IP it finds into the form. The update
 * path instead posts a payload that the caller has already gzipped into a ByteArrayOutputStream,
 * and reports the result through ITrackerCallback. Each HTTP helper makes at most two attempts.
 * All callers share one singleton, which keeps the last echo text and helper in instance fields.
 */
package com.norlelor.report.sdk.core.upload.tracker;

import android.annotation.SuppressLint;
import android.util.Log;

import com.norlelor.report.sdk.core.upload.ResponseEntity;
import com.norlelor.report.sdk.core.upload.feedback.EchoInfo;
import com.norlelor.report.sdk.core.upload.feedback.F4vCNDInfoHelper;
import com.norlelor.report.sdk.core.upload.feedback.ICDNInfoHelper;
import com.norlelor.report.sdk.core.upload.feedback.TsCDNInfoHelper;
import com.norlelor.report.sdk.helper.CloseUtils;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.json.JSONException;
import org.json.JSONObject;

public class TrackerSender extends TrackerConfig
{
	/**
	 * Created eagerly when the class loads, so getInstance normally returns this object, and the
	 * mutable fields below are shared by every caller.
	 */
	private static TrackerSender sInstance = new TrackerSender();
	private final String TAG = "LogRecord/TrackerSender";
	/**
	 * The two static helpers are chosen per call in getEchoInfo and assigned to mIspHelper.
	 */
	private static ICDNInfoHelper gIspInfoHelperF4v = new F4vCNDInfoHelper();
	private static ICDNInfoHelper gIspInfoHelperTs = new TsCDNInfoHelper();
	private ICDNInfoHelper mIspHelper = null;
	private EchoInfo mEchoInfo = null;
	/**
	 * Raw echo response text from the most recent getEchoInfo call. It stays null until that call
	 * has run, and it is null when the GET fails.
	 */
	private String CDNInfo;
	
	public synchronized static TrackerSender getInstance()
	{
		if (sInstance == null)
			sInstance = new TrackerSender();
		return sInstance;
	}
	
	/**
	 * 调试用:返回CDN信息.<br>
	 * 必须在tracker.send(tracker)之后调用有效, 否则返回null
	 */
	public String getCDNInfo() 
	{
		// Appends a newline only when the info exists, so callers still get null before any echo
		// request.
		return (CDNInfo!=null)?(CDNInfo+"\n"):CDNInfo;
	}
	
	/**
	 * 发送日志. 
	 **/
	public void send(Tracker tracker)
	{
		// The ResponseEntity from sendTrackerForm is discarded here; call getForm and
		// sendTrackerForm directly when the result code is needed.
		TrackerForm form = getForm(tracker);
		sendTrackerForm(form);
	}
	
	public void update(OutputStream filteroutputStream, OutputStream outputStream, ITrackerCallback callback)
	{
		updateTrackerForm(filteroutputStream, outputStream, callback);
	}
	@SuppressLint("DefaultLocale") 
	public ResponseEntity sendTrackerForm(TrackerForm form)
	{
		// The result is always non-null. Failures use code "-300" with a reason in info, and
		// success uses "A00000" with the server-assigned id as info.
		ResponseEntity re = new ResponseEntity();
		//set ip to entity
		if(form != null && form.getIP() != null && !form.getIP().equals(""))
		{
			re.setIp(form.getIP());
			Log.v(TAG, "form.getIP() = " + form.getIP());
		}
		
		if (form != null)
		{
			List<NameValuePair> pairs = form.getKeyValues();

			for (final NameValuePair p : pairs)
			{
				Log.d(TAG, p.getName() + " " + p.getValue() + "\n");
			}//end for

			// requestByPost never returns null; after failures it returns the HTTP status, such as
			// "500", or "-100". Neither is a JSON object, so they end in the JSONException branch
			// below as "-300".
			String response = requestByPost(URL_TRACKER_REPORT, pairs);
			Log.v(TAG, "response = " + response);
			
			if (response != null)
			{
				JSONObject jo;
				try 
				{
					jo = new JSONObject(response);
					String code = jo.getString("code");
					String data = jo.getString("data");
					// "A00000" marks success. Its data field must itself be a JSON object with an
					// "id", for example {"code":"A00000","data":"{\"id\":\"42\"}"} gives info
					// "42".
					if(code.equals("A00000"))
					{
						if(data != null)
						{
							String info = "";
							try 
							{
								JSONObject jo1 = new JSONObject(data);
								info = jo1.getString("id");
								
								re.setCode(code);
								re.setInfo(info);
							} 
							catch (JSONException e) 
							{
								re.setCode("-300");
								re.setInfo("report json exception");
							}

						}
						else
						{
							re.setCode("-300");
							re.setInfo("response success but id is not exist");
						}
					}
					else 
					{
						// For a non-success code, the server code is copied into both code and
						// info.
						re.setCode(code);
						re.setInfo(code);
					}
				} 
				catch (JSONException e) 
				{
					e.printStackTrace();
					// 网络访问的结果解析错误时的定义
					re.setCode("-300");
					re.setInfo("report json exception");
					
					Log.v(TAG, "report json exception");
				}
																			
			}
			else
			{
				Log.v(TAG, "report response is null");
				
				re.setCode("-300");
				re.setInfo("report response is null");
			}

		}
		
		else
		{
			// 定义报错问题单为空
			Log.v(TAG, "report form is null");
			
			re.setCode("-300");
			re.setInfo("report form is null");
		}
		return re;
	}
	
	@SuppressLint("DefaultLocale") 
	private void updateTrackerForm(OutputStream filteroutputStream, 
										OutputStream outputStream, ITrackerCallback callback)
	{
		// Expects the payload to be written into filteroutputStream already; requestUpdateByPost
		// finishes and closes both streams.
		String response = requestUpdateByPost(URL_TRACKER_UPDATE, 
										filteroutputStream, outputStream);
		
		if (response != null)
		{
			JSONObject jo;
			try 
			{
				jo = new JSONObject(response);
				String code = jo.getString("code");
				String data = jo.getString("data");
				// Same success rule as sendTrackerForm, but a data value without a parsable id
				// reaches onSuccess as null, because the inner exception is swallowed.
				if(code.equals("A00000"))
				{
					String strData = null;
					if(data != null)
					{
						String info = null;
						try 
						{
							JSONObject jo1 = new JSONObject(data);
							info = jo1.getString("id");
						} 
						catch (JSONException e) {}
						strData = info;
					}
					else
					{
						strData = "response success but id is not exist";
					}
					callback.onSuccess(strData);
				}
				else 
				{
					callback.onFail(code);
				}
			} 
			catch (JSONException e) 
			{
				e.printStackTrace();
				
				// On unparsable replies, the raw response goes to onFail, such as "404" or "-100".
				callback.onFail(response);
			}
																		
		}
		else
		{
			callback.onFail("failed");
		}
	}
	

	/**
	 * 从Tracker对象，获取TrackerForm, 即表单格式化 
	 */
	public TrackerForm getForm(Tracker tracker)
	{
		// A null tracker yields a null form, which sendTrackerForm reports as "report form is
		// null".
		TrackerForm form = null;
		if(tracker != null)
		{
			form = new TrackerForm();
			
			form.setBizType(tracker.getBizType().toString());
			form.setLogType(tracker.getLogType().toString());
			form.setHardInfo(tracker.getHardInfo());
			form.setUUID(tracker.getUuid());
			form.setMacAddress(tracker.getMacAddress());
			form.setVersionCode(tracker.getVersionCode());
			form.setQyid(tracker.getQyid());
			form.setLogContent(tracker.getLogContent());
			form.setMessagePushId(tracker.getMessagePushID());
			form.setException(tracker.getException());
			form.setCrashType(tracker.getCrashType());
			form.setCrashDetail(tracker.getCrashDetail());
			form.setApiName(tracker.getApiName());
			form.setErrorCode(tracker.getErrorCode());

			//自定义的键值对
			if(tracker.getKeyValueMaps() != null)
			{
				// Custom entries are added after the fixed fields, in the map's iteration order.
				Iterator<Map.Entry<String, String>> entries = tracker.getKeyValueMaps().entrySet().iterator();
				while (entries.hasNext()) 
				{
				      Map.Entry<String, String> entry = entries.next();
				      String key = (String)entry.getKey();
				      String value = (String)entry.getValue();
				      System.out.println("key= " + key + " and value= " + value);
				      form.add(entry.getKey(), entry.getValue());
				}
			}
			

			// Makes a blocking network request on every call and overwrites mEchoInfo and CDNInfo,
			// so it should not run on a UI thread.
			mEchoInfo = getEchoInfo();
			if(mEchoInfo != null)
			{
				//获取客户端IP
				String ip = getIP(mEchoInfo.getUserIp());
				// getIP returns "" rather than null when no address is found, so the form keeps no
				// IP in that case.
				if(ip != null && !ip.equals(""))
				{
					Log.v(TAG, "user ip = " + ip);
					form.setIP(ip);
				}				
			}
		}
		return form;
	}
	
	/**
	 * 立即获取回音壁数据，不缓存  
	 */
	public EchoInfo getEchoInfo()
	{
		// isGitvDomain is not declared here, so it comes from the TrackerConfig superclass; it
		// selects the F4v helper when true and the Ts helper otherwise.
		boolean gitvFlag = isGitvDomain;		
		EchoInfo info = null;
		String echourl;		
		if(gitvFlag)
			mIspHelper = gIspInfoHelperF4v;
		else
			mIspHelper = gIspInfoHelperTs;
		
		echourl = mIspHelper.getEchoUrl();
		
		// The raw text is kept in CDNInfo for getCDNInfo before parsing, and it is null if both
		// GET attempts fail.
		CDNInfo = requestByGet(echourl);

    	info = mIspHelper.parse(CDNInfo);
    	return info;
	}
	
	/**
	 * 字符串标准化IP  
	 */
	private String getIP(String str)
	{		
	    
		String outip = "";
		if(str != null && !str.equals(""))
		{
			final String IPADDRESS_PATTERN = 
			        "(?:(?:25[0-5]|2[0-4][0-9]|[01]?[0-9][0-9]?)\\.){3}"+
			        "(?:25[0-5]|2[0-4][0-9]|[01]?[0-9][0-9]?)";
		    Pattern pattern = Pattern.compile(IPADDRESS_PATTERN);
		    Matcher matcher = pattern.matcher(str);
		    boolean ret = matcher.find();
		    if(ret)
		    {
		    	outip = matcher.group();		
		    }
		}		
	    return outip;
	}
	
	/**
	 * 调用GET方法请求参数
	 * @param strURL   url地址
	 * @return 响应数据
	 */
	private String requestByGet(String strURL)
	{
		int retryTimes = 0;
		InputStream inStream = null;
		String strCallBack = null;
		// Loops until a 2xx or 3xx reply is read, or until two failures have incremented
		// retryTimes; it returns null if both attempts fail.
		do
		{
            try
            {      
        		java.net.URL url = new java.net.URL(strURL.trim());//设置url     
        		java.net.HttpURLConnection urlConnection = (java.net.HttpURLConnection) url.openConnection();  
                int code = urlConnection.getResponseCode();
    			if(code >= 200 && code < 400) 
    			{
    				inStream = urlConnection.getInputStream();
    	            ByteArrayOutputStream baos = new ByteArrayOutputStream();  
    	            byte[] buffer = new byte[1024];  
    	            for(int len = 0; -1 != (len = inStream.read(buffer)); baos.flush())  
    	            {
    	                baos.write(buffer, 0, len);  
    	            }   
    	            // Decoded as UTF-8 regardless of any charset the server declares.
    	            strCallBack = baos.toString("utf-8"); 
    	            Log.d(TAG, "Http Get Response: " + strCallBack);
    	            break;
    			}
    			else
    			{   		
    				retryTimes++;
    			}
            }  
            catch (ClientProtocolException e)  
            {  
            	retryTimes++;
                e.printStackTrace();  
            }  
            catch (IOException e)  
            {  
            	retryTimes++;
                e.printStackTrace();  
            }
		}while(retryTimes<2);
        return strCallBack;  
	}
	
	private String requestByPost(String path, List<NameValuePair> params)
	{		
		
		String srtReponse = null;
		
		Log.d(TAG, "HTTP Post url: " + path);
		int retryTimes = 0;
		
		do 
		{
			try
			{
				URL url = new URL(path.trim());
				HttpURLConnection conn = (HttpURLConnection) url.openConnection();					
				// The body is gzip-compressed JSON, so the Content-Encoding header and the
				// octet-stream type describe it for the server.
				conn.setRequestProperty("Content-Encoding", "gzip");
				conn.setRequestProperty("Content-Type", "application/octet-stream");
				conn.setRequestMethod("POST");
				conn.setDoOutput(true);
				conn.setDoInput(true);
				conn.setUseCaches(false);
				String paramString = getJsonContent(params);
				OutputStream gos = conn.getOutputStream();
				GZIPOutputStream gzipoutputStream = null;
					  
			    gzipoutputStream = new GZIPOutputStream(gos); 
			    gzipoutputStream.write(paramString.getBytes("UTF-8"));
				
				if(gzipoutputStream!=null){     
				      // finish writes the gzip trailer; getResponseCode must only run after this,
				      // because it sends the request.
				      gzipoutputStream.finish();     
				      gzipoutputStream.close();     
				}
				
				
				int code = conn.getResponseCode();	
				// Only 2xx counts as success here, unlike requestByGet, which also accepts 3xx.
				if(code >= 200 && code < 300)
				{
					BufferedInputStream bis = new BufferedInputStream(conn.getInputStream());
					ByteArrayOutputStream bos = new ByteArrayOutputStream();
					int num = 0;
					byte[] arg = new byte[1024];
		           
					while((num = bis.read(arg)) != -1)
					{
						bos.write(arg, 0, num);
						bos.flush();
					}
					bos.close();
					
					srtReponse = bos.toString("utf-8");
					break;
				}
				else
				{
					// Keeps the last failure as the return value, so after two failed attempts the
					// caller sees the final status code or "-100".
					srtReponse = String.valueOf(code);
					retryTimes++;
					Log.d(TAG, "code: " + code);
				}
			}
			catch (Exception ex)
			{			
				retryTimes++;
				srtReponse = "-100";
				ex.printStackTrace();
			}
		}while(retryTimes < 2);
		
		return srtReponse;
	}
	
	private String requestUpdateByPost(String path, 
								OutputStream filteroutputStream, OutputStream outputStream)
	{		
		
		String result = null;
		
		Log.d(TAG, "HTTP Post url: " + path);
		
		int retryTimes = 0;
		
		do 
		{
			BufferedInputStream bufferInputStream = null;
			
			try
			{
				URL url = new URL(path.trim());
				HttpURLConnection conn = (HttpURLConnection) url.openConnection();					
				conn.setRequestProperty("Content-Encoding", "gzip");
				conn.setRequestProperty("Content-Type", "application/octet-stream");
				conn.setRequestMethod("POST");
				conn.setDoOutput(true);
				conn.setDoInput(true);
				conn.setUseCaches(false);
				   
				// The casts require filteroutputStream to be a GZIPOutputStream wrapping
				// outputStream, which must be a ByteArrayOutputStream; any other type throws
				// ClassCastException and becomes "-100".
				GZIPOutputStream gzipoutputStream = (GZIPOutputStream)filteroutputStream;
					  
				if(gzipoutputStream!=null){     
				      // Finishing the gzip stream before toByteArray is required; otherwise the
				      // buffered tail and the trailer would be missing from the bytes sent.
				      gzipoutputStream.finish();     
				      gzipoutputStream.close();     
				}
				byte[] fooGzippedBytes = ((ByteArrayOutputStream) outputStream).toByteArray();
				Log.v(TAG, "fooGzippedBytes.length = " + fooGzippedBytes.length);
				outputStream.close();
				OutputStream out = conn.getOutputStream();
				out.write(fooGzippedBytes);
				
				int code = conn.getResponseCode();	
				Log.d(TAG, "code: " + code);			
				if(code >= 200 && code < 300)
				{
					bufferInputStream = new BufferedInputStream(conn.getInputStream());
					ByteArrayOutputStream bytearrayOutputStream = new ByteArrayOutputStream();
					int arrayLength = 0;
					byte[] dataArray = new byte[1024];
					
		            //read data to bytearray output stream
					while((arrayLength = bufferInputStream.read(dataArray)) != -1)
					{
						bytearrayOutputStream.write(dataArray, 0, arrayLength);
						bytearrayOutputStream.flush();
					}
					
					//set the return value
					result = bytearrayOutputStream.toString("utf-8");
					
					// Closed only on the success path, and the loop then exits.
					CloseUtils.close(bufferInputStream);
					CloseUtils.close(bytearrayOutputStream);
					
					//found the response, break out do-while
					break;
				}
				else
				{
					result = String.valueOf(code);
					//not found the response, add one time
					retryTimes++;
				}
			}
			catch (Exception ex)
			{			
				//not found the response, add one time
				retryTimes++;
				
				// "-100" marks an exception, as distinct from an HTTP status code.
				result = "-100";
				ex.printStackTrace();
			}
			
		}while(retryTimes < 2);
		Log.d("Feedback", "return " + result);
		return result;
	}
	
	
    /**
     * ungzip byte data  
     * @param data raw data
     * @return ungzip data
     */
    public static byte[] ungzip(byte[] data)
    {
    	
        // Returns null if data is not valid gzip or reading fails; otherwise it returns the fully
        // inflated bytes.
        byte[] b = null;
        ByteArrayOutputStream baos = null;
        GZIPInputStream gzip = null;
        ByteArrayInputStream bis = null;
		try
		{
		    bis = new ByteArrayInputStream(data);
		    gzip = new GZIPInputStream(bis);
		    byte[] buf = new byte[1024];
		    int num = -1;
		    baos = new ByteArrayOutputStream();
		    while ((num = gzip.read(buf, 0, buf.length)) != -1) 
		    {
		        baos.write(buf, 0, num);
		    }
		    b = baos.toByteArray();
		    baos.flush();
		    baos.close();
		    gzip.close();
		    bis.close();
		}
		catch (Exception ex){
		    ex.printStackTrace();
		}
		
        return b;
    }
	
	/**
	 * 从key-value表，返回json格式的字符串
	 */
	private String getJsonContent(List<NameValuePair> params)
	{
		String content = null;

		try 
		{
			JSONObject jsonparams = new JSONObject();
			// Values are JSON strings, except category_id. For duplicate names, the last pair
			// wins, because put replaces the earlier value.
			for (NameValuePair pair : params) 
			{
				if(pair.getName().equals("category_id"))
				{
					try
					{
						// A numeric category_id such as "12" is sent as the number 12; a
						// non-numeric value throws here, and the key is left out entirely.
						Integer.valueOf(pair.getValue());
						jsonparams.put(pair.getName(), Integer.valueOf(pair.getValue()));
					}
					catch(Exception e)
					{
						e.printStackTrace();
					}
					
				}
				else
				{
					jsonparams.put(pair.getName(), pair.getValue());
				}
			}
			Log.d(TAG, "json " + jsonparams.toString());
			content = jsonparams.toString();
			
		} catch (JSONException e) {
			e.printStackTrace();
		}

		// Null when building the JSON fails.
		return content;
	}
}
