/*
 * Carries one server reply's result code, info text, IP and short id, which NewLogRecordSender
 * reads to decide success and fill listener callbacks.
 */
package com.norlelor.report.sdk.core.upload;

public class ResponseEntity
{
    /**
     * Unlike the other fields, it has no default value. NewLogRecordSender calls equals on it
     * directly, so it must be set before a reply is examined.
     */
    private String mCode;

    private String mInfo = "";
    private String mIp = "";

    private String mShortID = "";

    public String getCode()
    {
        return mCode;
    }

    public void setCode(String code)
    {
        this.mCode = code;
    }

    public String getInfo()
    {
        return mInfo;
    }

    public String getShortID()
    {
        return mShortID;
    }

    public void setShortID(String shortID)
    {
        this.mShortID = shortID;
    }

    public void setInfo(String reason)
    {
        this.mInfo = reason;
    }

    public void setIp(String ip)
    {
        this.mIp = ip;
    }

    public String getIp()
    {
        return this.mIp;
    }
}
