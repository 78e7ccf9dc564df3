/*
 * Runs the layout pass of a BlocksView and maps each block's main and cross axes onto height or
 * width by orientation. layoutAll walks the blocks in order, giving each consecutive positions and
 * a start offset. createItem supplies a measured view for a position, and layoutChild places a
 * view and widens the attached range. The two holder maps are swapped on each pass, so holders
 * from the previous pass can be reused by position. Holders left unclaimed at the end of a pass
 * are recycled.
 */
package com.norlelor.video.albumlist.widget;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.norlelor.video.albumlist.layout.BlockLayout;
import com.norlelor.video.albumlist.layout.GridLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Places the items of a BlocksView through its blocks: each block gets the positions that follow
 * the previous block and starts where the previous one ended on the main axis. A pass lays out
 * every position; items keep their holder while their position and data stay the same.
 */
public class LayoutManager {
    public enum Orientation { VERTICAL, HORIZONTAL }

    public enum FocusPlace { FOCUS_CENTER, FOCUS_EDGE }

    private final BlocksView mView;
    private final List<BlockLayout> mLayouts = new ArrayList<BlockLayout>();
    private GridLayout mDefaultLayout;
    private Orientation mOrientation = Orientation.VERTICAL;
    /**
     * Holders placed in the current pass, keyed by adapter position.
     */
    private SparseArray<BlocksView.ViewHolder> mAttached = new SparseArray<BlocksView.ViewHolder>();
    /**
     * Previous pass's holders still unclaimed; createItem removes those it reuses and layoutAll
     * recycles the rest.
     */
    private SparseArray<BlocksView.ViewHolder> mOldAttached = new SparseArray<BlocksView.ViewHolder>();
    /**
     * Lowest and highest positions given to layoutChild since the pass began; -1 until the first
     * call.
     */
    private int mFirstAttached = -1;
    private int mLastAttached = -1;
    /**
     * Main-axis extent of all blocks plus both paddings, as computed by the last layoutAll.
     */
    private int mContentSize;
    /**
     * Rebind settings of the current pass, read by createItem when deciding whether an old holder
     * can be kept.
     */
    private boolean mRebind;
    private int mRebindFrom;
    private int mVerticalMargin;

    LayoutManager(BlocksView view) {
        mView = view;
    }

    /**
     * The list is copied, so later changes to the caller's list don't touch the blocks; null
     * leaves none, and blocks() then falls back to the default grid.
     */
    public void setLayouts(List<BlockLayout> layouts) {
        mLayouts.clear();
        if (layouts != null) {
            mLayouts.addAll(layouts);
        }
        mView.onLayoutsChanged();
    }

    public List<BlockLayout> getLayouts() {
        return mLayouts;
    }

    /** Drops the blocks; the list shows nothing until new ones are set. */
    public void clear() {
        mLayouts.clear();
        mView.onLayoutsChanged();
    }

    public void setOrientation(Orientation orientation) {
        mOrientation = orientation;
    }

    public void setVerticalMargin(int margin) {
        mVerticalMargin = margin;
    }

    public int getVerticalMargin() {
        return mVerticalMargin;
    }

    public Orientation getOrientation() {
        return mOrientation;
    }

    public boolean isVertical() {
        return mOrientation == Orientation.VERTICAL;
    }

    public int getCount() {
        BlocksView.Adapter adapter = mView.getAdapter();
        return adapter != null ? adapter.getCount() : 0;
    }

    /**
     * With no blocks set, it returns a new one-element list holding a lazily made GridLayout sized
     * to the adapter count. The grid instance is kept across calls and only its count is
     * refreshed.
     */
    private List<BlockLayout> blocks() {
        if (!mLayouts.isEmpty()) {
            return mLayouts;
        }
        if (mDefaultLayout == null) {
            mDefaultLayout = new GridLayout();
        }
        mDefaultLayout.setItemCount(getCount());
        List<BlockLayout> list = new ArrayList<BlockLayout>(1);
        list.add(mDefaultLayout);
        return list;
    }

