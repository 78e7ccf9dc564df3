/*
 * Pairs a presenter with a view that shows one EPGData poster; EpgTitleItem implements the
 * presenter side.
 */
package com.bralazo.wonderland.lib.share.uikit.item;

import com.bralazo.wonderland.lib.share.basic.model.http.EPGData;

/**
 * 单个海报显示协议
 */

public interface EpgSingleContract {
    interface SinglePresenter extends ItemContract2.Presenter<SingleView> {

    }


    interface SingleView extends ItemContract2.DataView<EPGData> {

    }
}
