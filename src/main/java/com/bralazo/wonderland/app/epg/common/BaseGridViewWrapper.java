/*
 * Configures a BlocksView grid and its BaseBlockAdapter through chained setters, then wires them
 * together in apply(). apply() must run after the view, the adapter and the item style are set.
 * Layout values go to the view and the adapter. Click, focus and scroll events from the view
 * become calls on the ActionHandler, RowChangeListener, ScrollCallback and extra focus listeners.
 * Data comes in through setData and appendData, which fill the adapter and move focus to the first
 * item after any header, while onStart and onStop flip a shared stopped flag that mutes focus
 * handling.
 */
package com.bralazo.wonderland.app.epg.common;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.norlelor.video.albumlist.widget.BlocksView;
import com.norlelor.video.lib.share.common.widget.FocusViewController;
import com.norlelor.video.lib.share.uikit2.buildtools.BuildConstants;
import com.norlelor.video.lib.share.uikit2.buildtools.BuildUtil;
import com.norlelor.video.lib.share.uikit2.model.ItemInfoModel;
import com.norlelor.video.lib.share.uikit2.view.FocusView;
import com.bralazo.wonderland.app.epg.common.action.ActionHandler;
import com.bralazo.wonderland.app.epg.common.adapter.BaseBlockAdapter;
import com.bralazo.wonderland.app.epg.common.adapter.EpgViewHolder;
import com.bralazo.wonderland.app.epg.common.adapter.StandardItemViewHolder;
import com.bralazo.wonderland.lib.share.R;
import com.bralazo.wonderland.lib.share.basic.utils.ViewAnimations;
import com.bralazo.wonderland.lib.share.basic.model.http.EPGData;

import java.util.List;

/**
 * 用来规范化GridView界面的构建流程
 */
public class BaseGridViewWrapper {
    private static final String TAG = "BaseGridViewWrapper";
    private BlocksView blocksView;
    private BaseBlockAdapter<? extends EpgViewHolder> adapter;

    /**
     * Applied to the BlocksView in apply(); all of them default to 0.
     */
    private int paddingLeft, paddingTop, paddingRight, paddingBottom;
    /**
     * The column count is passed to the adapter as its row count in applyConfig; the defaults give
     * a 4-column grid with 20 spacing each way.
     */
    private int columnCount = 4;
    private int horizontalSpacing = 20;
    private int verticalSpacing = 20;

    /**
     * Both default to 194 and are passed unchanged to the BlocksView in apply().
     */
    private int focusLoopMode = 194;
    private int focusLeaveForbidden = 194;

    /**
     * Must be set before apply(), which reads its scale for the focus zoom; it is also passed to
     * the adapter whenever items are built or appended.
     */
    private BuildUtil.ItemStyle itemStyle;
    private BuildConstants.PageType pageType = BuildConstants.PageType.SEARCH;
    private BuildConstants.DataInterfaceType dataInterfaceType = BuildConstants.DataInterfaceType.SEARCH;


    /**
     * Optional listeners; each is checked for null before use, so any of them may be left unset.
     */
    private ActionHandler itemClickListener;
    private ActionHandler itemFocusListener;
    private RowChangeListener rowChangeListener;
    private ScrollCallback scrollCallback;
    private BlocksView.OnItemFocusChangedListener focusChangedListener;

    /**
     * When set before apply(), focused items also get scale tags and a FocusViewController
     * notification, and apply() prepares focusScaler.
     */
    private FocusView focusView;
    private FocusViewController focusScaler;

    private ItemBinder itemBinder;

    private boolean headerEnabled;
    private boolean footerEnabled;

