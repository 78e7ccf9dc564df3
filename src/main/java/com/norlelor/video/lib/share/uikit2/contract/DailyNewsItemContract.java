/*
 * Declares an item Presenter that adds paired calls to register and unregister a data-update
 * observer.
 */
package com.norlelor.video.lib.share.uikit2.contract;

public class DailyNewsItemContract {
    public interface Presenter extends ItemContract.Presenter {
        public void registerDataUpdateObserver();
        public void unregisterDataUpdateObserver();
    }
}
