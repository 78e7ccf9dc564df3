package com.norlelor.universalnd.wrapper.javawrapperforandroid;

/**
 * Settings of a live authentication check.
 */
public class JNDLiveAutConfig extends JNDBaseConfig {
}
