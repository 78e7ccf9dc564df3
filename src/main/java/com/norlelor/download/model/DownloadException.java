/*
 * A checked exception for download failures, carrying a message and optionally the underlying
 * cause.
 */
package com.norlelor.download.model;

public class DownloadException extends Exception {
    private static final long serialVersionUID = 1L;

    public DownloadException(String message) {
        super(message);
    }

    public DownloadException(String message, Throwable cause) {
        super(message, cause);
    }
}
