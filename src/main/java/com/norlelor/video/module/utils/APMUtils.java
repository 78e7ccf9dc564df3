/*
 * Forwards business exceptions to a single process-wide monitor installed through setMonitor.
 * Until a monitor is set, reports are dropped without notice, and each later setMonitor replaces
 * the earlier one.
 */
package com.norlelor.video.module.utils;

import android.support.annotation.Keep;
import android.support.annotation.NonNull;

/**
 * 业务异常，调用 {@link #setMonitor(IMonitor)}监听即可
 */
@Keep
public final class APMUtils {

    private APMUtils() {
    }

    private static IMonitor sMonitor;

    public static void setMonitor(@NonNull IMonitor monitor) {
        APMUtils.sMonitor = monitor;
    }

    public static void reportBizException(Throwable throwable, String bizInfo) {
        // The null check lets code report before startup has installed a monitor, without failing.
        if (null != sMonitor) {
            sMonitor.reportBizException(throwable, bizInfo);
        }
    }

    @Keep
    public interface IMonitor {
        void reportBizException(Throwable throwable, String bizInfo);
    }

}
