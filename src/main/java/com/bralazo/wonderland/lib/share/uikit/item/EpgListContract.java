/*
 * Pairs a presenter with a view that receives a whole EPGData list; EpgListItem implements the
 * presenter and pushes lists to ListView2.
 */
package com.bralazo.wonderland.lib.share.uikit.item;

import com.bralazo.wonderland.lib.share.basic.model.http.EPGData;

import java.util.List;

/**
 * 定义EPG列表UI数据填充
 */

public interface EpgListContract {
    interface ListPresenter extends ItemContract2.Presenter<ListView2> {

    }


    interface  ListView2 extends ItemContract2.DataView<List<EPGData>> {

    }
}
