package com.norlelor.universalnd.wrapper.javawrapperforandroid;

/**
 * Receives the result of an asynchronous basic diagnosis from the native library.
 */
public class JNDBasicCallback {
}
