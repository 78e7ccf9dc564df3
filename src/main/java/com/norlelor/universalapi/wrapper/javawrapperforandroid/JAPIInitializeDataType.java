package com.norlelor.universalapi.wrapper.javawrapperforandroid;

/**
 * Types used when registering API items with the native library.
 */
public class JAPIInitializeDataType {
    /**
     * The HTTP method an API item is registered with.
     */
    public enum APIRequestType {
        APIRequestType_GET,
        APIRequestType_POST,
        APIRequestType_PUT,
        ApiRequestType_DELETE
    }
}
