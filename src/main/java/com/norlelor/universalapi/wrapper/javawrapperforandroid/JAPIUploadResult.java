package com.norlelor.universalapi.wrapper.javawrapperforandroid;

/**
 * Outcome of an upload call.
 */
public class JAPIUploadResult {
    public long nUploadSize = 0L;
}
