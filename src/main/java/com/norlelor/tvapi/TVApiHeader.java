package com.norlelor.tvapi;

import java.util.ArrayList;
import java.util.List;

/**
 * Extra headers of one legacy request, each "Name: value".
 */
public class TVApiHeader {
    private final List<String> headers = new ArrayList<>();

    public TVApiHeader add(String name, String value) {
        headers.add(name + ": " + value);
        return this;
    }

    public List<String> getHeaders() {
        return headers;
    }
}
