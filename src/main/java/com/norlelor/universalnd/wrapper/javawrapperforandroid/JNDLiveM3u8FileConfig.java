package com.norlelor.universalnd.wrapper.javawrapperforandroid;

/**
 * Settings of a live m3u8 file check.
 */
public class JNDLiveM3u8FileConfig extends JNDBaseConfig {
}
