package com.norlelor.universalnd.wrapper.javawrapperforandroid;

/**
 * Settings of a name lookup.
 */
public class JNDNslookupConfig {
}
