/*
 * Pairs one address with the ImageRequest it serves. HttpClient uses the request's weak context
 * for drawable addresses and logs failures only when a tag has been set.
 */
package com.norlelor.imageprovider.loader;

import com.norlelor.imageprovider.base.ImageRequest;

/**
 * The HTTP GET of one image request.
 */
public class HttpGetRequest {
    private final String url;
    private final ImageRequest imageRequest;
    private String logTag;
    private int logLevel;

    public HttpGetRequest(String url, ImageRequest imageRequest) {
        this.url = url;
        this.imageRequest = imageRequest;
    }

    public String getUrl() {
        return url;
    }

    public ImageRequest getImageRequest() {
        return imageRequest;
    }

    /**
     * A null tag leaves failure logging off; the level is stored alongside.
     */
    public void setLogging(String tag, int level) {
        logTag = tag;
        logLevel = level;
    }

    String getLogTag() {
        return logTag;
    }

    @Override
    public String toString() {
        return "HttpGetRequest{" + url + "}";
    }
}
