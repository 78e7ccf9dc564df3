/*
 * Lays out EPG records as a multi-row grid inside a BlocksView. The grid can be framed by a
 * one-slot header and a one-slot footer, and a one-slot placeholder takes the grid's place when
 * there is no data. buildItems and appendItems keep two parallel lists, the raw records and the
 * standard item models built from them, and each change rebuilds the block layouts through
 * refreshLayouts. Adapter positions run header, then placeholder or records, then footer, and
 * getItemViewType, createBlockLayouts and the position helpers all follow that order. An optional
 * ItemBinder gets the first chance to create and bind each holder, before the default standard
 * item view is used.
 */
package com.bralazo.wonderland.app.epg.common.adapter;

import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.norlelor.video.albumlist.layout.BlockLayout;
import com.norlelor.video.albumlist.layout.GridLayout;
import com.norlelor.video.albumlist.layout.ListLayout;
import com.norlelor.video.albumlist.widget.BlocksView;
import com.norlelor.video.lib.share.uikit2.buildtools.BuildConstants;
import com.norlelor.video.lib.share.uikit2.buildtools.BuildUtil;
import com.norlelor.video.lib.share.uikit2.buildtools.ItemInfoBuildTool;
import com.norlelor.video.lib.share.uikit2.item.ChildStandardItem;
import com.norlelor.video.lib.share.uikit2.view.StandardItemView;
import com.bralazo.wonderland.app.epg.common.ItemBinder;
import com.bralazo.wonderland.lib.share.basic.model.http.EPGData;

import java.util.ArrayList;
import java.util.List;

/**
 * A {@link com.norlelor.video.albumlist.widget.BlocksView.Adapter} for a BlocksView with multiple
 * rows or columns.
 */
public class SingleGridAdapter extends BaseBlockAdapter<EpgViewHolder> {
    private static final String TAG = "SingleGridAdapter";
    private static final int VIEW_TYPE_HEADER = 0;
    private static final int VIEW_TYPE_EMPTY = 1;
    private static final int VIEW_TYPE_ITEM = 2;
    private static final int VIEW_TYPE_FOOTER = 3;

    /**
     * Parallel lists: index i of items and index i of childItems describe the same record, so
     * every add or remove must touch both.
     */
    private List<EPGData> items;
    private List<ChildStandardItem> childItems;
    private ItemBinder eventListener;
    /**
     * Rows per grid column; it is read only when the item layout is first created.
     */
    private int rowCount = 4;
    private int verticalMargin = 0;
    private int horizontalMargin = 0;
    /**
     * One layout per view type, reused across refreshes.
     */
    private SparseArray<BlockLayout> layoutCache = new SparseArray<>();

    public SingleGridAdapter(BlocksView blocksView) {
        super(blocksView);
    }

    @Override
    public void setItemEventListener(ItemBinder itemBinder) {
        this.eventListener = itemBinder;
    }

    public void setRowCount(int rowCount) {
        this.rowCount = rowCount;
    }

    @Override
    public void setVerticalMargin(int margin) {
        verticalMargin = margin;
    }

    @Override
    public void setHorizontalMargin(int margin) {
        horizontalMargin = margin;
    }

    /**
     * Returns a grid column index rather than a slot index: header and placeholder positions come
     * back unchanged, record positions collapse by rowCount, and positions past the records map to
     * the slot after the last column. Example with a header, rowCount 4 and 10 records: position 6
     * gives 1 + (6 - 1) / 4 = 2, and the footer position gives 1 + ((10 - 1) / 4 + 1) = 4.
     */
    @Override
    public int toAdapterPosition(int dataPosition) {
        int adapterPosition = dataPosition;
        if (!isHeaderPosition(dataPosition) && !isEmptyPosition(dataPosition)) {
            if (isDataPosition(dataPosition)) {
                adapterPosition = getHeaderOffset() + getEmptyOffset()
                        + ((dataPosition - getHeaderOffset() - getEmptyOffset()) / rowCount);
            } else {
                adapterPosition = getHeaderOffset() + getEmptyOffset()
                        + (getDataCount() > 0 ? (getDataCount() - 1) / rowCount + 1 : 0);
            }
        }
        return adapterPosition;
    }

