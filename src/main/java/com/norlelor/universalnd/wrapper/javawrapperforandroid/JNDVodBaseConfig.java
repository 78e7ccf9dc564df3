package com.norlelor.universalnd.wrapper.javawrapperforandroid;

/**
 * Settings of a VOD check that is given its full URL.
 */
public class JNDVodBaseConfig extends JNDBaseConfig {
}
