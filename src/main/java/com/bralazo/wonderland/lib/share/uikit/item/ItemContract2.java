/*
 * Generic contract that pairs a view accepting data of type T with a presenter that receives that
 * view through bindView.
 */
package com.bralazo.wonderland.lib.share.uikit.item;

import com.bralazo.wonderland.lib.share.homepage.PageContract2;

/**
 * 定义item层复用的接口
 */
public interface ItemContract2 {

    /**
     * 当互动UI数据可用后，UI和Data需要绑定配对
     */
    interface DataView<T> {
        void updateUI(T data);
    }

    /**
     * Every item presenter is also a page presenter from PageContract2.
     */
    interface Presenter<V extends DataView> extends PageContract2.Presenter {
        /**
         * UI和Data绑定
         */
        void bindView(V viewData);
    }


}
