package com.norlelor.video.module.v2;

import android.support.annotation.Keep;

/**
 * Logger slot of the module manager (deprecated there; LogUtils does the logging).
 */
@Keep
public interface ILogger {
}
