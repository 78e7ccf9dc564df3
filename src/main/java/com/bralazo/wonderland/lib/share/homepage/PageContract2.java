/*
 * Declares a page presenter type that adds nothing to ItemContract.Presenter.
 */
package com.bralazo.wonderland.lib.share.homepage;

import com.norlelor.video.lib.share.uikit2.contract.ItemContract;

public interface PageContract2 {

    public interface Presenter extends ItemContract.Presenter {
    }
}
