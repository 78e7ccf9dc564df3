package com.norlelor.universalnd.wrapper.javawrapperforandroid;

/**
 * Settings of a BOSS check that is given its full URL.
 */
public class JNDBossBaseConfig extends JNDBaseConfig {
}
