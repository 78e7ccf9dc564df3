/*
 * Drives a paged grid: onEpgDataReady resets paging for a new EPGData, loadMore asks the
 * DataSource for the next batch, and each reply updates the view. page keeps the next start
 * position from each reply's pos; hasMore blocks requests once a reply reports the end.
 */
package com.bralazo.wonderland.app.epg.common.presenter;

import android.support.annotation.NonNull;
import android.util.Log;

import com.bralazo.wonderland.app.epg.common.contract.GridContract.GridPresenterContract;
import com.bralazo.wonderland.app.epg.common.contract.GridContract.GridViewContract;
import com.bralazo.wonderland.app.epg.common.datasource.DataCallback;
import com.bralazo.wonderland.app.epg.common.datasource.DataSource;
import com.bralazo.wonderland.app.epg.view.base.PresenterModel;
import com.bralazo.wonderland.lib.share.basic.model.http.EPGData;
import com.bralazo.wonderland.lib.share.basic.model.http.ResData;

import java.util.ArrayList;
import java.util.List;

public class GridPresenter implements GridPresenterContract, DataCallback<ResData> {
    private static final String TAG = "GridPresenter";
    private int page = 0;
    private GridViewContract view;
    private boolean hasMore = true;
    private EPGData epgData;
    private DataSource<EPGData, ResData> dataSource;

    @Override
    public PresenterModel getModel() {
        return getGridView();
    }

    @Override
    public void setDataSource(@NonNull DataSource<EPGData, ResData> dataSource) {
        // Registers this presenter as the source's callback; with EPGData2ResDataModel it is held
        // weakly, so the presenter must be kept reachable elsewhere.
        this.dataSource = dataSource;
        dataSource.setCallback(this);
    }

    @Override
    public void deleteData(EPGData data) {
        dataSource.delete(data);
    }

    @Override
    public void clearData() {
        dataSource.clear();
    }

    @Override
    public void attach(GridViewContract view) {
        this.view = view;
    }

    public GridViewContract getGridView() {
        return view;
    }

    @Override
    public void detach() {
        dataSource.destroy();
    }

    @Override
    public void onEpgDataReady(@NonNull EPGData epgData) {
        Log.d(TAG, "onEPGDataReady: ");
        this.epgData = epgData;
        // Reset so the next loadMore starts from position 0 even after an earlier EPGData ran out.
        page = 0;
        hasMore = true;
    }

    @Override
    public void loadMore() {
        Log.d(TAG, "onLoad: hasMore=" + hasMore);
        if (!hasMore) {
            Log.d(TAG, "onLoad: no more data");
        } else if (dataSource != null && dataSource.isInputSupported(epgData)) {
            dataSource.request(epgData, page);
        } else {
            // Reached when there is no data source or the input is unsupported, including a null
            // epgData before onEpgDataReady with EPGData2ResDataModel.
            onError(-1);
        }
    }

    @Override
    public void onData(ResData data) {
        int total = 0;
        Log.d(TAG, "onDataResponse: " + data);
        view.showError(0);
        // The position this batch was requested from, read before page is moved on to the reply's
        // pos.
        int pageNum = page;
        List<EPGData> dataList;
        // A null reply or null item list shows an empty batch, ends paging and keeps page
        // unchanged.
        if (data == null || data.epg == null){
            dataList = new ArrayList<>();
            hasMore = false;
        } else {
            page = data.pos;
            dataList = data.epg;
            hasMore = data.hasMore;
            total = data.total;
        }
        view.showData(dataList, pageNum, total);
        view.setHasMore(hasMore);
    }

    @Override
    public void onError(int code) {
        Log.e(TAG, "onError: code=" + code);
        view.showError(code);
    }
}
