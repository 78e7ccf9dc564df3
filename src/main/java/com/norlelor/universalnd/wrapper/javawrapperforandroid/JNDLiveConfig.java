package com.norlelor.universalnd.wrapper.javawrapperforandroid;

/**
 * Settings of a live check whose URL the native library builds.
 */
public class JNDLiveConfig extends JNDLiveBaseConfig {
}
