package com.bralazo.wonderland.lib.share.logrecord;

/**
 * Toast texts of the feedback upload.
 */
public final class FeedbackMessages {
    public static final String SENDING = "正在提交反馈，请稍候…";
    /**
     * Shown when a feedback is asked for while the previous upload is still running.
     */
    public static final String STILL_SENDING = "上次的反馈还在提交中，请稍后再试";

    private FeedbackMessages() {
    }
}
