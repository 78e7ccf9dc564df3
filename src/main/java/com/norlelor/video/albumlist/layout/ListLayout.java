package com.norlelor.video.albumlist.layout;

/**
 * Lays out one item per step along a single line; each item's edge is derived from its attached
 * neighbour's view edge plus both margins.
 */
public class ListLayout extends BlockLayout {
    @Override
    public boolean appendAttachedItems(int start, int toLimit, boolean oneColumnMode) {
        if (isBeyondEnd(toLimit) || start < 0 || isOutRang(start) || start >= this.mItemManager.getCount()) {
            return false;
        }
        // The created item is handed back through slot 0 of mTempItems, which is cleared after
        // layout so the array does not keep holding the item.
        this.mItemManager.createItem(start, true, this.mTempItems);
        int itemStart = getItemStart(start);
        layoutAppendedItem(this.mTempItems[0], start, getStartOffset(), itemStart);
        this.mTempItems[0] = null;
        return true;
    }

    @Override
    public boolean prependAttachedItems(int start, int toLimit, boolean oneColumnMode) {
        if (isBeyondStart(toLimit) || start < 0 || isOutRang(start) || start >= this.mItemManager.getCount()) {
            return false;
        }
        // The item must be created before its end edge is measured.
        int itemSize = this.mItemManager.createItem(start, false, this.mTempItems);
        // The end edge minus the new item's size gives its start, e.g. end 500 and size 120 place
        // the item at 380.
        int itemEnd = getItemEnd(start) - itemSize;
        layoutPrependedItem(this.mTempItems[0], start, getStartOffset(), itemEnd);
        this.mTempItems[0] = null;
        return true;
    }

    private int getItemEnd(int position) {
        if (position == getLastPosition()) {
            return getLayoutMax() - getPaddingMax();
        }
        return (this.mItemManager.getViewMin(position + 1) - this.mItemManager.getMargin(position + 1)) - getMargin();
    }

    private int getItemStart(int position) {
        // With no attached items there is no neighbour to measure from, so layout starts at the
        // padded minimum.
        if (position == getFirstPosition() || this.mItemManager.getLastAttachedPosition() == -1 || this.mItemManager.getFirstAttachedPosition() == -1) {
            return getLayoutMin() + getPaddingMin();
        }
        return (this.mItemManager.getViewMax(position - 1) + this.mItemManager.getMargin(position - 1)) + getMargin();
    }

    // True once items are attached and the layout start already reaches the limit.
    protected final boolean isBeyondStart(int offset) {
        return this.mItemManager.getLastAttachedPosition() >= 0 && getLayoutMin() <= offset;
    }

    // True once items are attached and the layout end already reaches the limit.
    protected boolean isBeyondEnd(int offset) {
        return this.mItemManager.getLastAttachedPosition() >= 0 && getLayoutMax() >= offset;
    }

    private int getStartOffset() {
        return (getPaddingStart() + getMarginStart()) + this.mItemManager.getPaddingStart();
    }

    @Override
    public int appendPreLoadItems(int start) {
        return this.mItemManager.createItem(start, true, this.mTempItems);
    }

    @Override
    public int prependPreLoadItems(int start) {
        return this.mItemManager.createItem(start, false, this.mTempItems);
    }
}
