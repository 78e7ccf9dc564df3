package com.bralazo.wonderland.lib.share.host;

import com.bralazo.wonderland.BuildConfig;
import com.bralazo.wonderland.lib.framework.core.context.AppContext;

/**
 * The host APK's build facts (the values its HostBuild module serves), read at start into the
 * app's build info.
 */
public class HostInfo {
    /** The host build's own UUID, fixed with the build as its version is. */
    private static final String UUID = "e67c336b-bebf-4697-9c33-72dd4a884503";

    public String getUuid() {
        return UUID;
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

    /**
     * The version code is given as the revision: a versionCode of 42 gives "42".
     */
    public String getSvnRevision() {
        return String.valueOf(BuildConfig.VERSION_CODE);
    }

    /**
     * Same value as getApkVersion; both follow the build's version name.
     */
    public String getHostVersion() {
        return BuildConfig.VERSION_NAME;
    }
}
