package com.norlelor.tvapi;

import java.util.ArrayList;
import java.util.List;

/**
 * Extra headers of one legacy request, each "Name: value".
 */
public class TVApiHeader {
    private final List<String> headers = new ArrayList<>();

    public List<String> getHeaders() {
        // Returns the live list; callers add their headers to it directly.
        return headers;
    }
}
