/*
 * Upgrade response in which upType is an int and the version, module type, checksum, URL and tip
 * are strings.
 */
package com.bralazo.wonderland.lib.share.basic.model.http;

import com.bralazo.wonderland.lib.share.basic.model.BaseResult;

public class UpgradeData extends BaseResult {

    public int upType;

    /**
     * upFileMd5 : 升级包MD5
     * upUrl : 升级包地址
     * upTip : 升级提示
     */
    public String upVer;
    public String modType;
    public String upFileMd5;
    public String upUrl;
    public String upTip;
}
