package com.norlelor.universalnd.wrapper.javawrapperforandroid;

/**
 * Settings of a live check that is given its full URL.
 */
public class JNDLiveBaseConfig extends JNDBaseConfig {
}
