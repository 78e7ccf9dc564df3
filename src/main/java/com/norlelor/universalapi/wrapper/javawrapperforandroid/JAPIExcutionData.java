package com.norlelor.universalapi.wrapper.javawrapperforandroid;

import java.util.ArrayList;

/**
 * Every network attempt the native library made for one call.
 */
public class JAPIExcutionData {
    /**
     * Starts at zero with an empty list rather than null.
     */
    public int network_try_count = 0;
    public ArrayList<JAPINetworkData> networkDataItems = new ArrayList<JAPINetworkData>();
}
