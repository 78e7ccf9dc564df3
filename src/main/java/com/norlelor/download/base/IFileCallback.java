package com.norlelor.download.base;

/**
 * Result of a file download: the local path, or the error.
 */
public interface IFileCallback {
    /**
     * Requests that joined a running download get the same path as the first.
     */
    void onSuccess(FileRequest request, String localPath);

    void onFailure(FileRequest request, Exception e);
}
