package com.bralazo.wonderland.lib.share.loader;

import com.norlelor.video.lib.share.uikit2.model.Base;

/**
 * 数据加载通用接口，对外统一通过{@link #load}进行加载<br/>
 */
public interface DataLoader<T> {
    /**
     * 加载数据，结果通过{@link LoadCallback}返回
     * 
     * @param base 请求的所需要的数据包含在{@link Base}中
     * @param callback 回调
     */
    void load(Base base, LoadCallback<T> callback);
}