    /**
     * Animates the focused item and reports focus moves; it keeps its own last focus position so
     * that focusing the same position again does not notify listeners again.
     */
    private class FocusChangeListener implements
            BlocksView.OnItemFocusChangedListener {
        private final float focusScale;
        private final boolean hasFocusScale;
        /**
         * -1 means no focus has been reported yet, so the first focus with data always notifies.
         */
        private int lastFocusPosition = -1;

        FocusChangeListener(float focusScale, boolean hasFocusScale) {
            this.focusScale = focusScale;
            this.hasFocusScale = hasFocusScale;
        }

        @Override
        public void onItemFocusChanged(ViewGroup parent, BlocksView.ViewHolder holder, boolean hasFocus) {
            Log.d(TAG, "onItemFocusChanged: hasFocus=" + hasFocus);

            // Returns before any animation or callback, including the external
            // focusChangedListener, while the page is stopped.
            if (stopped) {
                Log.w(TAG, "onItemFocusChanged: already stopped");
                return;
            }

            View itemView = holder.itemView;
            // The scale tags run from 1.0 to focusScale on gain and back on loss; for a scale of
            // 1.1 they are 1.0 then 1.1 on gain, and 1.1 then 1.0 on loss, set before
            // notifyFocusChanged is called.
            if (hasFocusScale) {
                if (hasFocus) {
                    itemView.setTag(R.id.focus_start_scale, 1.0f);
                    itemView.setTag(R.id.focus_end_scale, focusScale);
                } else {
                    itemView.setTag(R.id.focus_start_scale, focusScale);
                    itemView.setTag(R.id.focus_end_scale, 1.0f);
                }
                FocusViewController.notifyFocusChanged(itemView, hasFocus);
            }
            // Gain animates for 300 ms and loss for 200 ms, both with the same scale.
            final int animDuration = hasFocus ? 300 : 200;
            ViewAnimations.zoomAnimation(itemView, hasFocus, this.focusScale, animDuration, false, null);
            if (hasFocus) {
                int dataCount = adapter.getDataCount();
                // With a data count of zero, nothing is reported to the row or focus listeners.
                if (dataCount > 0) {
                    Log.d(TAG, "onItemFocusChanged: has data");
                    int position = blocksView.getFocusPosition();
                    Log.d(TAG, "onItemFocusChanged: last=" + lastFocusPosition + ", current=" + position);
                    // Only a change of the BlocksView focus position notifies; the holder is not
                    // compared.
                    if (lastFocusPosition != position) {
                        lastFocusPosition = position;
                        if (rowChangeListener != null) {
                            // The row is reported relative to the first data position, which is
                            // the header count; mapped values of 3 for the focus and 1 for the
                            // header count give row 2.
                            int row = adapter.toAdapterPosition(position);
                            int headerRow = adapter.toAdapterPosition(adapter.getHeaderCount());
                            rowChangeListener.onRowChanged(position, row - headerRow);
                        }
                        if (itemFocusListener != null) {
                            // Focus reuses the click dispatch path, so the focus handler gets the
                            // same context, item model and EPG data as a click would.
                            dispatchItemClick(parent, holder, itemFocusListener);
                        }
                    }
                }
            }

            // The external listener is called for both gain and loss, after the internal handling.
            if (focusChangedListener != null) {
                focusChangedListener.onItemFocusChanged(parent, holder, hasFocus);
            }
        }
    }

    /**
     * Read by FocusChangeListener, set by onStop and cleared by onStart; it starts as false.
     */
    private boolean stopped;

    public BlocksView getBlocksView() {
        return blocksView;
    }

    public BaseGridViewWrapper setBlocksView(BlocksView blocksView) {
        this.blocksView = blocksView;
        return this;
    }

    public BaseGridViewWrapper setAdapter(BaseBlockAdapter<? extends EpgViewHolder> adapter) {
        this.adapter = adapter;
        return this;
    }

    public BaseGridViewWrapper setColumnCount(int count) {
        this.columnCount = count;
        return this;
    }

    public BaseGridViewWrapper setSpacing(int horizontal, int vertical) {
        this.horizontalSpacing = horizontal;
        this.verticalSpacing = vertical;
        return this;
    }

    public BaseGridViewWrapper setPadding(int left, int top, int right, int bottom) {
        this.paddingLeft = left;
        this.paddingTop = top;
        this.paddingRight = right;
        this.paddingBottom = bottom;

        return this;
    }

    public BaseGridViewWrapper setFocusLoopMode(int mode) {
        this.focusLoopMode = mode;
        return this;
    }

    public BaseGridViewWrapper setFocusLeaveForbidden(int rule) {
        this.focusLeaveForbidden = rule;
        return this;
    }

    public BaseGridViewWrapper setItemStyle(BuildUtil.ItemStyle itemStyle) {
        this.itemStyle = itemStyle;
        return this;
    }

    public BaseGridViewWrapper setPageType(BuildConstants.PageType pageType) {
        this.pageType = pageType;
        return this;
    }

    public BaseGridViewWrapper setDataInterfaceType(BuildConstants.DataInterfaceType type) {
        this.dataInterfaceType = type;
        return this;
    }

    public BaseGridViewWrapper setItemClickListener(ActionHandler listener) {
        this.itemClickListener = listener;
        return this;
    }

