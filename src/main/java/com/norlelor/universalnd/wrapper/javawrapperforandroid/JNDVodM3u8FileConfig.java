package com.norlelor.universalnd.wrapper.javawrapperforandroid;

/**
 * Settings of a VOD m3u8 file check.
 */
public class JNDVodM3u8FileConfig extends JNDBaseConfig {
}
