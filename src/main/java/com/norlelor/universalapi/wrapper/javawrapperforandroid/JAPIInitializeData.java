package com.norlelor.universalapi.wrapper.javawrapperforandroid;

/**
 * Device and client identity given to the native pingback on initialisation.
 */
public class JAPIInitializeData {
    /**
     * Every field starts as an empty string rather than null, so an unset field is still an empty
     * string.
     */
    public String pStrFirstPlatform = "";
    public String pStrSecondPlatform = "";
    public String pStrFirstProduct = "";
    public String pStrUniqueID = "";
    public String pStrClientVersion = "";
    public String pStrClientUUID = "";
    public String pStrHardwareVersion = "";
    public String pStrDeviceID = "";
    public String pStrSystemVersion = "";
}
