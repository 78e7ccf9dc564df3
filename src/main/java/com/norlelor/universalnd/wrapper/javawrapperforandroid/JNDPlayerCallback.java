package com.norlelor.universalnd.wrapper.javawrapperforandroid;

/**
 * Receives the result of an asynchronous player check from the native library.
 */
public class JNDPlayerCallback {
}
