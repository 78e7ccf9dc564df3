/*
 * Per-item request settings handed to native code by JAPIGroup.createAPIItem together with the
 * item name. Both constructors set the same nine fields in the same order. The longer one also
 * sets caching, while the shorter leaves bCacheable false and nCacheTime 0.
 */
package com.norlelor.universalapi.wrapper.javawrapperforandroid;

/**
 * 默认请求配置类，用于初始化默认请求配置信息
 */
public class JAPIItemConfig {
    /**
     * These initial values matter only for fields a constructor skips; both constructors assign
     * the first nine, so only the two cache fields can keep their initial values, through the
     * shorter constructor.
     */
    public String strPath                       = null;                                 /**< 请求路径*/
    public JAPIInitializeDataType.APIRequestType requestType    = null;                 /**< 请求类型GET,POST*/
    public boolean bRealTimeResponse            = false;                                /**< 是否处理某些情况下prepareDone/done回调不能实时返回*/
    public boolean bAllowRedirect               = false;                                /**< 是否允许url重定向*/
    /**
     * Stored as given, with no link to bAllowRedirect; a value of 5 with bAllowRedirect false is
     * kept unchanged.
     */
    public int nMaxRedirects                    = 0;                                    /**< 允许重定向最大次数*/
    public boolean bUsePingback                 = false;                                /**< 是否使用pingback*/
    public boolean bUrlNeedEscape               = false;                                /**< 是否转义url中的中文*/
    public boolean bAllResult                   = false;                                /**< 是否将所有请求参数，结果，错误信息以及各阶段事件返回*/
    public boolean bPrintKeyLog                 = false;                                /**< true 输出重要日志，比如Error和ret_code日志,false 不输出日志*/
    public boolean bCacheable                   = false;                                /**< 是否使用缓存*/
    /**
     * No unit or range check is applied here; the value is stored as passed.
     */
    public int nCacheTime                       = 0;                                    /**< 缓存时间*/

    /**
     * Six of the nine arguments are booleans, so swapping two still compiles. The parameter
     * bRealTimeCallback is stored in bRealTimeResponse.
     */
    public JAPIItemConfig(String strPath, JAPIInitializeDataType.APIRequestType requestType,
                          boolean bRealTimeCallback, boolean bAllowRedirect, int nMaxRedirects, boolean bUsePingback,
                          boolean bUrlNeedEscape, boolean bAllResult, boolean bPrintKeyLog) {
        this.strPath         = strPath;
        this.requestType        = requestType;
        this.bRealTimeResponse   = bRealTimeCallback;
        this.bAllowRedirect  = bAllowRedirect;
        this.nMaxRedirects       = nMaxRedirects;
        this.bUsePingback         = bUsePingback;
        this.bUrlNeedEscape = bUrlNeedEscape;
        this.bAllResult = bAllResult;
        this.bPrintKeyLog =  bPrintKeyLog;
    }

    public JAPIItemConfig(String strPath, JAPIInitializeDataType.APIRequestType requestType,
                          boolean bRealTimeCallback, boolean bAllowRedirect, int nMaxRedirects, boolean bUsePingback,
                          boolean bUrlNeedEscape, boolean bAllResult, boolean bPrintKeyLog,
                          boolean bCacheable, int nCacheTime) {
        this.strPath         = strPath;
        this.requestType        = requestType;
        this.bRealTimeResponse   = bRealTimeCallback;
        this.bAllowRedirect  = bAllowRedirect;
        this.nMaxRedirects       = nMaxRedirects;
        this.bUsePingback         = bUsePingback;
        this.bUrlNeedEscape = bUrlNeedEscape;
        this.bAllResult = bAllResult;
        this.bPrintKeyLog =  bPrintKeyLog;
        this.bCacheable = bCacheable;
        this.nCacheTime = nCacheTime;
    }

}
