/*
 * Holds per-request API options such as redirects, pingback, URL escaping, logging and caching,
 * filled from plain values, from fixed defaults or from an ItemConfig annotation.
 */
package com.norlelor.tvapi.params;

import com.norlelor.tvapi.anntation.ItemConfig;

public class ApiItemConfig {
    // 是否需要实时返回
    public boolean bRealTimeResponse;

    // 是否允许接口重定向
    public boolean bAllowRedirect;

    // 接口重定向的最大次数
    public int nMaxRedirects;

    // 是否使用pingback
    public boolean bUsePingback;

    // url是否需要escape编码
    public boolean bUrlNeedEscape;

    //是否取所有数据
    public boolean bAllResult;

    // 是否打印关键log日志
    public boolean bPrintKeyLog;

    //是否缓存
    public boolean bCacheable = false;

    //缓存时间
    public int nCacheTime = 0;

    /**
     * Leaves caching off: bCacheable stays false and nCacheTime stays 0 from the field
     * initialisers.
     */
    public ApiItemConfig(boolean bRealTimeResponse, boolean bAllowRedirect, int nMaxRedirects, boolean bUsePingback,
                          boolean bUrlNeedEscape, boolean bAllResult, boolean bPrintKeyLog) {
        this.bRealTimeResponse = bRealTimeResponse;
        this.bAllowRedirect = bAllowRedirect;
        this.nMaxRedirects = nMaxRedirects;
        this.bUsePingback = bUsePingback;
        this.bUrlNeedEscape = bUrlNeedEscape;
        this.bAllResult = bAllResult;
        this.bPrintKeyLog = bPrintKeyLog;
    }

    public ApiItemConfig(boolean bRealTimeResponse, boolean bAllowRedirect, int nMaxRedirects, boolean bUsePingback,
                         boolean bUrlNeedEscape, boolean bAllResult, boolean bPrintKeyLog,
                         boolean cacheable, int nCacheTime) {
        this.bRealTimeResponse = bRealTimeResponse;
        this.bAllowRedirect = bAllowRedirect;
        this.nMaxRedirects = nMaxRedirects;
        this.bUsePingback = bUsePingback;
        this.bUrlNeedEscape = bUrlNeedEscape;
        this.bAllResult = bAllResult;
        this.bPrintKeyLog = bPrintKeyLog;
        this.bCacheable = cacheable;
        this.nCacheTime = nCacheTime;
    }

    /**
     * Builds a new instance on each call, so a caller may change its public fields without
     * touching the defaults other callers get.
     */
    public static ApiItemConfig defaultConfig() {
        return new ApiItemConfig();
    }

    public ApiItemConfig() {
        // Defaults: no real-time response, no redirects with a limit of 0, and pingback, URL
        // escaping, all results and key logging turned on.
        this(false, false, 0, true, true, true, true);
    }

    public ApiItemConfig(ItemConfig itemConfig) {
        // Goes through the seven-argument constructor, so the annotation never sets the caching
        // fields; they stay false and 0.
        this(itemConfig.bRealTimeResponse(), itemConfig.bAllowRedirect(), itemConfig.nMaxRedirects(),
                itemConfig.bUsePingback(), itemConfig.bUrlNeedEscape(), itemConfig.bAllResult(),
                itemConfig.bPrintKeyLog());
    }
}
