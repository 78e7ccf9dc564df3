/*
 * View and presenter interfaces of a paged EPG grid: the presenter takes an EPGData, fetches
 * batches from a DataSource on loadMore, and pushes items, the more-flag and error codes to the
 * view.
 */
package com.bralazo.wonderland.app.epg.common.contract;

import android.support.annotation.NonNull;

import com.bralazo.wonderland.app.epg.presenter.Presenter;
import com.bralazo.wonderland.app.epg.common.datasource.DataSource;
import com.bralazo.wonderland.app.epg.view.base.PresenterModel;
import com.bralazo.wonderland.lib.share.basic.model.http.EPGData;
import com.bralazo.wonderland.lib.share.basic.model.http.ResData;

import java.util.List;

public class GridContract {
    public interface GridViewContract extends PresenterModel {
        /**
         * pos is the start position the batch was requested from.
         */
        void showData(List<EPGData> data, int pos, int total);

        void setHasMore(boolean hasMore);

        void showError(int code);
    }

    public interface GridPresenterContract extends Presenter<GridViewContract> {
        void setDataSource(DataSource<EPGData, ResData> dataSource);

        void onEpgDataReady(@NonNull EPGData data);

        void loadMore();

        void clearData();

        void deleteData(EPGData data);
    }
}
