/*
 * Bridges DetailDataLoader's six callbacks to the view. Each callback goes through post, which
 * drops results that carry an error or no data and runs the matching view call on the main looper.
 * The loadId counter tags each load, so a result runs only while its load is still the latest.
 * Results that reach the main thread before attach has set a view are skipped.
 */
package com.bralazo.wonderland.app.epg.detail.presenter;

import android.os.Handler;
import android.os.Looper;

import com.bralazo.wonderland.app.epg.detail.contract.DetailContract;
import com.bralazo.wonderland.lib.framework.core.utils.LogUtil;
import com.bralazo.wonderland.lib.share.basic.datamanager.EPGDataModel;
import com.bralazo.wonderland.lib.share.basic.datamanager.detail.DetailDataLoader;
import com.bralazo.wonderland.lib.share.basic.model.http.EPGData;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the detail page through DetailDataLoader and passes each result to the view on the main
 * thread. Results of an older loadData are dropped. A failed list gives an empty list, so the
 * screen still lays out its rows.
 */
public class DetailPresenterImpl implements DetailContract.Presenter {
    private static final String TAG = "DetailPresenterImpl";
    /**
     * This Handler is bound to the main looper, so the view calls run on the UI thread whichever
     * thread the loader calls back on.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private DetailContract.View2 view;
    /**
     * Incremented by each loadData. A posted result runs only if the id it captured still equals
     * this value.
     */
    private int loadId = 0;

    @Override
    public void attach(DetailContract.View2 view) {
        this.view = view;
    }

    @Override
    public void loadData(EPGData data) {
        // Example: loadData(A) takes id 1 and loadData(B) then takes id 2. Any results of A that
        // run afterwards find loadId 2 and are skipped.
        final int id = ++loadId;
        LogUtil.debug(TAG, "loadData: " + data);
        DetailDataLoader.loadDetailPageData(data, new DetailDataLoader.DetailDataListener() {
            @Override
            public void onCurrentEpg(final String err, final EPGData epgData) {
                post(id, err, epgData, new Runnable() {
                    @Override
                    public void run() {
                        // registerFuncListener comes after showData because it plays the episode
                        // last given to showData.
                        view.showData(epgData);
                        view.registerFuncListener();
                    }
                });
            }

            @Override
            public void onPageEpg(String err, final EPGData epgData) {
                post(id, err, epgData, new Runnable() {
                    @Override
                    public void run() {
                        view.addData(epgData);
                    }
                });
            }

            @Override
            public void onDetailEpg(String err, final EPGData epgData) {
                post(id, err, epgData, new Runnable() {
                    @Override
                    public void run() {
                        view.removeData(epgData);
                    }
                });
            }

            @Override
            public void onEpgModel(String err, final EPGDataModel epgModel) {
                post(id, err, epgModel, new Runnable() {
                    @Override
                    public void run() {
                        view.showModel(epgModel);
                    }
                });
            }

            @Override
            public void onEpgList(String err, List<EPGData> epgList) {
                final List<EPGData> list = epgList != null ? epgList : new ArrayList<EPGData>();
                // Passing "" as err lets the list through even when the loader reported an error.
                // The list is never null here, so an empty list still reaches the view.
                post(id, "", list, new Runnable() {
                    @Override
                    public void run() {
                        view.showDataList(list);
                    }
                });
            }

            @Override
            public void onVideoRecList(String err, List<EPGData> videoRecList) {
                final List<EPGData> list = videoRecList != null ? videoRecList : new ArrayList<EPGData>();
                post(id, "", list, new Runnable() {
                    @Override
                    public void run() {
                        view.addDataList(list);
                    }
                });
            }
        });
    }

    private void post(final int id, String err, Object data, final Runnable action) {
        // && binds tighter than ||, so the call stops on a non-empty error or on null data. For
        // example, err "" with data present goes on, and err null with null data stops.
        if (err != null && !err.isEmpty() || data == null) {
            LogUtil.debug(TAG, "load failed: " + err);
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // This check runs when the runnable executes, not when it is posted, so a load
                // started in between still cancels it. A null view also skips the action.
                if (id == loadId && view != null) {
                    action.run();
                }
            }
        });
    }
}
