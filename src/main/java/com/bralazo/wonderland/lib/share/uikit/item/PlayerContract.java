/*
 * Declares the presenter and view pair for an embedded player. The presenter receives lifecycle
 * calls from attach through release, plus the view that hosts playback. The view exposes its
 * context and player container and receives a callback for each player stage.
 */
package com.bralazo.wonderland.lib.share.uikit.item;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bralazo.wonderland.lib.share.basic.model.http.EPGData;

/**
 * 定义player的UI显示和事件分发
 */

public interface PlayerContract {
    interface PlayerPresenter extends ItemContract2.Presenter<PlayerView> {
        void onAttach();

        void setPlayerView(View view);

        void onDetach();

        void onResume();

        void onPause();

        void onStop();

        void onRelease();
    }


    interface PlayerView extends ItemContract2.DataView<EPGData> {
        void hidePlayer();

        void showPlayer();

        Context getContext();

        void onPlayError();

        /**
         * Most stage callbacks pair a boolean with the EPGData they concern.
         */
        void onInitView(boolean init, EPGData data);

        void onPlayPause(boolean pause, EPGData data);

        void onPlayerInited(boolean inited, EPGData data);

        void onStartPlay(boolean vipCodeIntercept, EPGData data);

        void onPlayRelease(boolean release, EPGData data);

        ViewGroup getPlayerContainer();

        void onPlayDataFetched(boolean success, EPGData data);

    }
}
