package com.norlelor.report.sdk.core.upload.config;

import java.util.Map;

/**
 * Extra texts sent with an upload (API record, APK info, client log, ads log, CDN info …).
 */
public interface UploadExtraInfo {
    /**
     * Fills this object from string-keyed values given by the host.
     */
    void parseUploadExtraInfoMap(Map<String, Object> map);
}
