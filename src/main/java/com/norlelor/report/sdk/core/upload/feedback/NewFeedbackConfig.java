/*
 * Package-visible endpoints for submitting feedback, uploading files and fetching tickets, plus
 * f4v and ts echo URLs built from one data server base; none are final, so package code can
 * reassign them.
 */
package com.norlelor.report.sdk.core.upload.feedback;

public class NewFeedbackConfig {
    static String URL_FEEDBACK_S = "http://api-feedback.service.example/feedbacks";
    static String URL_FEEDBACK_U = "http://api-feedback.service.example/feedback/uploadFile";
    static String URL_FEEDBACK_P = "http://api-feedback.service.example/feedback/ticket";
    static String VRS_CDN_SERVER = "http://data.video.service.example/";
    static String F4v_CDN_SERVER = VRS_CDN_SERVER + "v.f4v";
    static String TS_CDN_SERVER = VRS_CDN_SERVER + "v.ts";
    /**
     * Same text as the marker FeedbackSender's POST helpers return when an attempt throws.
     */
    static String CUSTOM_NET_ERROR_CODE = "-100";
}
