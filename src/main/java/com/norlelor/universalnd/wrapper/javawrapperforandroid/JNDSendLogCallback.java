package com.norlelor.universalnd.wrapper.javawrapperforandroid;

/**
 * Told by the native library when JNDMgr.SendLogInfo has finished.
 */
public class JNDSendLogCallback {
}
