/*
 * Describes one download request and its progress. DownloadManager keeps a private copy for each
 * URL, updates the protected progress fields from task callbacks and passes fresh copies to
 * listeners.
 */
package com.bralazo.wonderland.lib.share.basic.downloader;

public class DownloadItem extends BaseEntity<DownloadItem> {
    public String httpUrl = null;
    public String savePath = null;
    /**
     * DownloadManager replaces values of 8 or less with 500 before the task is built.
     */
    public long limitSpeed = 500;
    /**
     * A null or empty value turns off checksum checking in the task DownloadManager creates.
     */
    public String MD5 = null;
    public int readTimeOut = 20*1000;
    public int connectTimeOut = 20*1000;
    public int maxRetryCount = 5;
    protected long fileSize = 0;
    protected long downloadedSize = 0;
    protected long downloadRate = 0;
    /**
     * DownloadManager sets 1 while running, 2 when the file already exists, 3 on success, 4 on
     * cancel and 5 on error; 0 means no callback has arrived yet.
     */
    protected int downloadState = 0;
    protected int errorCode = 0x1000;


    public DownloadItem(String httpUrl, String savePath) {
        super();
        this.httpUrl = httpUrl;
        this.savePath = savePath;
    }

    public DownloadItem(String httpUrl, String savePath, long limitSpeed, String MD5) {
        super();
        this.httpUrl = httpUrl;
        this.savePath = savePath;
        this.limitSpeed = limitSpeed;
        this.MD5 = MD5;
    }

    public DownloadItem(String httpUrl, String savePath, long limitSpeed, String MD5, int readTimeOut, int connectTimeOut) {
        super();
        this.httpUrl = httpUrl;
        this.savePath = savePath;
        this.limitSpeed = limitSpeed;
        this.MD5 = MD5;
        this.readTimeOut = readTimeOut;
        this.connectTimeOut = connectTimeOut;
    }

    public long getFileSize() {
        return fileSize;
    }

    public long getDownloadedSize() {
        return downloadedSize;
    }

    public long getDownloadRate() {
        return downloadRate;
    }

    public int getDownloadState() {
        return downloadState;
    }

    public int getErrorCode() {
        return errorCode;
    }

    @Override
    public int hashCode() {
        // Matches equals: items with the same URL share a hash, and without a URL the identity
        // hash is used.
        if (httpUrl != null) {
            return httpUrl.hashCode();
        }
        return super.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof DownloadItem) {
            DownloadItem item = (DownloadItem) other;
            // Equality needs both URLs non-null and equal; all other fields are ignored.
            return httpUrl != null && item.httpUrl != null && item.httpUrl.equals(httpUrl);
        }

        return false;
    }
}
