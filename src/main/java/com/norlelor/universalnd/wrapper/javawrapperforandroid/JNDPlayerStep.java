package com.norlelor.universalnd.wrapper.javawrapperforandroid;

/**
 * A step of a player check, reported through JNDOperationCallback.onStep.
 */
public class JNDPlayerStep {
}
