package com.bralazo.wonderland.lib.share.uikit.item;

import android.view.View;

/**
 * The small player item (5002) and its view: the view is a player view; the presenter follows
 * the view's clicks, attach, visibility and the activity's pause and resume.
 */
public interface SmallPlayerContract {
    interface SmallPlayerPresenter extends ItemContract2.Presenter<SmallPlayerCallback> {
        void onItemClick(View view);

        void onAttach();

        void onDetach();

        void onShow();

        void onHide();

        void onActivityPause();

        void onActivityResume();
    }

    /**
     * No members of its own: the item's view is the player view and is used wherever a player view
     * is.
     */
    interface SmallPlayerCallback extends PlayerContract.PlayerView {
    }
}