    /**
     * Returns the cached layout for a view type, creating it on first use: the item type gets a
     * GridLayout with rowCount rows, and every other type gets a one-slot ListLayout. Row count
     * and margins are applied only at creation, so later setter calls do not reach a cached
     * layout; only the item count is refreshed on each call.
     */
    private BlockLayout getOrCreateLayout(int type) {
        BlockLayout blockLayout = layoutCache.get(type);
        if (blockLayout == null) {
            if (type == VIEW_TYPE_ITEM) {
                blockLayout = new GridLayout();
                ((GridLayout) blockLayout).setNumRows(rowCount);
            } else {
                blockLayout = new ListLayout();
                blockLayout.setItemCount(1);
            }
            blockLayout.setVerticalMargin(verticalMargin);
            blockLayout.setHorizontalMargin(horizontalMargin);
            layoutCache.put(type, blockLayout);
        }
        if (type == VIEW_TYPE_ITEM) {
            blockLayout.setItemCount(getDataCount());
        }
        return blockLayout;
    }

    @Override
    protected List<BlockLayout> createBlockLayouts() {
        // The order must match getItemViewType: header, then either the placeholder or the grid
        // (never both), then footer.
        List<BlockLayout> layouts = new ArrayList<>();
        if (isHeaderVisible()) {
            layouts.add(getOrCreateLayout(VIEW_TYPE_HEADER));
        }
        if (getDataCount() == 0) {
            layouts.add(getOrCreateLayout(VIEW_TYPE_EMPTY));
        }
        if (getDataCount() > 0) {
            layouts.add(getOrCreateLayout(VIEW_TYPE_ITEM));
        }
        if (isFooterVisible()) {
            layouts.add(getOrCreateLayout(VIEW_TYPE_FOOTER));
        }
        Log.d(TAG, "getBlockLayoutList: " + "layout count: " + layouts.size());
        return layouts;
    }

    @Override
    public List<EPGData> buildItems(List<EPGData> items, BuildUtil.ItemStyle style,
                                    BuildConstants.PageType pageType,
                                    BuildConstants.DataInterfaceType dataInterfaceType) {
        // The list is kept by reference, not copied, and childItems is rebuilt from it so the two
        // lists line up.
        this.items = items;
        this.childItems = ItemInfoBuildTool.buildStandardItems(items, style,
                pageType, null, dataInterfaceType);
        refreshLayouts();
        return items;
    }

    @Override
    public List<EPGData> appendItems(List<EPGData> items, BuildUtil.ItemStyle style,
                                     BuildConstants.PageType pageType,
                                     BuildConstants.DataInterfaceType dataInterfaceType) {
        // The first list passed in becomes the backing list, so later appends also add to that
        // caller's list.
        if (this.items == null) {
            this.items = items;
        } else {
            this.items.addAll(items);
        }
        // Only the new batch is converted, then appended to childItems, which keeps the parallel
        // indexes aligned.
        List<ChildStandardItem> childStandardItems = ItemInfoBuildTool.buildStandardItems(items,
                style, pageType, null, dataInterfaceType);
        if (childItems == null) {
            childItems = childStandardItems;
        } else {
            childItems.addAll(childStandardItems);
        }

        refreshLayouts();
        // Returns just the appended batch, not the combined list.
        return items;
    }

    /**
     * Removes a record once it has been bound. The match is by reference identity, only the first
     * match is removed, and both lists lose the same index before the layouts are rebuilt. A
     * record that is not found, or a null list, changes nothing.
     */
    @Override
    public void onItemBound(EPGData data) {
        if (items != null) {
            int index = -1;
            for (int i = 0, count = items.size(); i < count; i++) {
                if (items.get(i) == data) {
                    index = i;
                    break;
                }
            }
            if (index >= 0) {
                items.remove(index);
                childItems.remove(index);
                refreshLayouts();
            }
        }
    }

