package com.norlelor.universalnd.wrapper.javawrapperforandroid;

/**
 * Settings of a ping.
 */
public class JNDPingConfig {
}
