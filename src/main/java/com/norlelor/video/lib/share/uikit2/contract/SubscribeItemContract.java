/*
 * Declares a subscribe item Presenter, built on StandardItemContract.Presenter, that is given a
 * View through setView. It also declares a View whose updateBtn takes an int subscribe type like
 * the one getSubscribeType returns.
 */
package com.norlelor.video.lib.share.uikit2.contract;

import android.content.Context;

public interface SubscribeItemContract {
    public interface Presenter extends StandardItemContract.Presenter {
        void setView(SubscribeItemContract.View view);
        int getSubscribeType();
        void onItemClick(android.view.View view);
        void onBtnClick(CharSequence tag, Context context);
        void addSubscribeObserver();
        void removeSubscribeObserver();
    }

    public interface View {
        void updateBtn(int subscribeType);
    }
}
