/*
 * Singleton that sets up the log-record SDK and exposes its log core, upload core and upload
 * settings. initialize builds a LogRecordFeature and starts its upload core with the application
 * context and package name. It then registers the log core with LogRecord, starts that core with a
 * logcat listener and publishes a GlobalConfig of device and app details. The other accessors
 * depend on initialize having run first.
 */
package com.norlelor.logrecord;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.norlelor.data.SdkConfig;
import com.norlelor.logrecord.upload.ExtraInfoParams;
import com.norlelor.logrecord.upload.UploadFlags;
import com.norlelor.report.ILogRecordFeature;
import com.norlelor.report.LogRecord;
import com.norlelor.report.sdk.core.log.DefaultLogCatListener;
import com.norlelor.report.sdk.core.log.ILogCore;
import com.norlelor.report.sdk.core.upload.IUploadCore;
import com.norlelor.report.sdk.core.upload.config.GlobalConfig;
import com.norlelor.report.sdk.core.upload.config.LogRecordConfigUtils;
import com.norlelor.report.sdk.core.upload.config.UploadExtraInfo;
import com.norlelor.report.sdk.core.upload.config.UploadOption;
import com.norlelor.report.sdk.LogRecordFeature;
import com.norlelor.video.lib.framework.core.env.AppRuntimeEnv;

public final class LogRecordProvider
{

    private ILogRecordFeature feature;
    private ILogCore logCore;
    private IUploadCore uploadCore;
    /**
     * Created on the first getInstance call and kept for the process.
     */
    private static LogRecordProvider instance = null;
    /**
     * Never changed inside this class, so the log core is always started with debugging off.
     */
    private boolean debugEnabled = false;

    private LogRecordProvider() {
    }

    public static LogRecordProvider getInstance() {
        if (instance == null) {
          instance = new LogRecordProvider();
         }

        return instance;
    }

    public final void initialize() {
         this.feature = new LogRecordFeature();
         Context context = AppRuntimeEnv.get().getApplicationContext();
         Log.d("LogRecordProvider", "initializeLogRecord begin: " + feature);
             if (feature != null) {
                 this.logCore = feature.getLogCore();
                 this.uploadCore = feature.getUploadCore();
                 // The upload core is set up with the application context and its package name
                 // before the log core.
                 this.uploadCore.init(context, context.getPackageName());
                 LogRecord.setLogCore(logCore);

                 Context appContext = AppRuntimeEnv.get().getApplicationContext();
                 DefaultLogCatListener listener = new DefaultLogCatListener(appContext);
                 logCore.init(appContext, listener, debugEnabled, true);

                 GlobalConfig globalConfig = new GlobalConfig();
                 globalConfig.setUuid(SdkConfig.getInstance().getUuid())
                        .setAndroidModel(Build.MODEL.replace(" ", "-"))
                        .setAndroidVerion(Build.VERSION.RELEASE)
                        .setAppVersion(com.norlelor.sdk.player.Build.getVersion())
                        .setHardwareInfo(Build.MODEL).setHcdnStatus(true);
                 LogRecordConfigUtils.setGlobalConfig(globalConfig);
                 Log.d("LogRecordProvider", "initializeLogRecord end: " + feature);
             }
         }

    public final ILogCore getLogCore() {
         return this.logCore;
    }

    public final IUploadCore getUploadCore() {
        // Asks the feature each time instead of returning the stored field, so initialize must
        // have run first.
        return this.feature.getUploadCore();
    }

    /**
     * Returns null before initialize. Otherwise it fills the feature's option from the flag map,
     * so paramUploadFlags must be non-null once an option exists.
     */
    public final UploadOption getUploadOption(UploadFlags paramUploadFlags) {
        UploadOption option = null;
        if (this.feature != null) {
            option = this.feature.getUploadOption(); }
        if (option != null) {
            option.parseUploadOptionMap(paramUploadFlags.getFlags()); }
        return option;
    }

    /**
     * Same pattern as getUploadOption: null before initialize, otherwise the feature's extra info
     * filled from the given parameter map.
     */
    public final UploadExtraInfo getUploadExtraInfo(ExtraInfoParams paramExtraInfoParams) {
        UploadExtraInfo extraInfo = null;
        if (this.feature != null) {
           extraInfo = this.feature.getUploadExtraInfo();
        }

        if (extraInfo != null) {
            extraInfo.parseUploadExtraInfoMap(paramExtraInfoParams.getParams());
        }
        return extraInfo;
    }

    /**
     * Does nothing before initialize, and asks the feature for its log core rather than using the
     * stored field.
     */
    public final void takeSnapshot() { if (this.feature != null)
          this.feature.getLogCore().snapShot();
    }
 }
