/*
 * Holds seven optional text sections for an upload report, filled one by one through setters or in
 * bulk by parseUploadExtraInfoMap, and joins them in toString into a single text block. Map
 * parsing only overwrites fields whose key is present, so values set earlier through setters
 * survive unless the map names them. toString puts the extra-info text first and unbannered, then
 * wraps the APK, CDN, TVApi, Clog, AdsLog and other sections in begin and end banners, in that
 * fixed order.
 */
package com.norlelor.report.sdk.core.upload.config;

import android.util.Log;

import java.util.Map;

public class UploadExtraInfoImpl implements UploadExtraInfo{
	
	private String mTVApiRecord;
	private String mApkInfo;
	private String mCDNInfo;
	private String mClog;
	private String mExtraInfo;
	private String mOtherInfo;
	private String mAdsLog;
	
	public void setmTVApiRecord(String mTVApiRecord) {
		this.mTVApiRecord = mTVApiRecord;
	}

	public void setmApkInfo(String mApkInfo) {
		this.mApkInfo = mApkInfo;
	}

	public void setmClog(String mClog) {
		this.mClog = mClog;
	}

	public void setmExtraInfo(String mExtraInfo) {
		this.mExtraInfo = mExtraInfo;
	}

	public void setmOtherInfo(String mOtherInfo) {
		this.mOtherInfo = mOtherInfo;
	}
	
	public void setAdsLog(String adsLog){
		this.mAdsLog = adsLog;
	}
	
	public void setCDNInfo(String info) {
		mCDNInfo = info;
	}
	
	public String getCDNInfo() {
		return mCDNInfo;
	}
	
	public String getOtherInfo() {
		return mOtherInfo;
	}

	public UploadExtraInfoImpl() {
		super();
	}
	

	public String getTVApiRecord() {
		return mTVApiRecord;
	}

	public String getApkInfo() {
		return mApkInfo;
	}
	
	public String getClog() {
		return mClog;
	}
	
	public String getExtraInfo() {
		return mExtraInfo;
	}
	
	public String getAdsLog() {
		return mAdsLog;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		
		// Only null is checked here, so an empty mExtraInfo still adds a lone newline; appending
		// "" in the else branch adds nothing.
		if(null != mExtraInfo)
			sb.append(mExtraInfo).append("\n");
		else
			sb.append("");

		sb.append("*************************Extra Info Begin*************************\n\n");	
		// Each section is written only when its field is non-null and non-empty. APK, CDN and
		// TVApi content is followed directly by the end banner, so that banner starts a new line
		// only if the content ends with a newline.
		if(null != mApkInfo && !"".equals(mApkInfo)){
			sb.append(">>>>>>>>>>>>>>>>>>>>>>APK Info Begin>>>>>>>>>>>>>>>>>>>>>>>>\n");
			sb.append(mApkInfo);
			sb.append("<<<<<<<<<<<<<<<<<<<<<<APK Info End<<<<<<<<<<<<<<<<<<<<<<\n\n");
		}
		
		if(null != mCDNInfo && !"".equals(mCDNInfo)){
			sb.append(">>>>>>>>>>>>>>>>>>>>>>CDN Info Begin>>>>>>>>>>>>>>>>>>>>>>\n");
			sb.append(mCDNInfo);
			sb.append("<<<<<<<<<<<<<<<<<<<<<<CDN Info End<<<<<<<<<<<<<<<<<<<<<<\n\n");
		}
		
		if(null != mTVApiRecord && !"".equals(mTVApiRecord)){
			sb.append(">>>>>>>>>>>>>>>>>>>>>>TVApi Record Begin>>>>>>>>>>>>>>>>>>>>>>\n");
			sb.append(mTVApiRecord);
			sb.append("<<<<<<<<<<<<<<<<<<<<<<TVApi Record End<<<<<<<<<<<<<<<<<<<<<<\n\n");
		}
		
		// Clog, AdsLog and Other sections add a newline before their end banner. For example, with
		// only mClog set to "x", the output is the outer begin banner, a blank line, the Clog
		// begin banner, "x", a newline, the Clog end banner, and then the outer end banner.
		if(null != mClog && !"".equals(mClog)){
			sb.append(">>>>>>>>>>>>>>>>>>>>>>Clog Begin>>>>>>>>>>>>>>>>>>>>>>\n");
			sb.append(mClog);
			sb.append("\n<<<<<<<<<<<<<<<<<<<<<<Clog End<<<<<<<<<<<<<<<<<<<<<<\n\n");
		}
		
		if(null != mAdsLog && !"".equals(mAdsLog)){
			sb.append(">>>>>>>>>>>>>>>>>>>>>>AdsLog Begin>>>>>>>>>>>>>>>>>>>>>>\n");
			sb.append(mAdsLog);
			sb.append("\n<<<<<<<<<<<<<<<<<<<<<<AdsLog End<<<<<<<<<<<<<<<<<<<<<<\n\n");
		}
		
		if(null != mOtherInfo && !"".equals(mOtherInfo)){
			sb.append(">>>>>>>>>>>>>>>>>>>>>>Other Info Begin>>>>>>>>>>>>>>>>>>>>>>\n\n");
			sb.append(mOtherInfo);
			sb.append("\n<<<<<<<<<<<<<<<<<<<<<<Other Info End<<<<<<<<<<<<<<<<<<<<<<\n\n");
		}
		
		sb.append("*************************Extra Info End*************************\n\n");
		return sb.toString();
	}

	/**
	 * The map must be non-null, because containsKey is called on it. A key that is present with a
	 * null value clears the field, and a non-String value throws ClassCastException.
	 */
	@Override
	public void parseUploadExtraInfoMap(Map<String, Object> map) {
		mTVApiRecord = checkKeyAndSetVaule(map, "TVAPIRECORD", mTVApiRecord);
		mApkInfo = checkKeyAndSetVaule(map, "APKINFO", mApkInfo);
		mCDNInfo = checkKeyAndSetVaule(map, "CDNINFO", mCDNInfo);
		mClog = checkKeyAndSetVaule(map, "CLOG", mClog);
		mExtraInfo = checkKeyAndSetVaule(map, "EXTRAINFO", mExtraInfo);
		mOtherInfo = checkKeyAndSetVaule(map, "OTHERINFO", mOtherInfo);
		mAdsLog = checkKeyAndSetVaule(map, "ADSLOG", mAdsLog);
	}
	
	/**
	 * Returns the mapped value when the key is present and otherwise returns the passed-in current
	 * value, so absent keys leave the field unchanged; both the key and the current value are
	 * logged at verbose level.
	 */
	private String checkKeyAndSetVaule(Map<String, Object> map, String key, String vaule) {
		Log.v("UploadExtraInfoImpl", "key is = "+key+", value is = "+vaule);
		if (map.containsKey(key)) {
			Log.v("UploadExtraInfoImpl", "map.containsKey");
			vaule = (String) map.get(key);
		}
		return vaule;
	}

}
