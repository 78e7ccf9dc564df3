package com.norlelor.universalnd.wrapper.javawrapperforandroid;

/**
 * Settings of a VOD authentication check.
 */
public class JNDVodAutConfig extends JNDBaseConfig {
}
