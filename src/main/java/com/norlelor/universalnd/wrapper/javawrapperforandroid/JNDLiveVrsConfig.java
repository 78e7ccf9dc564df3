package com.norlelor.universalnd.wrapper.javawrapperforandroid;

/**
 * Settings of a live VRS check whose URL the native library builds.
 */
public class JNDLiveVrsConfig extends JNDLiveVrsBaseConfig {
}
