package com.norlelor.video.api;

import java.util.List;

/**
 * Headers of a request, each "Name: value".
 */
public interface IApiHeader {
    /**
     * One header per entry, in the form IHttpEngine expects.
     */
    List<String> getHeader();
}
