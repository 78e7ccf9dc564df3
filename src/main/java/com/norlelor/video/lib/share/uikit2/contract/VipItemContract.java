/*
 * Declares an item Presenter adding nothing beyond ItemContract.Presenter.
 */
package com.norlelor.video.lib.share.uikit2.contract;

public class VipItemContract {
    public interface Presenter extends ItemContract.Presenter {
    }
}
