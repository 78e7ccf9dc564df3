package com.norlelor.universalnd.wrapper.javawrapperforandroid;

/**
 * Result of a synchronous basic diagnosis, filled by the native library.
 */
public class JNDBasicResult {
}
