package com.norlelor.logrecord.upload;

import java.util.HashMap;
import java.util.Map;

/** Extra information sent with a log upload, as string keys mapped to values. */
public final class ExtraInfoParams {
    private final Map<String, Object> params = new HashMap<>();

    /**
     * Returns the live map, so callers add their entries directly into it.
     */
    public Map<String, Object> getParams() {
        return params;
    }
}
