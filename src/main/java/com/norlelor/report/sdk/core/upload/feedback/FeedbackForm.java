/*
 * Collects form fields into an insertion-ordered map and turns them into Apache HTTP name-value
 * pairs for the request. Every setter goes through add, which turns null into an empty string;
 * setting a key again replaces its value but keeps its first position.
 */
package com.norlelor.report.sdk.core.upload.feedback;

import android.os.Build;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The form fields of a feedback of the first feedback server, in the order they were set.
 */
public class FeedbackForm {
    private final Map<String, String> fields = new LinkedHashMap<>();
    private String ip;

    private void add(String key, String value) { fields.put(key, value != null ? value : ""); }
    public void setEntryClass(String v) { add("entryClass", v); }
    public void setContent(String v) { add("content", v); }
    public void setFbClass(String v) { add("fbClass", v); }
    public void setPlayerVersion(String v) { add("playerVersion", v); }
    public void setVId(String v) { add("vid", v); }
    public void setVTitle(String v) { add("vtitle", v); }
    public void setCategoryId(String v) { add("categoryId", v); }
    public void setRecord(String v) { add("record", v); }
    public void setTicket(String v) { add("ticket", v); }
    /**
     * The value comes from the device's Android release string, not from the caller.
     */
    public void setRomVersion() { add("romVersion", Build.VERSION.RELEASE); }

    public void setSpeedTest(String dispIp, String details) {
        add("cdnIp", dispIp);
        add("speedTest", details);
    }

    public String getIP() { return ip; }

    /**
     * Keeps the raw ip for getIP, possibly null, while the form field gets the null-to-empty
     * value.
     */
    public void setIP(String ip) {
        this.ip = ip;
        add("ip", ip);
    }

    /**
     * Builds a new list on each call, so changing the list does not alter the form.
     */
    public List<NameValuePair> getKeyValues() {
        List<NameValuePair> pairs = new ArrayList<>();
        for (Map.Entry<String, String> e : fields.entrySet()) {
            pairs.add(new BasicNameValuePair(e.getKey(), e.getValue()));
        }
        return pairs;
    }
}
