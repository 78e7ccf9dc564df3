package com.norlelor.video.api.http;

import java.util.List;

/**
 * Runs GET requests; headers are "Name: value" lines.
 */
public interface IHttpEngine {
    /**
     * Returns before the request is done; the callback comes later on another thread.
     */
    void call(String url, List<String> headers, IHttpCallback callback, boolean highPriority, Boolean cacheable);

    void callSync(String url, List<String> headers, IHttpCallback callback, boolean highPriority, Boolean cacheable);
}
