package com.norlelor.video.api;

import java.util.List;

/**
 * Makes a request's url from its parameters, and its headers ("Name: value").
 */
public interface IApiUrlBuilder {
    String build(String... params);

    /**
     * One "Name: value" line per header, in the form IHttpEngine expects.
     */
    List<String> header();
}
