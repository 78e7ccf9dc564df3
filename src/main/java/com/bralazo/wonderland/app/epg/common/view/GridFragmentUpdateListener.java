/*
 * Callbacks through which GridFragment reports item-count changes and each loaded page.
 */
package com.bralazo.wonderland.app.epg.common.view;

/**
 * EPG使用的grid更新数据或UI上的回调
 */
public interface GridFragmentUpdateListener {
    void onItemCountChanged(int originCount, int currentCount);

    void onPageLoaded(boolean isRefresh, int addCount, int totalCount);
}
