/*
 * Hosts one paged EPG grid in a fragment and acts as the view side of a presenter contract.
 * Callers build it through newInstance with a data source, an optional EPGData and a parameter
 * object. The view is inflated from parameters.layoutId. Once EPGData is known, initViews builds a
 * BaseGridViewWrapper over the BlocksView, and only then is the presenter given the data and asked
 * for a page. The presenter answers through showData, setHasMore and showError, which write into
 * the wrapper, so those callbacks rely on gridView already being built. The presenter is attached
 * in onCreateView and detached in onDestroy.
 */
package com.bralazo.wonderland.app.epg.common.view;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norlelor.video.albumlist.widget.BlocksView;
import com.norlelor.video.lib.share.common.widget.ProgressBarGlobal;
import com.norlelor.video.lib.share.uikit2.buildtools.BuildConstants;
import com.norlelor.video.lib.share.uikit2.buildtools.BuildUtil;
import com.norlelor.video.lib.share.uikit2.item.ChildStandardItem;
import com.norlelor.video.lib.share.uikit2.view.FocusView;
import com.bralazo.wonderland.app.epg.R;
import com.bralazo.wonderland.app.epg.common.BaseGridViewWrapper;
import com.bralazo.wonderland.app.epg.common.ItemBinder;
import com.bralazo.wonderland.app.epg.common.ScrollCallback;
import com.bralazo.wonderland.app.epg.common.adapter.EpgViewHolder;
import com.bralazo.wonderland.app.epg.common.contract.GridContract.GridPresenterContract;
import com.bralazo.wonderland.app.epg.common.contract.GridContract.GridViewContract;
import com.bralazo.wonderland.app.epg.common.presenter.GridPresenter;
import com.bralazo.wonderland.app.epg.common.datasource.DataSource;
import com.bralazo.wonderland.lib.framework.core.utils.NetworkUtils;
import com.bralazo.wonderland.lib.share.basic.utils.ResourceUtils;
import com.bralazo.wonderland.lib.share.basic.model.http.EPGData;
import com.bralazo.wonderland.lib.share.basic.model.http.ResData;

import java.util.ArrayList;
import java.util.List;

/**
 * 用于显示单个Grid的Fragment，通过外部传参的方式定制Grid的样式
 */
public class GridFragment extends Fragment implements GridViewContract {
    private static final String TAG = "GridFragment";

    /**
     * Data the grid is built for; it stays null until setData, refresh or updateData supplies it,
     * and getTitle also reads it for the header text.
     */
    private EPGData epgData;
    /**
     * Null until initViews succeeds; the lifecycle and update methods check it to decide whether
     * the grid still has to be built.
     */
    private BaseGridViewWrapper gridView;
    private GridFragmentParameters parameters;
    /**
     * Created with the fragment so that setDataSource can give the presenter its source inside
     * newInstance, before any view exists.
     */
    private GridPresenterContract dataLoader = new GridPresenter();

    //==============================================================================================
    //                               Life cycle methods
    //==============================================================================================
    @NonNull
    public static GridFragment newInstance(@Nullable DataSource<EPGData, ResData> dataSource,
                                           @Nullable EPGData epgData,
                                           GridFragmentParameters parameters) {
        GridFragment gridFragment = new GridFragment();
        gridFragment.setDataSource(dataSource);
        gridFragment.setData(epgData);
        gridFragment.setParameters(parameters);
        return gridFragment;
    }

    public void setDataSource(DataSource<EPGData, ResData> dataSource) {
        dataLoader.setDataSource(dataSource);
    }

    public void setData(EPGData epgData) {
        this.epgData = epgData;
    }

    public void setParameters(GridFragmentParameters parameters) {
        this.parameters = parameters;
    }

