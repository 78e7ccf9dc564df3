package com.norlelor.universalnd.wrapper.javawrapperforandroid;

/**
 * Settings of a live BOSS check.
 */
public class JNDLiveBossConfig extends JNDBossBaseConfig {
}
