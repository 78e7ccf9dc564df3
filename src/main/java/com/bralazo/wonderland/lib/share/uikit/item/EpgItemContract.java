/*
 * Pairs a presenter with a view that receives one EPGData; SingleEpgItem implements the presenter
 * side.
 */
package com.bralazo.wonderland.lib.share.uikit.item;

import com.bralazo.wonderland.lib.share.basic.model.http.EPGData;

/**
 * 定义epg item布局
 */

public interface EpgItemContract {
    interface EpgPresenter extends ItemContract2.Presenter<EpgDataView> {

    }


    interface  EpgDataView extends ItemContract2.DataView<EPGData> {

    }

}
