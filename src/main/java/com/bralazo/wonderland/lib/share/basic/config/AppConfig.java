package com.bralazo.wonderland.lib.share.basic.config;

/**
 * Fixed values the app sends with its account and VIP requests and reports as its platform:
 * agent type (appVersionCode), platform type id (deviceCode), the user fields asked for
 * (userInfoPath), platform (hashSalt), business source (vrsCode), protocol version and the VIP
 * types asked about (bitrateLevels).
 */
public final class AppConfig {
    /**
     * These compile-time constants are inlined into callers, so changing one needs the callers
     * recompiled.
     */
    public static final String appVersionCode = "tv";
    public static final String deviceCode = "tv_child";
    public static final String userInfoPath = "userinfo,vip_info";
    public static final String hashSalt = "tv";
    public static final String vrsCode = "child";
    public static final String protocolVersion = "1.0";
    public static final String bitrateLevels = "1";

    private AppConfig() {
    }
}
