/*
 * Supplies the echo URL and the parser for the f4v form of the CDN echo response.
 */
package com.norlelor.report.sdk.core.upload.feedback;

import org.json.JSONException;
import org.json.JSONObject;

public class F4vCNDInfoHelper implements ICDNInfoHelper {
	
	/**
	 * Built once, when the class loads, from the configured CDN server prefix.
	 */
	private static final String URL_F4V = NewFeedbackConfig.VRS_CDN_SERVER + "v.f4v";
	
	@Override
	public String getEchoUrl() {
		return URL_F4V;
	}

	/**
	 * Same key-to-field mapping as CDNInfoUtil.parseF4vCDNInfo; null content or malformed JSON
	 * gives null, and missing keys become "".
	 */
	@Override
	public EchoInfo parse(String content) {			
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

}
