package com.norlelor.imageprovider.loader;

/**
 * Status and content type of a finished image download.
 */
public class HttpResponse {
    private final int code;
    private final String contentType;

    public HttpResponse(int code, String contentType) {
        this.code = code;
        this.contentType = contentType;
    }

    public int code() {
        return code;
    }

    /**
     * Null for drawable addresses, and whenever the server sends no content type.
     */
    public String getContentType() {
        return contentType;
    }
}