    /**
     * Returns the first block in order whose isOutRang is false for position; null if none
     * matches.
     */
    public BlockLayout getBlockLayout(int position) {
        for (BlockLayout layout : blocks()) {
            if (!layout.isOutRang(position)) {
                return layout;
            }
        }
        return null;
    }

    /**
     * Lays out every position. With rebind set, every holder from rebindFrom on is bound again;
     * otherwise a holder already shown at a position is kept as it is.
     */
    void layoutAll(boolean rebind, int rebindFrom) {
        // Swapping instead of allocating: last pass's holders move to mOldAttached for reuse, and
        // the emptied map collects this pass's holders.
        mRebind = rebind;
        mRebindFrom = rebindFrom;
        SparseArray<BlocksView.ViewHolder> swap = mOldAttached;
        mOldAttached = mAttached;
        mAttached = swap;
        mAttached.clear();
        mFirstAttached = -1;
        mLastAttached = -1;
        int count = getCount();
        int position = 0;
        // min is where the next block starts on the main axis; end is where the last non-empty
        // block finished.
        int min = getPaddingMin();
        int end = min;
        for (BlockLayout layout : blocks()) {
            layout.setLayoutManager(this);
            // Positions are handed out consecutively: with blocks of 4 and 6 items, the first
            // covers 0-3 and the second starts at 4.
            layout.setFirstPosition(position);
            position += layout.getItemCount();
            layout.resetLayout(min + layout.getMarginMin());
            int next = layout.getFirstPosition();
            // Filling stops at the block's last position or the adapter count, whichever comes
            // first, or when the append returns false.
            while (next <= layout.getLastPosition() && next < count) {
                if (!layout.appendAttachedItems(next, Integer.MAX_VALUE, false)) {
                    break;
                }
                // Resumes after the highest position placed so far, which layoutChild raises
                // during the append.
                next = mLastAttached + 1;
            }
            // A block with no items and no extent is skipped, so its margins add no space and the
            // next block starts where the last real one ended.
            if (layout.getItemCount() > 0 || layout.getLayoutMax() > layout.getLayoutMin()) {
                min = layout.getLayoutMax() + layout.getMarginMax();
                end = min;
            }
        }
        // Example: top padding 10, one block ending at 500 with a trailing margin of 20, and
        // bottom padding 10: min becomes 520 and the content size is 530.
        mContentSize = end + getPaddingMax();
        // Old holders that no position claimed in this pass go back to the view, and the map is
        // emptied for the next swap.
        for (int i = 0; i < mOldAttached.size(); i++) {
            mView.recycleHolder(mOldAttached.valueAt(i));
        }
        mOldAttached.clear();
    }

    /**
     * Gives the view for position in holder[0] (bound and measured) and returns its size along the
     * main axis.
     */
    public int createItem(int position, boolean append, Object[] holder) {
        // A holder already placed in this pass is returned as is, without being measured again.
        BlocksView.ViewHolder vh = mAttached.get(position);
        if (vh == null) {
            vh = mOldAttached.get(position);
            // An old holder is kept only if it sat at the same position, rebinding is off or the
            // position is below rebindFrom, and its view type still matches. For example, a rebind
            // from 5 keeps the holder at 3 but obtains a new one for 7.
            boolean reuse = vh != null && (!mRebind || position < mRebindFrom) && vh.getItemViewType() == mView.getAdapter().getItemViewType(position);
            if (reuse) {
                mOldAttached.remove(position);
            } else {
                vh = mView.obtainHolder(position, mOldAttached);
            }
            vh.mPosition = position;
            mAttached.put(position, vh);
            // Measuring here makes the main size returned below, and the sizes layoutChild reads,
            // current.
            mView.measureItem(vh.itemView);
        }
        // holder is an out-parameter and needs at least one slot.
        holder[0] = vh.itemView;
        return getMainSize(vh.itemView);
    }

