/*
 * Turns CDN echo responses into EchoInfo objects and returns null when the content is null or
 * cannot be parsed.
 */
package com.norlelor.report.sdk.core.upload.feedback;

import org.json.JSONException;
import org.json.JSONObject;

public class CDNInfoUtil {
	
	/**
	 * Treats the whole content as one JSON object and maps t to the user IP, l to the dispatch IP,
	 * v to the version, and m, time and z to the fields of the same names. optString gives "" for
	 * missing keys, so only null content or malformed JSON returns null.
	 */
	public static EchoInfo parseF4vCDNInfo(String content) {			
		EchoInfo mEchoInfo = null;
		if (content != null) {
			try {
				mEchoInfo = new EchoInfo();
				JSONObject contentJson = new JSONObject(content);
				mEchoInfo.setUserIp(contentJson.optString("t"));
				mEchoInfo.setM(contentJson.optString("m"));
				mEchoInfo.setTime(contentJson.optString("time"));
				mEchoInfo.setVersion(contentJson.optString("v"));
				mEchoInfo.setDispIp(contentJson.optString("l"));
				mEchoInfo.setZIp(contentJson.optString("z"));
			} catch (JSONException e) {
				mEchoInfo = null;
			}
		}
		return mEchoInfo;
	}

	public static EchoInfo parseTSCDNInfo(String content) {
		if (content == null) {
			return null;
		}
		// the JSON payload follows the first '='
		int startIndex = content.indexOf("=");
		if (startIndex < 0 || (startIndex + 1) < 0 || (startIndex + 1) > content.length()) {
			return null;
		}
		// For content such as cb={...}, this keeps {...}; when '=' is the last character, the
		// remainder is "" and JSON parsing fails, which returns null.
		content = content.substring(startIndex + 1);

		try {
			JSONObject contentObj = new JSONObject(content);
			String codeStr = contentObj.optString("code");
			// Any other code, including a missing one (optString gives ""), returns null.
			if (!codeStr.equals("A00000")) {
				return null;
			}
			EchoInfo mEchoInfo = new EchoInfo();
			// getJSONObject throws when data is absent; the exception is caught below and null is
			// returned. Unlike the other format, this format sets no m field.
			JSONObject dataObj = contentObj.getJSONObject("data");
			mEchoInfo.setDispIp(dataObj.optString("l"));
			mEchoInfo.setUserIp(dataObj.optString("t"));
			mEchoInfo.setTime(dataObj.optString("time"));
			mEchoInfo.setVersion(dataObj.optString("v"));
			mEchoInfo.setZIp(dataObj.optString("z"));
			return mEchoInfo;
		} catch (JSONException e) {
			
		}
		return null;
	}
	
}