    public BaseGridViewWrapper setItemFocusListener(ActionHandler listener) {
        this.itemFocusListener = listener;
        return this;
    }

    public BaseGridViewWrapper setRowChangeListener(RowChangeListener listener) {
        this.rowChangeListener = listener;
        return this;
    }

    public BaseGridViewWrapper setScrollCallback(ScrollCallback callback) {
        this.scrollCallback = callback;
        return this;
    }

    public BaseGridViewWrapper setFocusChangedListener(
            BlocksView.OnItemFocusChangedListener focusChangedListener) {
        this.focusChangedListener = focusChangedListener;
        return this;
    }

    public BaseGridViewWrapper setFocusView(FocusView focusView) {
        this.focusView = focusView;
        return this;
    }

    public BaseGridViewWrapper setItemBinder(ItemBinder binder) {
        this.itemBinder = binder;
        return this;
    }

    public BaseGridViewWrapper setHeaderEnabled(boolean enabled) {
        this.headerEnabled = enabled;
        return this;
    }

    public BaseGridViewWrapper setFooterEnabled(boolean enabled) {
        this.footerEnabled = enabled;
        return this;
    }

    /**
     * Configures the adapter before attaching it, so header, footer, column count, margins and
     * binder are already in place when the view first binds. Call it after setBlocksView,
     * setAdapter and setItemStyle, because a null itemStyle fails when the focus listener is
     * created.
     */
    public BaseGridViewWrapper apply() {
        blocksView.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        blocksView.setFocusLoop(focusLoopMode);
        blocksView.setFocusLeaveForbidden(focusLeaveForbidden);

        applyConfig();

        blocksView.setAdapter(adapter);

        blocksView.setOnItemClickListener(new BlocksView.OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, BlocksView.ViewHolder holder) {
                if (itemClickListener != null) {
                    dispatchItemClick(parent, holder, itemClickListener);
                }
            }
        });
        // The focus scale tags are used only if a focus view was set before this call.
        blocksView.setOnItemFocusChangedListener(new FocusChangeListener(itemStyle.scale, focusView != null));

        blocksView.setOnScrollListener(new BlocksView.OnScrollListener() {
            // Running sum of every scroll delta since apply(), passed with each delta to
            // onScrolled; new data does not reset it.
            private int totalScroll = 0;

            @Override
            public void onScrollStart(ViewGroup parent) {
                Log.d(TAG, "onScrollStart: " + parent);
            }

            @Override
            public void onScrollStop(ViewGroup parent) {
                // Fires onLastRowReached when the focused position maps to the same row as the
                // adapter's last position, for example when both map to 5; nothing happens while
                // the adapter has no data.
                if (scrollCallback != null && adapter.getDataCount() > 0) {
                    int currentPosition = blocksView.getFocusPosition();
                    int focusedRow = adapter.toAdapterPosition(currentPosition);
                    int lastRow = adapter.toAdapterPosition(adapter.getLastPosition());
                    if (focusedRow == lastRow) {
                        scrollCallback.onLastRowReached();
                    }
                    Log.d(TAG, "onScrollStop: " + currentPosition + " focusedRow=" + focusedRow + ", lastRow=" + lastRow);
                }
            }

            @Override
            public void onScroll(ViewGroup parent, int vectorY) {
                if (scrollCallback != null) {
                    totalScroll += vectorY;
                    scrollCallback.onScrolled(totalScroll, vectorY);
                }
            }
        });

        if (focusView != null) {
            // Reuses an existing controller for the focus view's context when there is one;
            // otherwise creates one bound to this focus view.
            final FocusViewController controller = FocusViewController.getInstance(focusView.getContext());
            if (controller != null) {
                focusScaler = controller;
            } else {
                focusScaler = new FocusViewController(focusView);
            }
            focusScaler.setFocusResStyle(2);
        }

        return this;
    }

    /**
     * 设置数据，adapter为空时返回null
     *
     * @param data 需要的数据
     */
    public List<EPGData> setData(final List<EPGData> data, final Bundle args) {
        // Without an adapter nothing is built and null is returned; data must not be null, since
        // isEmpty is called on it after building.
        if (adapter == null) {
            return null;
        }
        adapter.setArgs(args);
        // Returns whatever list buildItems gives back, for the caller to keep.
        final List<EPGData> backupData = adapter.buildItems(data, itemStyle, pageType, dataInterfaceType);
        if (!data.isEmpty()) {
            // Focus moves to the first position after the headers, which is the position equal to
            // the header count; with empty data the focus is left as it was.
            blocksView.setFocusPosition(adapter.getHeaderCount());
        }

        return backupData;
    }

    /**
     * 追加数据，adapter为空时返回null；原本无数据时把焦点移到首个数据项
     */
    public List<EPGData> appendData(final List<EPGData> newData, final Bundle args) {
        if (adapter == null) {
            return null;
        }
        adapter.setArgs(args);
        // Checked before appending because appendItems changes the data count; focus moves only
        // when the grid goes from empty to non-empty.
        final boolean shouldReset = adapter.getDataCount() == 0 && !newData.isEmpty();
        final List<EPGData> oldData = adapter.appendItems(newData, itemStyle, pageType, dataInterfaceType);
        if (shouldReset) {
            blocksView.setFocusPosition(adapter.getHeaderCount());
        }

        return oldData;
    }

    public Bundle getBundle() {
        return adapter != null ? adapter.getArgs() : null;
    }

    public void applyBundle(Bundle args) {
        if (adapter != null) {
            adapter.setArgs(args);
        }
    }

    public void bindEpgData(EPGData itemData) {
        if (adapter != null) {
            adapter.onItemBound(itemData);
        }
    }

    /**
     * Unlike the data setters, this method and changeFooter do not check for a null adapter, so
     * they must be used only once an adapter is set.
     */
    public void notifyDataChanged() {
        adapter.refreshLayouts();
    }

    public void changeFooter(boolean targetStatus) {
        // Layouts are refreshed only when the footer visibility actually changes; a call with the
        // current status does nothing.
        if (targetStatus) {
            if (!adapter.isFooterVisible()) {
                adapter.setFooterVisible(true);
                Log.d(TAG, "changeFooter: changed from false to true");
                adapter.refreshLayouts();
            }
        } else {
            if (adapter.isFooterVisible()) {
                adapter.setFooterVisible(false);
                Log.d(TAG, "changeFooter: changed from true to false");
                adapter.refreshLayouts();
            }
        }
    }

    private void applyConfig() {
        // The header and footer flags from the setters are only the initial state; changeFooter
        // can change the footer later.
        adapter.setHeaderVisible(headerEnabled);
        adapter.setFooterVisible(footerEnabled);
        adapter.setRowCount(columnCount);
        adapter.setVerticalMargin(horizontalSpacing);
        adapter.setHorizontalMargin(verticalSpacing);
        adapter.setItemEventListener(itemBinder);
    }

    /**
     * Only EpgViewHolder holders are dispatched; the item model comes only from a
     * StandardItemViewHolder and is null for any other holder type.
     */
    private static void dispatchItemClick(ViewGroup parent, BlocksView.ViewHolder holder, ActionHandler actionHandler) {
        if (holder instanceof EpgViewHolder) {
            final EpgViewHolder epgHolder = (EpgViewHolder) holder;
            ItemInfoModel itemInfoModel = null;
            if (holder instanceof StandardItemViewHolder) {
                itemInfoModel = ((StandardItemViewHolder) holder).standardItemView.getItemInfoModel();
            }
            actionHandler.handle(parent.getContext(), itemInfoModel, epgHolder.epgData);
        }
    }

    /**
     * Sizes the view to the furthest right and bottom edges of its attached children; children
     * ending at right 300 and 620 and bottom 200 and 400 give 620 by 400. With no children both
     * become 0, and the right and bottom padding are not added.
     */
    public void updateLayoutSize() {
        final int count = blocksView.getChildCount();
        int maxRight = 0;
        int maxBottom = 0;
        for (int i = 0; i < count; i++) {
            final android.view.View child = blocksView.getChildAt(i);
            final int right = child.getRight();
            if (right > maxRight) {
                maxRight = right;
            }
            final int bottom = child.getBottom();
            if (bottom > maxBottom) {
                maxBottom = bottom;
            }
        }
        final ViewGroup.LayoutParams lp = blocksView.getLayoutParams();
        lp.width = maxRight;
        lp.height = maxBottom;
        blocksView.setLayoutParams(lp);
    }

    /**
     * Detaches the adapter from the BlocksView by setting it to null.
     */
    public void detach() {
        blocksView.setAdapter(null);
    }

    public void onStart() {
        Log.d(TAG, "onStart: ");
        stopped = false;
    }

    public void onStop() {
        Log.d(TAG, "onStop: ");
        stopped = true;
    }
}
