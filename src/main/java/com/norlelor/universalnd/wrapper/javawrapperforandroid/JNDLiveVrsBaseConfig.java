package com.norlelor.universalnd.wrapper.javawrapperforandroid;

/**
 * Settings of a live VRS check that is given its full URL.
 */
public class JNDLiveVrsBaseConfig extends JNDBaseConfig {
}
