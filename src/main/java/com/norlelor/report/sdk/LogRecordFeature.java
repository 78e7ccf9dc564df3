/*
 * Implements ILogRecordFeature by holding one LogCore and one UploadCore, both created with the
 * object and returned unchanged by their getters, while the two settings getters build a new
 * object on every call.
 */
package com.norlelor.report.sdk;

import com.norlelor.report.ILogRecordFeature;
import com.norlelor.report.sdk.core.log.ILogCore;
import com.norlelor.report.sdk.core.log.LogCore;
import com.norlelor.report.sdk.core.upload.IUploadCore;
import com.norlelor.report.sdk.core.upload.UploadCore;
import com.norlelor.report.sdk.core.upload.config.UploadExtraInfo;
import com.norlelor.report.sdk.core.upload.config.UploadExtraInfoImpl;
import com.norlelor.report.sdk.core.upload.config.UploadOption;
import com.norlelor.report.sdk.core.upload.config.UploadOptionImpl;

/**
 * The log SDK: one log core and one upload core; each upload gets new settings.
 */
public class LogRecordFeature implements ILogRecordFeature {
    private final ILogCore mLogCore = new LogCore();
    private final IUploadCore mUploadCore = new UploadCore();

    @Override
    public ILogCore getLogCore() {
        return mLogCore;
    }

    @Override
    public IUploadCore getUploadCore() {
        return mUploadCore;
    }

    /**
     * A new UploadOptionImpl per call, so a caller that fills one through parseUploadOptionMap
     * does not change what another caller gets.
     */
    @Override
    public UploadOption getUploadOption() {
        return new UploadOptionImpl();
    }

    @Override
    public UploadExtraInfo getUploadExtraInfo() {
        return new UploadExtraInfoImpl();
    }
}
