/*
 * Holds one feedback submission as string fields, each tagged by FeedbackFieldAnnotation with the
 * key it is reported under. Most fields start as empty strings, so unset values are "" rather than
 * null. The entrance field has no initializer and is filled by the constructor. Type and entry are
 * taken as enums but stored as their toString text, such as "menu_feedback", while the setters
 * accept any string.
 */
package com.norlelor.report.sdk.core.upload.feedback;

/**
 * 反馈实体
 */
public class NewFeedback {

    //反馈类型
    @FeedbackFieldAnnotation(keyName = "problems")
    private String mType = NewFeedbackType.NOT_SCAN_QR.toString();
    //身份认证cookie
    @FeedbackFieldAnnotation(keyName = "authCookie")
    private String mAuthCookie = "";
    //产品版本号
    @FeedbackFieldAnnotation(keyName = "productVersion")
    private String mProductVersion = "";
    //当前登录产品类型
    @FeedbackFieldAnnotation(keyName = "agentType")
    private String mAgentType = "";
    //用户登陆账号id
    @FeedbackFieldAnnotation(keyName = "ptid")
    private String mPtid = "";
    //用户公网ip
    @FeedbackFieldAnnotation(keyName = "ip")
    private String mIp = "";
    //用户联系方式
    @FeedbackFieldAnnotation(keyName = "phone")
    private String mPhone = "";
    //可拓展字段
    @FeedbackFieldAnnotation(keyName = "email")
    private String mEmail = "";
    //反馈内容
    @FeedbackFieldAnnotation(keyName = "content")
    private String mContent = "";
    //当前产品入口
    @FeedbackFieldAnnotation(keyName = "referer")
    private String mReferer = "";
    //用户设备类型
    @FeedbackFieldAnnotation(keyName = "deviceInfo")
    private String mDeviceInfo = "";
    //omp的用户标示
    @FeedbackFieldAnnotation(keyName = "qyid")
    private String mQyid = "";
    //网络状态
    @FeedbackFieldAnnotation(keyName = "netState")
    private String mNetState = "";
    //feedback日志
    @FeedbackFieldAnnotation(keyName = "feedbackLog")
    private String mFeedbackLog = "";
    //图片链接
    @FeedbackFieldAnnotation(keyName = "imageURLs")
    private String mImageURLs = "";
    //设备参数、策略参数、网速测试其他数据串
    @FeedbackFieldAnnotation(keyName = "attachedInfo")
    private String mAttachedInfo = "";
    //入口
    @FeedbackFieldAnnotation(keyName = "entranceId")
    private String mEntry;

    /**
     * Type and entry must be non-null because toString is called on them. authCookie is stored as
     * given, even null, and replaces the "" default. The NOT_SCAN_QR default for problems is
     * always overwritten here.
     */
    public NewFeedback(NewFeedbackType type, NewFeedbackEntry entry, String authCookie) {
        this.mEntry = entry.toString();
        this.mType = type.toString();
        this.mAuthCookie = authCookie;
    }

    public String getEntry() {
        return mEntry;
    }

    /**
     * Raw strings stored through this setter or setType bypass the enum values and are kept
     * exactly as passed.
     */
    public void setEntry(String mEntry) {
        this.mEntry = mEntry;
    }

    public String getType() {
        return mType;
    }

    public void setType(String mType) {
        this.mType = mType;
    }

    public String getAuthCookie() {
        return mAuthCookie;
    }

    public void setAuthCookie(String mAuthCookie) {
        this.mAuthCookie = mAuthCookie;
    }

    public String getProductVersion() {
        return mProductVersion;
    }

    public void setProductVersion(String mProductVersion) {
        this.mProductVersion = mProductVersion;
    }

    public String getAgentType() {
        return mAgentType;
    }

    public void setAgentType(String mAgentType) {
        this.mAgentType = mAgentType;
    }

    /**
     * These accessors read and write the field reported under "ptid"; there is no separate pid
     * field.
     */
    public String getPid() {
        return mPtid;
    }

    public void setPid(String mPid) {
        this.mPtid = mPid;
    }

    public String getIp() {
        return mIp;
    }

    public void setIp(String mIp) {
        this.mIp = mIp;
    }

    public String getPhone() {
        return mPhone;
    }

    public void setPhone(String mPhone) {
        this.mPhone = mPhone;
    }

    public String getEmail() {
        return mEmail;
    }

    public void setEmail(String mEmail) {
        this.mEmail = mEmail;
    }

    public String getContent() {
        return mContent;
    }

    public void setContent(String mContent) {
        this.mContent = mContent;
    }

    public String getReferer() {
        return mReferer;
    }

    public void setReferer(String mReferer) {
        this.mReferer = mReferer;
    }

    public String getDeviceInfo() {
        return mDeviceInfo;
    }

    public void setDeviceInfo(String mDeviceInfo) {
        this.mDeviceInfo = mDeviceInfo;
    }

    public String getQyid() {
        return mQyid;
    }

    public void setQyid(String mQyid) {
        this.mQyid = mQyid;
    }

    public String getNetState() {
        return mNetState;
    }

    public void setNetState(String mNetState) {
        this.mNetState = mNetState;
    }

    public String getFeedbackLog() {
        return mFeedbackLog;
    }

    public void setFeedbackLog(String mFeedbackLog) {
        this.mFeedbackLog = mFeedbackLog;
    }

    public String getImageURLs() {
        return mImageURLs;
    }

    public void setImageURLs(String mImageURLs) {
        this.mImageURLs = mImageURLs;
    }

    public String getAttachedInfo() {
        return mAttachedInfo;
    }

    public void setAttachedInfo(String mAttachedInfo) {
        this.mAttachedInfo = mAttachedInfo;
    }
}
