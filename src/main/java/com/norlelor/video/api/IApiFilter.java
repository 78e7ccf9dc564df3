package com.norlelor.video.api;

import java.util.List;

/**
 * Rewrites a request's url and headers just before it is sent.
 */
public interface IApiFilter {
    /**
     * Returns the url to send in place of the one given.
     */
    String onCalling(String url);

    /**
     * Takes and returns "Name: value" lines.
     */
    List<String> onHeader(List<String> header);
}
