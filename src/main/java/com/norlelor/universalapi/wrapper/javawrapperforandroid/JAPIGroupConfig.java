/*
 * Plain settings object for a request group, read by JAPIGroup's constructor through native
 * createGroup. Fields are public and can be changed after construction. Defaults: SSL verification
 * off, 3 tries, 10000 ms connect and 15000 ms transfer timeouts, debug output on, no common
 * headers.
 */
package com.norlelor.universalapi.wrapper.javawrapperforandroid;

import java.util.Map;

public class JAPIGroupConfig {
    public boolean bVerifySSL                   = false;                                    /**< 是否验证SSL */
    public String  strCertFullpath              = "";                                       /**< SSL证书文件地址：bVerifySSL为true时必须提供*/
    public int     nMaxTryCount                 = 3;                                        /**< IO自动重试次数 */
    public long nConnectionTimeoutMs            = 10000;                                    /**< 连接超时毫秒数 */
    public long nTransferTimeoutMs              = 15000;                                    /**< 下载超时毫秒数 */
    public boolean bOutputLogD                  = true;                                     /**< 是否输出请求参数，recv header等信息日志 */
    public String strHost                       = null;                                     /**< 域名*/
    public String strProtocol                   = null;                                     /**< 协议(http/https/...)*/
    public Map<String,String> commonHeader      = null;                                     /**< 通用请求头*/

    /**
     * Sets only host and protocol; every other field keeps its default, and commonHeader stays
     * null.
     */
    public JAPIGroupConfig(String strHost, String strProtocol) {
        this.strHost        = strHost;
        this.strProtocol    = strProtocol;
    }

    /**
     * Sets everything except bOutputLogD and commonHeader, which keep their defaults of true and
     * null; assign those fields directly if other values are needed.
     */
    public JAPIGroupConfig(String strHost, String strProtocol,
                           boolean bVerifySSL, String strCertPath,
                           int maxTryCount, long connectionTimeoutMs, long transferTimeoutMs) {
        this.strHost                = strHost;
        this.strProtocol            = strProtocol;
        this.bVerifySSL             = bVerifySSL;
        this.strCertFullpath        = strCertPath;
        this.nMaxTryCount           = maxTryCount;
        this.nConnectionTimeoutMs   = connectionTimeoutMs;
        this.nTransferTimeoutMs     = transferTimeoutMs;
    }
}
