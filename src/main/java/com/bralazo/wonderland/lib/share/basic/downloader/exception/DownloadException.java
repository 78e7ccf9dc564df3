package com.bralazo.wonderland.lib.share.basic.downloader.exception;

/**
 * A failed download, with the downloader's error code.
 */
public class DownloadException extends Exception {
    private final int errorCode;

    public DownloadException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    /**
     * The code given at construction. The text is in getMessage.
     */
    public int getErrorCode() {
        return errorCode;
    }
}
