/*
 * Lets a caller attach an IApiFilter to an API object.
 */
package com.norlelor.video.api;

public interface ApiFilterable {
    void setFilter(IApiFilter filter);
}
