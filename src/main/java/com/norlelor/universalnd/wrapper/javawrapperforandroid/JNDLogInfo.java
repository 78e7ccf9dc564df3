package com.norlelor.universalnd.wrapper.javawrapperforandroid;

/**
 * Log content handed to JNDMgr.SendLogInfo.
 */
public class JNDLogInfo {
}
