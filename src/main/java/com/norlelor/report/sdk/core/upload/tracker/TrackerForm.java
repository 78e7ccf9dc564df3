/*
 * Tracker report form held as an insertion-ordered map of string fields and read out as Apache
 * HTTP name-value pairs. Unlike in FeedbackForm, add is public, so a caller can put in keys that
 * have no named setter.
 */
package com.norlelor.report.sdk.core.upload.tracker;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The form fields of a tracker report, in the order they were set.
 */
public class TrackerForm {
    private final Map<String, String> fields = new LinkedHashMap<>();
    private String ip;

    /**
     * Null values become empty strings, and a repeated key replaces its value but keeps its first
     * position in the order.
     */
    public void add(String key, String value) { fields.put(key, value != null ? value : ""); }
    public void setBizType(String v) { add("bizType", v); }
    public void setLogType(String v) { add("logType", v); }
    public void setHardInfo(String v) { add("hardInfo", v); }
    public void setUUID(String v) { add("uuid", v); }
    public void setMacAddress(String v) { add("mac", v); }
    public void setVersionCode(String v) { add("versionCode", v); }
    public void setQyid(String v) { add("qyid", v); }
    public void setLogContent(String v) { add("logContent", v); }
    public void setMessagePushId(String v) { add("messagePushId", v); }
    public void setException(String v) { add("exception", v); }
    public void setCrashType(String v) { add("crashType", v); }
    public void setCrashDetail(String v) { add("crashDetail", v); }
    public void setApiName(String v) { add("apiName", v); }
    public void setErrorCode(String v) { add("errorCode", v); }

    public String getIP() { return ip; }

    /**
     * The raw ip, null included, is kept for getIP, while the form field gets "" for null.
     */
    public void setIP(String ip) {
        this.ip = ip;
        add("ip", ip);
    }

    /**
     * Builds a new list on each call, in the order fields were set, so calling setBizType then
     * setUUID puts bizType before uuid.
     */
    public List<NameValuePair> getKeyValues() {
        List<NameValuePair> pairs = new ArrayList<>();
        for (Map.Entry<String, String> e : fields.entrySet()) {
            pairs.add(new BasicNameValuePair(e.getKey(), e.getValue()));
        }
        return pairs;
    }
}
