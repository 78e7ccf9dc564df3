package com.norlelor.universalapi.wrapper.javawrapperforandroid;

import java.util.Map;
import java.util.Vector;

/**
 * Parameters of one call handed to the native library; null fields keep the item's defaults.
 */
public class JAPIParameter {
    /**
     * All fields start null. A call sets only the fields it overrides.
     */
    public String strHost = null;
    public String strPath = null;
    public String strProtocol = null;
    public Vector<String> vUrlParams = null;
    public String strFullUrl = null;
    public Map<String, String> mapHeaders = null;
    public String strPost = null;
    public String strPut = null;
    public Map<String, String> mapDownload = null;
}
