package com.norlelor.universalapi.wrapper.javawrapperforandroid;

/**
 * Outcome of an upload call.
 */
public class JAPIUploadResult {
}
