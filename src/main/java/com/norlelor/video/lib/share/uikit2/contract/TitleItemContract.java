/*
 * Declares an item Presenter that adds a single title getter.
 */
package com.norlelor.video.lib.share.uikit2.contract;

public interface TitleItemContract {
    public interface Presenter extends ItemContract.Presenter {
        String getTitle();
    }
}
