/*
 * Extends the card Presenter with a call to update the subscribe state, and declares an empty
 * View.
 */
package com.norlelor.video.lib.share.uikit2.contract;

public class SubscribeCardContract {
    public interface Presenter extends CardContract.Presenter {
        void updateSubscribeState();
    }

    public interface View {

    }
}
