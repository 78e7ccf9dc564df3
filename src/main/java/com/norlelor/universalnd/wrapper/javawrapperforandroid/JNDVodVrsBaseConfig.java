package com.norlelor.universalnd.wrapper.javawrapperforandroid;

/**
 * Settings of a VOD VRS check that is given its full URL.
 */
public class JNDVodVrsBaseConfig extends JNDBaseConfig {
}
