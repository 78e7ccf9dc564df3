package com.norlelor.universalapi.wrapper.javawrapperforandroid;

/**
 * Outcome of a download call.
 */
public class JAPIDownloadResult {
    public String strFilePath = null;
    public long nFileSize = 0L;
}
