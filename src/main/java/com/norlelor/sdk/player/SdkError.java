package com.norlelor.sdk.player;

/**
 * 播放器的报出来的错误对象。由JNI调用，错误对象组装接口获取。
 */
public class SdkError implements ISdkError {

	/**
	 * 模块id, 0-没有模块id
	 */
	private int mModule;

	/**
	 * 当前video的id,seekToStop方法中使用的sgti
	 */
	private String mUniqueId;

	/**
	 * 错误码
	 */

	private int mCode;

	/**
	 * 错误消息
	 */
	private String mMessage;

	/**
	 * 错误的额外的补充信息
	 */
	private String mExtra1;
	/**
	 * Second free-form supplement; like mExtra1 it stays null unless native code assigns it.
	 */
	private String mExtra2;

	/**
	 * 堆栈的信息
	 */
	private String mBacktrace;

	/**
	 * 情况成http的错误码
	 */
	private int mHttpCode;

	/**
	 * http的错误消息
	 */
	private String mHttpMessage;

	/**
	 * 服务端错误码。如果是服务器的错误有这个字段。
	 */
	private String mServerCode;

	/**
	 * 服务端错误信息
	 */
	private String mServerMessage;

	/**
	 * Returned by getString and set by setString; toString never includes it.
	 */
	private String mErrorDesc;

	/**
	 * Set from the native side through setUniqueCode and exposed through toUniqueCode, not a
	 * getter named after the field.
	 */
	private String mUniqueCode;

	private String mErrorTrace;

	/**
	 * Int fields default to 0 when native code never calls the setter, so 0 here cannot be told
	 * apart from "not set".
	 */
	private int mUniAPIUniqueId;

	@Override
	public String getUniqueId() {
		return mUniqueId;
	}

	@Override
	public int getModule() {
		return mModule;
	}

	@Override
	public int getCode() {
		return mCode;
	}

	@Override
	public String getMessage() {
		return mMessage;
	}

	@Override
	public String getExtra1() {
		return mExtra1;
	}

	@Override
	public String getExtra2() {
		return mExtra2;
	}

	@Override
	public String getBacktrace() {
		return mBacktrace;
	}

	@Override
	public int getHttpCode() {
		return mHttpCode;
	}

	@Override
	public String getHttpMessage() {
		return mHttpMessage;
	}

	@Override
	public String getServerCode() {
		return mServerCode;
	}

	@Override
	public String getServerMessage() {
		return mServerMessage;
	}

	@Override
	public String getString() {
		return mErrorDesc;
	}

	@Override
	public String toUniqueCode() {
		return mUniqueCode;
	}

	@Override
	public String getErrorTrace() {
		return mErrorTrace;
	}

	@Override
	public int getUniAPIUniqueId() {
		return mUniAPIUniqueId;
	}

	public void setModule(int module) {
		mModule = module;
	}

	public void setUniqueId(String sgti) {
		mUniqueId = sgti;
	}

	public void setCode(int code) {
		mCode = code;
	}

	public void setMessage(String msg) {
		mMessage = msg;
	}

	public void setExtra1(String extra) {
		mExtra1 = extra;
	}

	public void setExtra2(String extra) {
		mExtra2 = extra;
	}

	public void setBacktrace(String backtrace) {
		mBacktrace = backtrace;
	}

	public void setHttpCode(int httpCode) {
		mHttpCode = httpCode;
	}

	public void setHttpMessage(String message) {
		mHttpMessage = message;
	}

	public void setServerCode(String serverCode) {
		mServerCode = serverCode;
	}

	public void setServerMessage(String message) {
		mServerMessage = message;
	}

	public void setString(String desc) {
		mErrorDesc = desc;
	}

	public void setUniqueCode(String code) {
		mUniqueCode = code;
	}

	public void setErrorTrace(String ErrorTrace) {
		mErrorTrace = ErrorTrace;
	}

	public void setUniAPIUniqueId(int uniAPIUniqueId) {
		mUniAPIUniqueId = uniAPIUniqueId;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		// The hashCode here is the identity hash, so two errors with equal fields still print
		// different prefixes; useful to tell instances apart in logs.
		sb.append("SdkError@").append(hashCode());
		// Backtrace, error desc, unique code and error trace are left out of this string, so
		// logging an error does not show them; read the getters when diagnosing.
		sb.append("[module=").append(mModule);
		sb.append(", code=").append(mCode);
		// The unique id is printed under the label "sgti", matching the name of the setter
		// parameter, not the field name.
		sb.append(", sgti=").append(mUniqueId);
		sb.append(", mesage=").append(mMessage);
		sb.append(", extra1=").append(mExtra1);
		sb.append(", extra2=").append(mExtra2);
		sb.append(", httpCode=").append(mHttpCode);
		sb.append(", httpMessage=").append(mHttpMessage);
		sb.append(", serverCode=").append(mServerCode);
		sb.append(", serverMessage=").append(mServerMessage);
		sb.append(", UniAPIUniqueId=").append(mUniAPIUniqueId);
		return sb.toString();
	}
}