    @Override
    public EpgViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Log.d(TAG, "onCreateViewHolder: type=" + viewType);
        EpgViewHolder viewHolder = null;
        // The listener may supply its own holder for any view type; a null return falls back to
        // the defaults below.
        if (eventListener != null) {
            viewHolder = eventListener.createViewHolder(parent, viewType);
        }
        if (viewHolder == null) {
            if (viewType == VIEW_TYPE_ITEM) {
                StandardItemView itemView = new StandardItemView(parent.getContext());
                viewHolder = new StandardItemViewHolder(itemView);
            } else {
                View view = new View(parent.getContext());
                viewHolder = new EpgViewHolder(view);
            }
        }
        // Header, placeholder and footer slots get right padding equal to the BlocksView's left
        // plus right padding, and they cannot take focus.
        if (viewType != VIEW_TYPE_ITEM) {
            final int extraPadding = blocksView.getPaddingRight() + blocksView.getPaddingLeft();
            viewHolder.itemView.setPadding(0, 0, extraPadding, 0);
            viewHolder.itemView.setFocusable(false);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(EpgViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        EPGData epgData = null;
        ChildStandardItem childItem = null;
        if (viewType == VIEW_TYPE_ITEM) {
            // Converts the adapter position to a data index; with a header visible and data
            // present, position 1 becomes index 0.
            position = position - getHeaderOffset() - getEmptyOffset();
            epgData = items.get(position);
            holder.epgData = epgData;
            childItem = childItems.get(position);
        }
        // For non-item types the listener receives null data and a null item; a true return means
        // it did the binding, and the default below is skipped.
        boolean isBound = false;
        if (eventListener != null) {
            isBound = eventListener.bindItem(holder, viewType, epgData, childItem, args);
        }
        // The default path casts to StandardItemViewHolder, so a listener that creates its own
        // item holders must either bind them or return that holder type.
        if (!isBound && viewType == VIEW_TYPE_ITEM) {
            StandardItemViewHolder itemViewHolder = (StandardItemViewHolder) holder;
            ViewGroup.LayoutParams layoutParams = itemViewHolder.standardItemView.getLayoutParams();
            // The view is sized from the model's width and height before onBind and onShow run.
            layoutParams.width = childItem.getModel().getW();
            layoutParams.height = childItem.getModel().getH();
            itemViewHolder.standardItemView.setLayoutParams(layoutParams);
            itemViewHolder.standardItemView.onBind(childItem);
            itemViewHolder.standardItemView.onShow(childItem);
        }
    }

    @Override
    public int getCount() {
        // Example: with header and footer visible and 10 records, the count is 1 + 0 + 10 + 1 =
        // 12; with no records, the placeholder adds 1 in place of the data count.
        return getHeaderOffset() + getEmptyOffset() + getDataCount() + getFooterOffset();
    }

    @Override
    public int getItemViewType(int position) {
        // The checks run in order, and each later helper gives the right answer only once the
        // earlier ones are ruled out.
        return isHeaderPosition(position) ? VIEW_TYPE_HEADER
                : (isEmptyPosition(position) ? VIEW_TYPE_EMPTY
                : (isDataPosition(position) ? VIEW_TYPE_ITEM : VIEW_TYPE_FOOTER));
    }

    private int getHeaderOffset() {
        return isHeaderVisible() ? 1 : 0;
    }

    private int getFooterOffset() {
        return isFooterVisible() ? 1 : 0;
    }

    /**
     * The placeholder slot exists exactly when there are no item models.
     */
    private int getEmptyOffset() {
        return getDataCount() == 0 ? 1 : 0;
    }

    @Override
    public int getDataCount() {
        // Counted from the built models in childItems, not from the raw records.
        return childItems != null ? childItems.size() : 0;
    }

    @Override
    public int getHeaderCount() {
        // Includes the placeholder, so every slot before the first record counts as header.
        return getHeaderOffset() + getEmptyOffset();
    }

    @Override
    public int getLastPosition() {
        // Last position before the footer; with no header and no data it is 0, which is the
        // placeholder.
        return getDataCount() + getEmptyOffset() + getHeaderOffset() - 1;
    }

    private boolean isHeaderPosition(int position) {
        return position < getHeaderOffset();
    }

    private boolean isEmptyPosition(int position) {
        return position - getHeaderOffset() < getEmptyOffset();
    }

    private boolean isDataPosition(int position) {
        return position - getHeaderOffset() - getEmptyOffset() < getDataCount();
    }
}
