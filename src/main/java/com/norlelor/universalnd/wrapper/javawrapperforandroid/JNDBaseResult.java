package com.norlelor.universalnd.wrapper.javawrapperforandroid;

/**
 * Result of a synchronous player check, filled by the native library.
 */
public class JNDBaseResult {
}
