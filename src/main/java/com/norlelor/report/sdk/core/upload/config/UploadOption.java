package com.norlelor.report.sdk.core.upload.config;

import java.util.Map;

/**
 * Which parts an upload carries (trace, logcat, ads log).
 */
public interface UploadOption {
    /**
     * Fills the choices from string-keyed values given by the host.
     */
    void parseUploadOptionMap(Map<String, Object> map);
}
