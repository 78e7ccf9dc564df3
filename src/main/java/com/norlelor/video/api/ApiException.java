/*
 * Carries the details of a failed API call: message, result code, HTTP detail, URL and, for a
 * thrown error, its class name, plus timing and naming fields set after construction. Each
 * constructor first sets every string field to "" and parseTime to 0, then overwrites only what it
 * takes, so untaken fields read as "" rather than null; requestTimes alone stays null until set.
 */
package com.norlelor.video.api;

import java.util.ArrayList;
import java.util.List;

public class ApiException extends Exception {
    private static final long serialVersionUID = 1;
    private String apiName;
    private String code;
    private String code2;
    private String detailMessage;
    private String exceptionClassName;
    private String httpCode;
    private int parseTime;
    private List<Integer> requestTimes;
    private String url;

    public ApiException(String message) {
        super(message);
        this.code = "";
        this.httpCode = "";
        this.url = "";
        this.exceptionClassName = "";
        this.detailMessage = "";
        this.parseTime = 0;
        this.code2 = "";
        this.apiName = "";
    }

    public ApiException(String msg, String code) {
        super(msg);
        this.code = "";
        this.httpCode = "";
        this.url = "";
        this.exceptionClassName = "";
        this.detailMessage = "";
        this.parseTime = 0;
        this.code2 = "";
        this.apiName = "";
        this.code = code;
    }

    public ApiException(String msg, String code, String httpCode, String url) {
        super(msg);
        this.code = "";
        this.httpCode = "";
        this.url = "";
        this.exceptionClassName = "";
        this.detailMessage = "";
        this.parseTime = 0;
        this.code2 = "";
        this.apiName = "";
        this.code = code;
        this.httpCode = httpCode;
        this.url = url;
    }

    public ApiException(String msg, String code, String httpCode, String url, String exceptionClass) {
        super(msg);
        this.code = "";
        this.httpCode = "";
        this.url = "";
        this.exceptionClassName = "";
        this.detailMessage = "";
        this.parseTime = 0;
        this.code2 = "";
        this.apiName = "";
        this.code = code;
        this.httpCode = httpCode;
        this.url = url;
        this.exceptionClassName = exceptionClass;
    }

    public String getCode() {
        return this.code;
    }

    public String getHttpCode() {
        return this.httpCode;
    }

    public String getUrl() {
        return this.url;
    }

    public String getExceptionClassName() {
        return this.exceptionClassName;
    }

    public void setDetailMessage(String detailMessage) {
        this.detailMessage = detailMessage;
    }

    public String getDetailMessage() {
        return this.detailMessage;
    }

    /**
     * Stores a fresh copy, so later changes to the caller's list do not show here; a null or empty
     * list is ignored and keeps any earlier value, and a null element throws NullPointerException
     * from intValue().
     */
    public void setRequestTimes(List<Integer> requestTimes) {
        if (requestTimes != null && requestTimes.size() > 0) {
            this.requestTimes = new ArrayList<>(requestTimes.size());
            for (Integer integer : requestTimes) {
                this.requestTimes.add(Integer.valueOf(integer.intValue()));
            }
        }
    }

    /**
     * Returns the stored list itself, or null if no non-empty list was ever set.
     */
    public List<Integer> getRequestTimes() {
        return this.requestTimes;
    }

    public void setParseTime(int parseTime) {
        this.parseTime = parseTime;
    }

    public int getParseTime() {
        return this.parseTime;
    }

    public void setCode2(String code2) {
        this.code2 = code2;
    }

    public String getCode2() {
        return this.code2;
    }

    public void setApiName(String apiName) {
        this.apiName = apiName;
    }

    public String getApiName() {
        return this.apiName;
    }
}
