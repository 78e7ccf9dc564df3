package com.norlelor.universalapi.wrapper.javawrapperforandroid;

import java.util.Map;
import java.util.Vector;

/**
 * Every default builder returns null. Subclasses override only the parts they change. JAPIGroup
 * calls these builders on each request to an item registered with the callback.
 */
public class JAPIItemCallback {
    /**
     * *Build HostParameter
     *
     * 首先判断使用GroupHost还是自设置的HostHost
     * strHost == null使用GroupHost
     * strHost != null使用自设置的HostHost
     * @param params key_value
     * @return NULL/ new host
     */
    public String buildHostParameters(Vector<String> params) {
        return null;
    }

    /**
     * Build PathParameters
     *
     * @param params key_value
     * @return NULL / new path
     */
    public String buildPathParameters(Vector<String> params) {
        return null;
    }

    /**
     * *build Protocol parameter
     *
     * @param params key_value
     * @return NULL/"" /$new Protocol
     */
    public String buildProtocolParameters(Vector<String> params) {
        return null;
    }

    /**
     * Build UrlParameters
     *
     * @param params key_value
     * @return NULL/clear_map / new map
     */
    public Vector<String> buildUrlParameters(Vector<String> params) {
        return null;
    }


    /**
     * Full URL override; null leaves it unset.
     */
    public String buildFullUrlParameters(Vector<String> params) {
        return null;
    }

    /**
     * Build PostParameters
     *
     * @param params key_value
     * @return NULL/"" /$new Postmap
     */
    public String buildPostParameters(Vector<String> params) {
        return null;
    }

    /**
     * *Build HeaderParameters
     *
     * @param params key_value
     * @return NULL/clear_map / new map
     */
    public Map<String, String> buildHeaderParameters(Vector<String> params, String strUrl) {
        return null;
    }

    /**
     * Build PutParameters
     *
     * @param params key_value
     * @return NULL / new put string
     */
    public String buildPutParameters(Vector<String> params) {
        return null;
    }

    /**
     * *Build DownloadParameters
     *
     * @param params key_value
     * @return NULL/clear_map / new map
     */
    public Map<String, String> buildDownloadParameters(Vector<String> params) {
        return null;
    }
}
