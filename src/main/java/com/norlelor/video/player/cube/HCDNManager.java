/*
 * Starts and stops the plugin's cube service once per process through a single shared downloader
 * wrapper. initialize reads the native library path from a JSON map and loads that library. It
 * then passes the context, the config root, the clean flag and the package name, and records
 * whether StartCube succeeded. stop and setCleanAvailable act only while that flag is set.
 * initialize and stop are synchronized on the class, so a start and a stop cannot interleave.
 */
package com.norlelor.video.player.cube;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.norlelor.sdk.utils.StringUtils;
import com.norlelor.video.lib.framework.core.utils.LogUtils;

public class HCDNManager {
    private static final String sTag = "HCDNManager";
    /**
     * Creating this field initializes the wrapper class, so the plugin jar is loaded the first
     * time HCDNManager is used.
     */
    private static final HCDNDownloaderCreatorWrapper sHCDNCreator = new HCDNDownloaderCreatorWrapper();
    private static final String LIB_CUBE = "libCube.so";

    /**
     * True only after StartCube returned true, and false again after stop.
     */
    private static boolean mInitialized = false;

    private HCDNManager() {}

    /**
     * Initialize HCDN Module
     */
    public static synchronized void initialize(Context ctx, String modulePathJson, String rootConfigPath, boolean useClean) {
        if (LogUtils.mIsDebug) {
            LogUtils.d(sTag, "initialize(), mInitialized:" + mInitialized + ",isCleanEnable:" + useClean);
        }
        // A failed start leaves the flag false, so a later call repeats the whole sequence,
        // including loading the native library again.
        if (!mInitialized) {
            String libCubePath = parsePathJson(LIB_CUBE, modulePathJson);
            // A missing key or empty JSON gives null, so initialize returns without starting the
            // cube or changing state.
            if (StringUtils.isEmpty(libCubePath)) {
                if (LogUtils.mIsDebug) {
                    LogUtils.d(sTag, "initialize(), libCubePath:" + libCubePath + ", return");
                }
                return;
            }
            if (LogUtils.mIsDebug) {
                LogUtils.d(sTag, "libCubePath:" + libCubePath);
            }
            // The library must be loaded before the parameters are set and StartCube runs.
            sHCDNCreator.loadNative(libCubePath);
            String packageName = ctx.getPackageName();

            sHCDNCreator.SetContext(ctx);
            sHCDNCreator.SetAssistantParam("root_config_path", rootConfigPath);
            // Booleans are sent as the strings "1" or "0" because the plugin takes only string
            // parameters.
            sHCDNCreator.SetAssistantParam("clean_switch", (useClean) ? "1" : "0");
            sHCDNCreator.SetAssistantParam("package_name", packageName);
            mInitialized = sHCDNCreator.StartCube();
            if (LogUtils.mIsDebug) {
                LogUtils.d(sTag, "StartCube(), mSuccessed:" + mInitialized);
            }
        }
    }

    public static synchronized void stop() {
        if (!mInitialized) {
            if (LogUtils.mIsDebug) {
                LogUtils.d(sTag, "stop(), should initializeHCDNManagerfirst");
            }
            return;
        }
        if (LogUtils.mIsDebug) {
            LogUtils.d(sTag, "stop()");
        }
        sHCDNCreator.StopCube();
        mInitialized = false;
    }

    public static void setCleanAvailable(boolean isAvailable) {
        if (!mInitialized) {
            return;
        }
        if (LogUtils.mIsDebug) {
            LogUtils.d(sTag, "setCleanAvailable() " + isAvailable);
        }
        // Ignored until initialize has started the cube successfully.
        sHCDNCreator.SetAssistantParam("clean_available", (isAvailable) ? "1" : "0");
    }

    /**
     * Parse Json Data to Get Module's Path, i.e libCube.so's Path
     * @param module Module Name
     * @param pathJson Json Data
     * @return Module Path
     */
    private static String parsePathJson(String module, String pathJson) {
        String modulePath = null;
        if (!StringUtils.isEmpty(pathJson)) {
            // fastjson throws on malformed JSON, and the exception propagates out of initialize
            // because nothing here catches it.
            JSONObject jsonObj = JSON.parseObject(pathJson);
            if (jsonObj.containsKey(module)) {
                // For example, {"libCube.so":"/data/lib/libCube.so"} with module "libCube.so"
                // yields "/data/lib/libCube.so".
                modulePath = jsonObj.getString(module);
            }
        }
        return modulePath;
    }
}
