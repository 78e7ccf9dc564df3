package com.norlelor.video.lib.share.data;

/**
 * @描述 异步操作的订阅对象接口
 */
public interface Subscription {
}
