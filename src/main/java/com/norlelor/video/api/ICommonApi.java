package com.norlelor.video.api;

/**
 * A plain GET of a url, its body handed back as text; tag names the caller in the log.
 */
public interface ICommonApi {
    void call(String url, ICommonApiCallback callback, boolean highPriority, String tag);

    /**
     * The callback has run on the calling thread before this returns.
     */
    void callSync(String url, ICommonApiCallback callback, boolean highPriority, String tag);
}
