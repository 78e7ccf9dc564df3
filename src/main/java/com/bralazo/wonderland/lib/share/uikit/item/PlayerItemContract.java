/*
 * Pairs a presenter with a view that displays EPGData, adding nothing to the base item contracts.
 */
package com.bralazo.wonderland.lib.share.uikit.item;

import com.bralazo.wonderland.lib.share.basic.model.http.EPGData;

public interface PlayerItemContract
{
    interface PlayerItemViewContract extends ItemContract2.Presenter<PlayerItemDataContract>{
    }
    interface PlayerItemDataContract extends ItemContract2.DataView<EPGData>{
    }

}