    public GridFragmentParameters getParameters() {
        return parameters;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Attaching before inflation lets the presenter's callbacks reach this view once
        // onViewCreated starts loading.
        dataLoader.attach(this);
        Log.d(TAG, "onCreateView: ");
        // parameters must already be set, because layoutId is read without a null check.
        return inflater.inflate(parameters.layoutId, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Without EPGData the grid is left unbuilt, and a later updateData or refresh builds it
        // from getView(). The order matters: showData needs gridView, so initViews runs before the
        // presenter is given data and asked to load.
        if (epgData != null) {
            initViews(view);
            dataLoader.onEpgDataReady(epgData);
            loadData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dataLoader.detach();
        Log.d(TAG, "onDestroy: ");
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.d(TAG, "onStart: ");
        // gridView is still null when no EPGData arrived before the view was created, so start and
        // stop forwarding is skipped in that case.
        if (gridView != null) {
            gridView.onStart();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.d(TAG, "onStop: ");
        if(gridView != null) {
            gridView.onStop();
        }
    }

    //==============================================================================================
    //                                   Data switch methods
    //==============================================================================================

    /**
     * 使用当前参数更新Grid的数据
     *
     * @param epgData 更新渲染Grid的数据
     */
    public void refresh(EPGData epgData) {
        // Reuses the current parameters, so on a grid that is already built only their
        // dataInterfaceType is applied again.
        this.updateData(epgData, getParameters());
    }

    /**
     * 更新数据和参数，此方法会替换Grid中原有的数据
     * Grid已初始化时，参数中只有{@link GridFragmentParameters#dataInterfaceType}会生效
     *
     * @param epgData    更新渲染Grid的数据
     * @param parameters 更新Grid的参数
     */
    public void updateData(EPGData epgData, GridFragmentParameters parameters) {
        this.epgData = epgData;
        // A built grid keeps its layout and only its interface type changes. Otherwise the new
        // parameters are stored and the grid is built on the current root view; if no view exists
        // yet, that step only logs an error.
        if (gridView != null) {
            gridView.setDataInterfaceType(parameters.dataInterfaceType);
        } else {
            this.parameters = parameters;
            initViews(getView());
        }
        // Both branches give the new data to the presenter and then request a page.
        dataLoader.onEpgDataReady(epgData);
        loadData();
    }

    /**
     * 清理Grid使用的资源
     */
    public void release() {
        gridView.detach();
    }

    /**
     * 移除Grid中的一个数据项
     * 数据将从item source和adapter中一起移除
     *
     * @param epgData 需要移除的数据
     */
    public void removeItem(EPGData epgData) {
        // The item count lives under the "total" key of the wrapper's bundle. It is decremented
        // only when it is positive, so a count of 0 never goes negative. Example: a total of 10
        // becomes 9, the bundle is applied again and the listener gets onItemCountChanged(1, 9).
        Bundle bundle = gridView.getBundle();
        if(bundle != null){
            int totalCount = bundle.getInt("total");
            if(totalCount > 0){
                bundle.putInt("total", totalCount - 1);
                gridView.applyBundle(bundle);
                if(parameters.gridFragmentUpdateListener != null){
                    parameters.gridFragmentUpdateListener.onItemCountChanged(1, totalCount -1);
                }
            }
        }
        gridView.bindEpgData(epgData);
        dataLoader.deleteData(epgData);
    }

    /**
     * 移除Grid中的所有数据项
     * 数据将从item source和adapter中一起移除
     */
    public void clearData() {
        // A page count of 0 takes the setData path in showData, so the grid content is replaced by
        // an empty list with a total of 0 before the presenter drops its own data.
        showData( new ArrayList<>(),0, 0);
        dataLoader.clearData();
    }


    //==============================================================================================
    //                                  Logic Contract methods
    //==============================================================================================
    private void loadData() {
        // Paging is driven by the presenter. This runs once after data is ready and again each
        // time the last row is reached while paging is on.
        dataLoader.loadMore();
    }

    @Override
    public void showData(List<EPGData> data, int loadedPageCount, int total) {
        final Bundle bundle = new Bundle();
        bundle.putInt("total", total);
        // A page count of 0 means a first page, which replaces the grid's items through setData;
        // any higher count appends them. The listener receives the size of the list the wrapper
        // returns, not the size of data.
        final List<EPGData> items = loadedPageCount == 0 ? gridView.setData(data, bundle) : gridView.appendData(data, bundle);
        if (parameters.gridFragmentUpdateListener != null){
            // The first argument is true for appended pages (loadedPageCount > 0) and false for
            // the first page.
            parameters.gridFragmentUpdateListener.onPageLoaded(loadedPageCount>0, items.size(), total);
        }
        // The size update is posted to the BlocksView so that it runs on a later pass of the UI
        // thread, after the data above has been handed to the grid.
        if (parameters.shrinkGrid) {
            gridView.getBlocksView().post(new Runnable() {
                @Override
                public void run() {
                    gridView.updateLayoutSize();
                }
            });
        }
    }


    @Override
    public void setHasMore(boolean hasMore) {
        // The footer exists only when paging is enabled (setFooterEnabled in initViews), so it is
        // only switched in that case.
        if (parameters.hasPaging) {
            gridView.changeFooter(hasMore);
        }
    }

    private static String getErrorMessage() {
        // A failure while the network is up is reported as a data error; with no network, the
        // no-network text is shown instead.
        return NetworkUtils.isNetworkAvailable() ? ResourceUtils.getStringById(R.string.epg_common_data_error) :
                ResourceUtils.getStringById(R.string.epg_common_no_network_error);
    }

    @Override
    public void showError(int errorCode) {
        // Errors that arrive after the view is gone are dropped.
        View view = getView();
        if (view != null) {
            Log.w(TAG, "setError: code=" + errorCode);
            TextView tvMessage = (TextView) view.findViewById(parameters.messageViewId);
            // Code 0 means no error: the message is hidden (INVISIBLE keeps its space) and the
            // grid is shown. Any other code swaps the two, so the grid and the message are never
            // visible together.
            if (errorCode == 0) {
                tvMessage.setVisibility(View.INVISIBLE);
                gridView.getBlocksView().setVisibility(View.VISIBLE);
            } else {
                tvMessage.setText(getErrorMessage());
                tvMessage.setVisibility(View.VISIBLE);
                gridView.getBlocksView().setVisibility(View.INVISIBLE);
            }
        }
    }

    private void initViews(View rootView) {
        // A null root leaves gridView null, and the lifecycle methods and updateData handle that
        // by checking for it.
        if (rootView == null) {
            Log.e(TAG, "initViews: rootView is null");
            return;
        }
        Context context = rootView.getContext();
        FocusView focusView = (FocusView) rootView.findViewById(parameters.focusViewId);
        BlocksView blocksView = (BlocksView) rootView.findViewById(parameters.blocksViewId);
        // The same spacing is used between items and between lines. It is also reused as the
        // header's bottom margin and as the footer's top and bottom margins.
        int itemSpacingOffset = ResourceUtils.getDimensionPixel(R.dimen.dimen_40dp);
        int lineSpacingOffset = ResourceUtils.getDimensionPixel(R.dimen.dimen_40dp);
        gridView = new BaseGridViewWrapper()
                .setBlocksView(blocksView)
                .setAdapter(parameters.adapterProvider.createAdapter(blocksView))
                .setItemStyle(parameters.itemStyle)
                .setColumnCount(parameters.lineCount)
                .setSpacing(itemSpacingOffset, lineSpacingOffset)
                .setPadding(parameters.paddingLeft, parameters.paddingTop, parameters.paddingRight, parameters.paddingBottom)
                .setPageType(BuildConstants.PageType.SINGLE_TOPIC)
                .setDataInterfaceType(parameters.dataInterfaceType)
                .setFocusView(focusView)
                .setFocusLoopMode(parameters.focusForbidden)
                .setFocusLeaveForbidden(parameters.focusForbidden)
                .setItemBinder(new ItemBinder() {
                    @Override
                    public EpgViewHolder createViewHolder(ViewGroup parent, int viewType) {
                        Log.d(TAG, "onCreateViewHolder: view type=" + viewType);
                        View view = null;
                        EpgViewHolder viewHolder = null;
                        // A custom binder gets the first chance at every view type. The built-in
                        // layouts are used only when it returns null or none is set.
                        if (parameters.itemViewHolderInterface != null) {
                            // 如果自定义了，先用自定义的，比如自定义itemview的种类，默认是footer,header,empty
                            viewHolder = parameters.itemViewHolderInterface.createViewHolder(parent, viewType);
                            if (viewHolder != null) {
                                Log.d(TAG, "onCreateViewHolder: return custom view holder");
                                return viewHolder;
                            }
                        }
                        // Built-in types are 0 for the title header, 1 for the empty view and 3
                        // for the loading footer; any other type without a custom holder yields
                        // null.
                        if (viewType == 0) {
                            view = LayoutInflater.from(context).inflate(R.layout.epg_common_single_list_title, parent, false);
                            TextView tvTitle = (TextView) view.findViewById(R.id.epg_common_single_list_title_text);
                            // The title is set here, when the holder is created; bindItem does not
                            // touch it.
                            tvTitle.setText(getTitle());
                            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) tvTitle.getLayoutParams();
                            layoutParams.bottomMargin = itemSpacingOffset;
                            tvTitle.setLayoutParams(layoutParams);
                            Log.d(TAG, "onCreateViewHolder: get default header view holder");
                        } else if (viewType == 1) {
                            view = LayoutInflater.from(context).inflate(R.layout.epg_common_empty_view, parent, false);
                            Log.d(TAG, "onCreateViewHolder: get default empty view holder");
                        } else if (viewType == 3) {
                            view = LayoutInflater.from(context).inflate(R.layout.epg_common_loading_item, parent, false);
                            ProgressBarGlobal bar = (ProgressBarGlobal) view.findViewById(R.id.epg_common_loading_progress_bar);
                            bar.init(0);
                            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) bar.getLayoutParams();
                            layoutParams.topMargin = itemSpacingOffset;
                            layoutParams.bottomMargin = itemSpacingOffset;
                            bar.setLayoutParams(layoutParams);
                            Log.d(TAG, "onCreateViewHolder: get default footer view holder");
                        }
                        if (view != null) {
                            viewHolder = new EpgViewHolder(view);
                        } else {
                            Log.d(TAG, "onCreateViewHolder: return null");
                        }
                        return viewHolder;
                    }

                    @Override
                    public boolean bindItem(EpgViewHolder baseViewHolder, int position, EPGData epgData, ChildStandardItem baseItem, Bundle bundle) {
                        // Without a custom binder nothing is bound here and false is returned;
                        // otherwise the custom binder's result is passed through.
                        return parameters.itemViewHolderInterface != null &&
                                parameters.itemViewHolderInterface.bindItem(baseViewHolder, position, epgData, baseItem, bundle);
                    }

                })
                .setHeaderEnabled(parameters.hasTitle)
                .setFooterEnabled(parameters.hasPaging)
                .setItemClickListener(parameters.itemClickAction)
                .setItemFocusListener(parameters.itemFocusAction)
                .setFocusChangedListener(parameters.onItemFocusChangedListener)
                .setRowChangeListener(parameters.onFocusedPositionChangeListener)
                .setScrollCallback(new ScrollCallback() {
                    @Override
                    public void onLastRowReached() {
                        // Reaching the last row loads the next page only when paging is on, but
                        // the external scroll listener is notified either way.
                        if (parameters.hasPaging) {
                            loadData();
                        }
                        if (parameters.onGridScrollListener != null) {
                            parameters.onGridScrollListener.onLastRowReached();
                        }
                    }

                    @Override
                    public void onScrolled(int x, int y) {
                        if (parameters.onGridScrollListener != null) {
                            parameters.onGridScrollListener.onScrolled(x, y);
                        }
                    }
                })
                .apply();
    }

    private String getTitle() {
        // A fixed title takes precedence over the topic title of epgData; with neither, null is
        // returned and the header text is set to null.
        String title = null;
        if (parameters.fixedTitle != null) {
            title = parameters.fixedTitle;
        } else if (epgData != null) {
            title = BuildUtil.getTopicTitle(epgData);
        }
        return title;
    }

}
