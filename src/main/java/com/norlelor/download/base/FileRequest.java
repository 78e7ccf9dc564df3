package com.norlelor.download.base;

/**
 * One file to download: its URL, where to save it (a folder ending with "/", or the cache), and a
 * size limit in KB (0: none).
 */
public class FileRequest {
    private final String url;
    private String savePath;
    private int limitSize;
    /**
     * Retries are on unless switched off.
     */
    private boolean shouldRetry = true;
    /**
     * Each request has its own queue for the requests that join it.
     */
    private final SameTaskQueue sameTaskQueue = new SameTaskQueue();

    public FileRequest(String url) {
        this.url = url;
    }

    public String getUrl() { return url; }
    public String getSavePath() { return savePath; }
    public void setSavePath(String savePath) { this.savePath = savePath; }
    public int getLimitSize() { return limitSize; }
    public void setLimitSize(int limitSize) { this.limitSize = limitSize; }
    public boolean shouldRetry() { return shouldRetry; }
    public void setShouldRetry(boolean shouldRetry) { this.shouldRetry = shouldRetry; }

    /**
     * The URL without its query.
     */
    public String getRemoveUrl() {
        int q = url != null ? url.indexOf('?') : -1;
        return q >= 0 ? url.substring(0, q) : url;
    }

    /**
     * The callbacks of later requests for the same URL, told when this one ends.
     */
    public SameTaskQueue getSameTaskQueue() {
        return sameTaskQueue;
    }

    @Override
    public String toString() {
        return "FileRequest{" + url + "}";
    }
}
