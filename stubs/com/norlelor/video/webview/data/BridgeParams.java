/* Stand-in for the maker's web SDK (com.norlelor.video.webview), which can't be had: BridgeParams. */
package com.norlelor.video.webview.data;

/**
 * One native-data call from a page: the kind of data and the JSON the page sent with it.
 */
public class BridgeParams {
    public String datatype;
    public String paramJson;
}
