package com.norlelor.video.lib.share.data.lifecycle;

/**
 * 生命周期事件来源标识接口
 */
public interface LifecycleEvent {
}
