package com.norlelor.universalnd.wrapper.javawrapperforandroid;

/**
 * Settings of a VOD VRS check whose URL the native library builds.
 */
public class JNDVodVrsConfig extends JNDVodVrsBaseConfig {
}
