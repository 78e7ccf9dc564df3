package com.bralazo.wonderland.lib.share.host;

import com.bralazo.wonderland.BuildConfig;
import com.bralazo.wonderland.lib.framework.core.context.AppContext;
import com.norlelor.data.SdkConfig;

/**
 * The host APK's build facts (the values its HostBuild module serves), read at start into the
 * app's build info.
 */
public class HostInfo {

    public String getUuid() {
        return SdkConfig.getInstance().getUuid();
    }

    public String getApkVersion() {
        return BuildConfig.VERSION_NAME;
    }

    public String getPackageName() {
        return AppContext.getInstance().getContext().getPackageName();
    }

    /** The platform code the pingbacks carry as p2 (see DefaultPingBackEngine). */
    public String getPingbackP2() {
        return "3133";
    }

    public String getSvnRevision() {
        return String.valueOf(BuildConfig.VERSION_CODE);
    }

    public String getHostVersion() {
        return BuildConfig.VERSION_NAME;
    }
}
