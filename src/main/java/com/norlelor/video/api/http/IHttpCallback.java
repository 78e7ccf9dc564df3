package com.norlelor.video.api.http;

import java.util.List;

/**
 * Outcome of one HTTP request of an IHttpEngine; onCalling and onHeader may rewrite the url and
 * headers before it is sent. times holds each attempt's duration in ms.
 */
public interface IHttpCallback {
    void onSuccess(String result, String respHeader, List<Integer> times);

    void onException(Exception e, String respHeader, String statusInfo, List<Integer> times);

    /**
     * Returning null drops the request and it is reported as "canceled".
     */
    String onCalling(String url);

    /**
     * Receives a fresh, never-null list; returning null sends no headers.
     */
    List<String> onHeader(List<String> header);
}
