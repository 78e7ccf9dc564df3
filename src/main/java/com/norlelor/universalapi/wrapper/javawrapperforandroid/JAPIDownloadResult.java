package com.norlelor.universalapi.wrapper.javawrapperforandroid;

/**
 * Outcome of a download call.
 */
public class JAPIDownloadResult {
}
