package com.norlelor.universalapi.wrapper.javawrapperforandroid;

/**
 * One network attempt of a call.
 */
public class JAPINetworkData {
    /**
     * Zero and null until the attempt's data is filled in.
     */
    public long total_time_ms = 0L;
    public String response = null;
}
