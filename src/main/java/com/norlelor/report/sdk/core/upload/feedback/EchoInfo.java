package com.norlelor.report.sdk.core.upload.feedback;

/**
 * What the CDN echo service answers: the user's IP as the CDN sees it, the serving node and time.
 */
public class EchoInfo {
    /**
     * Every field starts null, unlike Feedback's fields, so readers must check before use.
     */
    private String userIp;
    private String m;
    private String time;
    private String version;
    private String dispIp;
    private String zIp;

    public String getUserIp() { return userIp; }
    public void setUserIp(String userIp) { this.userIp = userIp; }
    public String getM() { return m; }
    public void setM(String m) { this.m = m; }
    public String getTime() { return time; }
    public void setTime(String time) { this.time = time; }
    public String getVersion() { return version; }
    public void setVersion(String version) { this.version = version; }
    /**
     * FeedbackForm.setSpeedTest sends a dispIp argument under the cdnIp key.
     */
    public String getDispIp() { return dispIp; }
    public void setDispIp(String dispIp) { this.dispIp = dispIp; }
    public String getZIp() { return zIp; }
    public void setZIp(String zIp) { this.zIp = zIp; }
}
