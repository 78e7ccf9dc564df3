/*
 * Drives the search result grid. On attach it takes the view's fragment as a GridFragment and
 * configures it with fixed layout values, a titled header, click handling and a custom item
 * binder. It then gives the grid a search-result data source. Afterwards each distinct search word
 * becomes an EPGData query passed to the grid's refresh, and detach destroys the data source.
 * attach must run before setSearchWord, because loading goes through the grid fragment stored
 * there.
 */
package com.bralazo.wonderland.app.epg.search.presenter;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norlelor.video.lib.share.uikit2.item.ChildStandardItem;
import com.bralazo.wonderland.app.epg.R;
import com.bralazo.wonderland.app.epg.view.base.PresenterModel;
import com.bralazo.wonderland.app.epg.common.ItemBinder;
import com.bralazo.wonderland.app.epg.common.action.CompositeActionHandler;
import com.bralazo.wonderland.app.epg.common.action.RouteActionHandler;
import com.bralazo.wonderland.app.epg.common.adapter.EpgViewHolder;
import com.bralazo.wonderland.app.epg.common.datasource.DataSource;
import com.bralazo.wonderland.app.epg.common.view.GridFragment;
import com.bralazo.wonderland.app.epg.common.view.GridFragmentParameters;
import com.bralazo.wonderland.app.epg.common.view.GridFragmentParametersFactory;
import com.bralazo.wonderland.app.epg.search.SearchHistoryClickHandler;
import com.bralazo.wonderland.app.epg.search.contract.ResultContract;
import com.bralazo.wonderland.app.epg.search.model.SearchResultModel;
import com.bralazo.wonderland.lib.share.basic.utils.ResourceUtils;
import com.bralazo.wonderland.lib.share.basic.model.http.EPGData;
import com.bralazo.wonderland.lib.share.basic.model.http.ResData;

class ResultPresenterImpl implements ResultContract.ResultPresenter {
    private ResultContract.ResultView view;
    private GridFragment gridFragment;
    private String searchWord;
    /**
     * Created with the presenter and reused for every query; detach destroys it, and nothing here
     * creates a new one.
     */
    private DataSource<EPGData, ResData> dataSource = new SearchResultModel();

    @Override
    public void attach(PresenterModel view) {
        // Casts to the result view type, so any other PresenterModel fails with a
        // ClassCastException.
        attach((ResultContract.ResultView) view);
    }

    @Override
    public PresenterModel getModel() {
        return getView();
    }

    public void attach(ResultContract.ResultView view) {
        this.view = view;

        // The view's fragment must be a GridFragment; the cast fails otherwise.
        gridFragment = (GridFragment) view.getFragment();

        GridFragmentParameters parameters = GridFragmentParametersFactory.createParameters(0);
        parameters.setPadding(ResourceUtils.getDimensionPixel(R.dimen.dimen_60dp));
        // Assigned after setPadding so the top value ends as zero, whatever setPadding stored
        // there.
        parameters.paddingTop = 0;
        parameters.lineCount = 4;
        parameters.focusForbidden = 194;
        parameters.hasTitle = true;
        parameters.fixedTitle = ResourceUtils.getStringById(R.string.epg_search_result);
        // Clicks go to a composite that combines a route handler and a search-history handler.
        parameters.itemClickAction = new CompositeActionHandler(
                new RouteActionHandler(),
                new SearchHistoryClickHandler()
        );
        parameters.itemViewHolderInterface = new ItemBinder() {
            @Nullable
            @Override
            public EpgViewHolder createViewHolder(ViewGroup parent, int itemType) {
                // Stays null, and is returned as null, for every item type except 1.
                EpgViewHolder viewHolder = null;
                // item type 1 shows the "no result" message
                if (itemType == 1) {
                    View child = LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.epg_history_empty_message_view, parent, false);
                    ((TextView) child.findViewById(R.id.epg_history_empty_message_text_view))
                            .setText(ResourceUtils.getStringById(R.string.epg_search_hint_no_result));
                    viewHolder = new EpgViewHolder(child);
                }
                return viewHolder;
            }

            @Override
            public boolean bindItem(EpgViewHolder viewHolder, int position, EPGData epgData, ChildStandardItem item, Bundle params) {
                // Only the first position is adjusted. It is hidden when the bundle is missing or
                // its "total" is 0. For example, total 0 gives GONE and total 12 gives VISIBLE.
                if (position == 0) {
                    boolean emptyResult = params == null || params.getInt("total") == 0;
                    viewHolder.itemView.setVisibility(emptyResult ? View.GONE : View.VISIBLE);
                }
                return false;
            }
        };

        gridFragment.setParameters(parameters);
        gridFragment.setDataSource(dataSource);
    }

    public ResultContract.ResultView getView() {
        return view;
    }

    @Override
    public void detach() {
        dataSource.destroy();
    }

    public void setSearchWord(String searchWord) {
        Log.d("SearchResultPresenter", "setSearchWord: " + searchWord);

        // TextUtils.equals compares by content and treats two nulls as equal, so repeating the
        // same word triggers no reload, while the first non-null word always differs from the
        // initial null.
        if (!TextUtils.equals(this.searchWord, searchWord)) {
            this.searchWord = searchWord;
            loadResults();
        }
    }

    private void loadResults() {
        // The query is carried as a fresh EPGData whose name is the search word, handed to the
        // grid's refresh.
        EPGData data = new EPGData();
        data.name = searchWord;

        gridFragment.refresh(data);
    }
}
