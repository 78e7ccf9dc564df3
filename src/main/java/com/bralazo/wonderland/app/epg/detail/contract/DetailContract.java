package com.bralazo.wonderland.app.epg.detail.contract;

import com.bralazo.wonderland.lib.share.basic.datamanager.EPGDataModel;
import com.bralazo.wonderland.lib.share.basic.model.http.EPGData;

import java.util.List;

/**
 * Detail screen: the presenter loads an album's data and hands each part to the view on the main
 * thread.
 */
public class DetailContract {
    /**
     * Each method carries one part of the page, as its doc says, whatever its name.
     * DetailPresenterImpl calls them only on the main thread.
     */
    public interface View2 {
        /** The episode to play. */
        void showData(EPGData data);

        /** The album (page) data shown in the player row. */
        void addData(EPGData data);

        /** The playing episode's details (description, tags). */
        void removeData(EPGData data);

        /** The album's episode list (or BI recommendations). */
        void showModel(EPGDataModel model);

        /** The collection (super) list. */
        void showDataList(List<EPGData> datas);

        /** The video recommendations. */
        void addDataList(List<EPGData> datas);

        /** Plays the episode last given to showData. */
        void registerFuncListener();
    }

    public interface Presenter {
        /**
         * Attach before loadData; results that arrive with no view attached are dropped.
         */
        void attach(View2 view);

        /**
         * A new call makes every later result of the earlier call be dropped.
         */
        void loadData(EPGData data);
    }
}
