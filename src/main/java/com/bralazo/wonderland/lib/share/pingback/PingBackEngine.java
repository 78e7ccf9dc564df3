package com.bralazo.wonderland.lib.share.pingback;

import java.util.Map;

/**
 * 打点策略接口
 *
 */
public interface PingBackEngine
{
    /**
     * 提交打点数据
     *
     * @param params 打点参数集合
     */
    void send(Map<String, String> params);

    /**
     * 添加打点公传参数
     *
     * @param params 要添加到Map中的公参
     */
    void addParams(Map<String, String> params);

    /**
     * 获取打点的公传参数
     *
     * @return 打点公传参数集合
     */
    Map<String, String> getParams();
}
