package com.norlelor.universalnd.wrapper.javawrapperforandroid;

/**
 * Settings of a VOD BOSS check.
 */
public class JNDVodBossConfig extends JNDBossBaseConfig {
}
