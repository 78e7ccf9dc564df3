package com.norlelor.universalnd.wrapper.javawrapperforandroid;

/**
 * Settings of a VOD check whose URL the native library builds.
 */
public class JNDVodConfig extends JNDVodBaseConfig {
}
