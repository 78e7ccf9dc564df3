/*
 * Holds three upload switches, with defaults set in the constructor and later changed by setters
 * or by parseUploadOptionMap, which replaces only the flags whose keys appear in the map.
 */
package com.norlelor.report.sdk.core.upload.config;

import android.util.Log;

import java.util.Map;

public class UploadOptionImpl implements UploadOption{
	private boolean mIsUploadLogcat;
	private boolean mIsUploadTrace;
	private boolean mIsUploadAdsLog;
	
	/**
	 * Defaults: logcat upload on, trace and ads-log upload off.
	 */
	public UploadOptionImpl() {
		super();
		mIsUploadLogcat = true;
		mIsUploadTrace = false;
		mIsUploadAdsLog = false;
	}
	
	public void setmIsUploadTrace(boolean mIsUploadTrace) {
		this.mIsUploadTrace = mIsUploadTrace;
	}
	
	public void setmIsUploadLogcat(boolean mIsUploadLogcat) {
		this.mIsUploadLogcat = mIsUploadLogcat;
	}
	
	public void setmIsUploadAdsLog(boolean mIsUploadAdsLog) {
		this.mIsUploadAdsLog = mIsUploadAdsLog;
	}
	
	public boolean isUploadLogcat(){
		return mIsUploadLogcat;
	}
	
	public boolean isUploadTrace(){
		return mIsUploadTrace;
	}

	public boolean ismIsUploadAdsLog() {
		return mIsUploadAdsLog;
	}
	
	@Override
	public void parseUploadOptionMap(Map<String, Object> map) {
		mIsUploadLogcat = checkKeyAndSetVaule(map, "ISUPLOADLOGCAT", mIsUploadLogcat);
		mIsUploadTrace = checkKeyAndSetVaule(map, "ISUPLOADTRACE", mIsUploadTrace);
		mIsUploadAdsLog = checkKeyAndSetVaule(map, "ISUPLOADADSLOG", mIsUploadAdsLog);
	}
	
	/**
	 * A present key must map to a Boolean; a non-Boolean value throws ClassCastException, and a
	 * null value throws NullPointerException when it is unboxed. An absent key returns the current
	 * flag unchanged.
	 */
	private boolean checkKeyAndSetVaule(Map<String, Object> map, String key, boolean vaule) {
		Log.v("UploadOptionImpl", "key is = "+key+", value is = "+vaule);
		if (map.containsKey(key)) {
			Log.v("UploadOptionImpl", "map.containsKey");
			vaule = (Boolean) map.get(key);
		}
		return vaule;
	}

}
