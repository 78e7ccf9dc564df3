/*
 * Fetches one file: a path from the disk cache is used if it names a regular file, otherwise up to
 * three HTTP downloads are tried and stored through DiskCache. Each run ends in exactly one call
 * to handleSuccess with the local path or to handleFailure with the last error, and subclasses
 * decide how those reach callers. The request field is transient, so a deserialized task has no
 * request.
 */
package com.norlelor.imageprovider.loader;

import com.norlelor.download.base.FileRequest;
import com.norlelor.download.model.DownloadException;
import com.norlelor.imageprovider.util.ImageLog;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.Serializable;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads one file request into the disk cache (a cached file is used as it is), with retries,
 * and ends in handleSuccess with the local path or in handleFailure.
 */
public abstract class FileRequestTask implements Runnable, Serializable {
    private static final long serialVersionUID = 1L;
    private static final String TAG = "IDownloader/FileRequestTask";
    /**
     * Applied to the connect and to each read separately.
     */
    private static final int TIMEOUT_MS = 20000;
    private static final int MAX_TRIES = 3;

    private final transient FileRequest request;

    public FileRequestTask(FileRequest request) {
        this.request = request;
    }

    public FileRequest getRequest() {
        return request;
    }

    public abstract void handleFailure(Exception e);

    public abstract void handleSuccess(String path);

    @Override
    public void run() {
        String cached = DiskCache.getInstance().touchEntry(request);
        if (cached != null && new File(cached).isFile()) {
            handleSuccess(cached);
            return;
        }
        Exception error = null;
        // A null path from storeStream counts as a failed try. Example: a 404 turns retrying off,
        // so the loop stops after one try and handleFailure gets that DownloadException.
        for (int i = 0; i < MAX_TRIES; i++) {
            try {
                String path = download();
                if (path != null) {
                    handleSuccess(path);
                    return;
                }
                error = new DownloadException("file not saved: " + request.getUrl());
            } catch (Exception e) {
                error = e;
                ImageLog.logWarnWithError(TAG, "download failed " + request.getUrl(), e);
            }
            if (!request.shouldRetry()) {
                break;
            }
        }
        // Only the error of the last try is reported; earlier ones are logged.
        handleFailure(error);
    }

    private String download() throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(request.getUrl()).openConnection();
        conn.setConnectTimeout(TIMEOUT_MS);
        conn.setReadTimeout(TIMEOUT_MS);
        try {
            int code = conn.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                // Client errors (4xx) turn retrying off; 5xx and any other code except 200 fail
                // this try but allow another.
                if (code >= 400 && code < 500) {
                    request.setShouldRetry(false);
                }
                throw new DownloadException("HTTP " + code + " for " + request.getUrl());
            }
            // The stream is closed when the try block ends, before the connection is disconnected
            // in finally.
            try (BufferedInputStream in = new BufferedInputStream(conn.getInputStream())) {
                return DiskCache.getInstance().storeStream(request, in);
            }
        } finally {
            conn.disconnect();
        }
    }
}
