package com.norlelor.report;

import com.norlelor.report.sdk.core.log.ILogCore;
import com.norlelor.report.sdk.core.upload.IUploadCore;
import com.norlelor.report.sdk.core.upload.config.UploadExtraInfo;
import com.norlelor.report.sdk.core.upload.config.UploadOption;

/**
 * The log SDK as a host sees it: the log core, the upload core and fresh upload settings.
 */
public interface ILogRecordFeature {
    ILogCore getLogCore();

    IUploadCore getUploadCore();

    /**
     * Callers fill the returned settings per upload; LogRecordFeature hands out a new object on
     * each call.
     */
    UploadOption getUploadOption();

    UploadExtraInfo getUploadExtraInfo();
}
