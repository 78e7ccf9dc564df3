/*
 * Declares an empty presenter and view pair through which titled card items pass EPGData to their
 * view.
 */
package com.bralazo.wonderland.lib.share.uikit.item;

import com.bralazo.wonderland.lib.share.basic.model.http.EPGData;

public interface TitledEpgContract {
    interface TitledEpgViewContract extends ItemContract2.Presenter<TitledEpgDataContract>{
    }
    interface TitledEpgDataContract extends ItemContract2.DataView<EPGData>{
    }

}
