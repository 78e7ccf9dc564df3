/*
 * Declares an empty presenter and view pair for items that show EPGData, narrowing the generic
 * base contracts.
 */
package com.bralazo.wonderland.lib.share.uikit.item;

import com.bralazo.wonderland.lib.share.basic.model.http.EPGData;

public interface SingleEpgContract
{
    interface SingleEpgViewContract extends ItemContract2.Presenter<SingleEpgDataContract>{
    }
    interface SingleEpgDataContract extends ItemContract2.DataView<EPGData>{
    }

}
