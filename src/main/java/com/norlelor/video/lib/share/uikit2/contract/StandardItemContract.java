package com.norlelor.video.lib.share.uikit2.contract;

/**
 * Standard poster item: the presenter is an item that knows its view and its live-corner observer.
 */
public class StandardItemContract {
    public interface Presenter extends ItemContract.Presenter {
        void setView(View view);

        void addLiveCornerObserver();

        void removeLiveCornerObserver();
    }

    public interface View {
    }
}
