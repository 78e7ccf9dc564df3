/*
 * Contract for a page loader driven by a UI engine: set the engine and listeners, call init, then
 * refresh, loadMore, reloadFromCache or refreshCard as needed; results arrive as UikitEvent
 * objects through Listener.
 */
package com.bralazo.wonderland.lib.share.loader;

import com.norlelor.video.lib.share.uikit2.UIKitEngine;
import com.norlelor.video.lib.share.uikit2.model.Base;
import com.bralazo.wonderland.lib.share.homepage.CardInfoProvider;

/**
 * uikit数据加载器接口
 */
public interface UikitLoader {

    /**
     * 刷新数据
     */
    void refresh();

    /**
     * 根据page数据，加载下一页
     * 
     * @param base 用于通知接口进行分页处理
     */
    void loadMore(Base base);

    /**
     * 从缓存中加载数据
     */
    void reloadFromCache();

    /**
     * 刷新指定卡片的数据
     * 
     * @param cardId 刷新的卡片id
     * @param cardInfoProvider 创建卡片的接口
     */
    void refreshCard(int cardId, CardInfoProvider cardInfoProvider);

    void setEngine(UIKitEngine engine);

    void init();
    
    void addListener(Listener listener);

    void removeListener(Listener listener);

    //监听数据加载的回调
    public interface Listener {
        /**
         * Called on the main thread in UikitDataLoader for each dispatched event.
         */
        void onEvent(UikitEvent event);
    }
}