    /**
     * start is the cross-axis offset and min the main-axis offset; vertically they become left and
     * top, and horizontally the roles swap.
     */
    public void layoutChild(View child, int position, int start, int min) {
        int w = child.getMeasuredWidth();
        int h = child.getMeasuredHeight();
        if (isVertical()) {
            mView.attachItem(child, start, min, start + w, min + h);
        } else {
            mView.attachItem(child, min, start, min + w, start + h);
        }
        if (mFirstAttached < 0 || position < mFirstAttached) {
            mFirstAttached = position;
        }
        if (position > mLastAttached) {
            mLastAttached = position;
        }
    }

    SparseArray<BlocksView.ViewHolder> getAttached() {
        return mAttached;
    }

    public int getFirstAttachedPosition() {
        return mFirstAttached;
    }

    public int getLastAttachedPosition() {
        return mLastAttached;
    }

    public View getViewByPosition(int position) {
        BlocksView.ViewHolder vh = mAttached.get(position);
        return vh != null ? vh.itemView : null;
    }

    /**
     * Returns 0 when no view is attached at position, the same value as a real edge at 0.
     */
    public int getViewMin(int position) {
        View view = getViewByPosition(position);
        return view == null ? 0 : (isVertical() ? view.getTop() : view.getLeft());
    }

    public int getViewMax(int position) {
        View view = getViewByPosition(position);
        return view == null ? 0 : (isVertical() ? view.getBottom() : view.getRight());
    }

    /** Main-axis layout margin of the item at position. */
    public int getMargin(int position) {
        View view = getViewByPosition(position);
        return view == null ? 0 : getMarginMin(view);
    }

    /**
     * Leading margin across the main axis (left when vertical, top when horizontal); 0 when the
     * params carry no margins.
     */
    public int getMarginStart(View child) {
        ViewGroup.LayoutParams lp = child.getLayoutParams();
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            return isVertical() ? ((ViewGroup.MarginLayoutParams) lp).leftMargin : ((ViewGroup.MarginLayoutParams) lp).topMargin;
        }
        return 0;
    }

    /**
     * Leading margin along the main axis (top when vertical, left when horizontal).
     */
    public int getMarginMin(View child) {
        ViewGroup.LayoutParams lp = child.getLayoutParams();
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            return isVertical() ? ((ViewGroup.MarginLayoutParams) lp).topMargin : ((ViewGroup.MarginLayoutParams) lp).leftMargin;
        }
        return 0;
    }

    public int getMainSize(View child) {
        return isVertical() ? child.getMeasuredHeight() : child.getMeasuredWidth();
    }

    public int getCrossSize(View child) {
        return isVertical() ? child.getMeasuredWidth() : child.getMeasuredHeight();
    }

    /** Size of the list across the main axis. */
    public int getCrossSize() {
        return isVertical() ? mView.getWidth() : mView.getHeight();
    }

    /**
     * Visible length of the view along the main axis, which isCanScroll compares with the content
     * size.
     */
    public int getMainSize() {
        return isVertical() ? mView.getHeight() : mView.getWidth();
    }

    public int getPaddingStart() {
        return isVertical() ? mView.getPaddingLeft() : mView.getPaddingTop();
    }

    public int getPaddingEnd() {
        return isVertical() ? mView.getPaddingRight() : mView.getPaddingBottom();
    }

    /**
     * Leading padding on the main axis; layoutAll starts the first block here.
     */
    public int getPaddingMin() {
        return isVertical() ? mView.getPaddingTop() : mView.getPaddingLeft();
    }

    public int getPaddingMax() {
        return isVertical() ? mView.getPaddingBottom() : mView.getPaddingRight();
    }

    public int getContentSize() {
        return mContentSize;
    }

    /** Whether the list can still scroll forward (towards the end) or backward. */
    public boolean isCanScroll(boolean forward) {
        int scroll = mView.getScrollOffset();
        // Example: content 1000 and a view 400 high: forward stays true while the offset is below
        // 600.
        return forward ? scroll + getMainSize() < mContentSize : scroll > 0;
    }
}
