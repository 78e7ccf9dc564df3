package com.norlelor.video.albumlist.layout;

import android.util.SparseArray;
import android.view.View;

import com.norlelor.video.albumlist.widget.LayoutManager;

/**
 * One block of consecutive adapter positions in a BlocksView. The LayoutManager hands each block
 * its first position and its start edge on the main axis (min); the block places its items through
 * appendChild/prependChild and grows its extent (layoutMin..layoutMax) around them. "Min/Max" are
 * the main (scrolling) axis, "Start/End" the cross axis.
 */
public abstract class BlockLayout {
    /**
     * May be null. Getters then treat the block as vertical with no list padding, but appendChild
     * and prependChild need it set.
     */
    protected LayoutManager layoutManager;
    /** Slot 0 receives the item created by LayoutManager.createItem. */
    protected final Object[] itemHolder = new Object[1];
    /** Views created for a whole block before they are placed. */
    protected final SparseArray<View> pendingViews = new SparseArray<View>();

    private int mItemCount;
    private int mFirstPosition;
    private int mLayoutMin;
    private int mLayoutMax;
    private int mPaddingLeft;
    private int mPaddingTop;
    private int mPaddingRight;
    private int mPaddingBottom;
    private int mMarginLeft;
    private int mMarginTop;
    private int mMarginRight;
    private int mMarginBottom;
    private int mHorizontalMargin;
    private int mVerticalMargin;

    /**
     * GridLayout returns whether it placed at least one item from position start on.
     */
    public abstract boolean appendAttachedItems(int start, int toLimit, boolean oneColumnMode);

    public abstract boolean prependAttachedItems(int start, int toLimit, boolean oneColumnMode);

    /**
     * GridLayout returns the size that LayoutManager.createItem reports for start.
     */
    public abstract int appendPreLoadItems(int start);

    public abstract int prependPreLoadItems(int start);

    /** Whether the item at currentIndex may be recycled when startIndex..endIndex leave the view. */
    public boolean isRecyclable(int currentIndex, int startIndex, int endIndex, boolean fromStart) {
        // By default every item may be recycled.
        return true;
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public void setItemCount(int count) {
        mItemCount = count;
    }

    public int getItemCount() {
        return mItemCount;
    }

    public void setFirstPosition(int position) {
        mFirstPosition = position;
    }

    public int getFirstPosition() {
        return mFirstPosition;
    }

    /**
     * An empty block (count 0) gives first - 1, so isOutRang is true for every position.
     */
    public int getLastPosition() {
        return mFirstPosition + mItemCount - 1;
    }

    /** True when the position lies outside this block. */
    public boolean isOutRang(int position) {
        return position < getFirstPosition() || position > getLastPosition();
    }

    /** Starts an empty block whose main-axis extent begins at min (its margin already added). */
    public void resetLayout(int min) {
        mLayoutMin = min;
        // max starts past both paddings, so an empty block still spans them. For example, min 100
        // with paddings 10 and 20 gives 100..130.
        mLayoutMax = min + getPaddingMin() + getPaddingMax();
    }

    public void offsetLayout(int offset) {
        // Moves the extent only; children already placed are not moved here.
        mLayoutMin += offset;
        mLayoutMax += offset;
    }

    public int getLayoutMin() {
        return mLayoutMin;
    }

    public int getLayoutMax() {
        return mLayoutMax;
    }

    /** Cross-axis start of the block's area: the list's padding plus the block's start margin. */
    public int getLayoutStart() {
        return (layoutManager != null ? layoutManager.getPaddingStart() : 0) + getMarginStart();
    }

    public int getLayoutEnd() {
        // List cross size minus its end padding minus the block's end margin. For example, 1920 -
        // 40 - 10 = 1870. Without a layout manager this is just -getMarginEnd().
        return (layoutManager != null ? layoutManager.getCrossSize() - layoutManager.getPaddingEnd() : 0) - getMarginEnd();
    }

    private boolean isVertical() {
        // Without a layout manager the block treats itself as vertical.
        return layoutManager == null || layoutManager.isVertical();
    }

    public void setMargins(int left, int top, int right, int bottom) {
        mMarginLeft = left;
        mMarginTop = top;
        mMarginRight = right;
        mMarginBottom = bottom;
    }

    public int getPaddingLeft() {
        return mPaddingLeft;
    }

    public int getPaddingTop() {
        return mPaddingTop;
    }

    public int getPaddingRight() {
        return mPaddingRight;
    }

    public int getPaddingBottom() {
        return mPaddingBottom;
    }

    public int getMarginLeft() {
        return mMarginLeft;
    }

    public int getMarginTop() {
        return mMarginTop;
    }

    public int getMarginRight() {
        return mMarginRight;
    }

    public int getMarginBottom() {
        return mMarginBottom;
    }

    public int getPaddingMin() {
        return isVertical() ? mPaddingTop : mPaddingLeft;
    }

    public int getPaddingMax() {
        return isVertical() ? mPaddingBottom : mPaddingRight;
    }

    public int getPaddingStart() {
        return isVertical() ? mPaddingLeft : mPaddingTop;
    }

    public int getPaddingEnd() {
        return isVertical() ? mPaddingRight : mPaddingBottom;
    }

    public int getMarginMin() {
        return isVertical() ? mMarginTop : mMarginLeft;
    }

    public int getMarginMax() {
        return isVertical() ? mMarginBottom : mMarginRight;
    }

    public int getMarginStart() {
        return isVertical() ? mMarginLeft : mMarginTop;
    }

    public int getMarginEnd() {
        return isVertical() ? mMarginRight : mMarginBottom;
    }

    public void setHorizontalMargin(int margin) {
        mHorizontalMargin = margin;
    }

    public int getHorizontalMargin() {
        return mHorizontalMargin;
    }

    public void setVerticalMargin(int margin) {
        mVerticalMargin = margin;
    }

    /** The block's own gap, else the list's. */
    public int getVerticalMargin() {
        // 0 means unset, so the list's gap is used. A block therefore cannot set a gap of 0 over a
        // non-zero list gap.
        return mVerticalMargin != 0 || layoutManager == null ? mVerticalMargin : layoutManager.getVerticalMargin();
    }

    /** Gap between two items along the main axis. */
    public int getMargin() {
        // The horizontal gap has no fallback to the list; only the vertical one does.
        return isVertical() ? getVerticalMargin() : mHorizontalMargin;
    }

    /** Gap between two items across the main axis. */
    public int getCrossMargin() {
        return isVertical() ? mHorizontalMargin : getVerticalMargin();
    }

    protected void layoutAppendedItem(Object item, int position, int start, int min) {
        appendChild((View) item, position, start, min);
    }

    protected void layoutPrependedItem(Object item, int position, int start, int min) {
        prependChild((View) item, position, start, min);
    }

    /** Places child with its cross-axis edge at start and its main-axis edge at min. */
    protected void appendChild(View child, int position, int start, int min) {
        layoutManager.layoutChild(child, position, start, min);
        int end = min + layoutManager.getMainSize(child);
        // max only grows: it becomes the child's end plus the end padding. A child at min 200 with
        // size 150 and padding 10 makes max at least 360.
        mLayoutMax = Math.max(mLayoutMax, end + getPaddingMax());
    }

    protected void prependChild(View child, int position, int start, int min) {
        layoutManager.layoutChild(child, position, start, min);
        // Only min moves, back to the child's edge less the start padding; the child's size is not
        // read, so max stays as it was.
        mLayoutMin = Math.min(mLayoutMin, min - getPaddingMin());
    }
}
