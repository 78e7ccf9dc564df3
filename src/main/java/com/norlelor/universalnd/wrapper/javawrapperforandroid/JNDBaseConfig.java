package com.norlelor.universalnd.wrapper.javawrapperforandroid;

/**
 * Settings shared by every player check; the native library reads them.
 */
public class JNDBaseConfig {
}
