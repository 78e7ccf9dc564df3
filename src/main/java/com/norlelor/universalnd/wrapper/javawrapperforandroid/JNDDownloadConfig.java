package com.norlelor.universalnd.wrapper.javawrapperforandroid;

/**
 * Settings of a download check.
 */
public class JNDDownloadConfig extends JNDBaseConfig {
}
