package com.norlelor.video.albumlist.layout;

/**
 * Lays out one item per step along a single line; each item's edge is derived from its attached
 * neighbour's view edge plus both margins.
 */
public class ListLayout extends BlockLayout {
    @Override
    public boolean appendAttachedItems(int start, int toLimit, boolean oneColumnMode) {
        if (isBeyondEnd(toLimit) || start < 0 || isOutRang(start) || start >= this.layoutManager.getCount()) {
            return false;
        }
        // The created item is handed back through slot 0 of itemHolder, which is cleared after
        // layout so the array does not keep holding the item.
        this.layoutManager.createItem(start, true, this.itemHolder);
        int itemStart = getItemStart(start);
        layoutAppendedItem(this.itemHolder[0], start, getStartOffset(), itemStart);
        this.itemHolder[0] = null;
        return true;
    }

    @Override
    public boolean prependAttachedItems(int start, int toLimit, boolean oneColumnMode) {
        if (isBeyondStart(toLimit) || start < 0 || isOutRang(start) || start >= this.layoutManager.getCount()) {
            return false;
        }
        // The item must be created before its end edge is measured.
        int itemSize = this.layoutManager.createItem(start, false, this.itemHolder);
        // The end edge minus the new item's size gives its start, e.g. end 500 and size 120 place
        // the item at 380.
        int itemEnd = getItemEnd(start) - itemSize;
        layoutPrependedItem(this.itemHolder[0], start, getStartOffset(), itemEnd);
        this.itemHolder[0] = null;
        return true;
    }

    private int getItemEnd(int position) {
        if (position == getLastPosition()) {
            return getLayoutMax() - getPaddingMax();
        }
        return (this.layoutManager.getViewMin(position + 1) - this.layoutManager.getMargin(position + 1)) - getMargin();
    }

    private int getItemStart(int position) {
        // With no attached items there is no neighbour to measure from, so layout starts at the
        // padded minimum.
        if (position == getFirstPosition() || this.layoutManager.getLastAttachedPosition() == -1 || this.layoutManager.getFirstAttachedPosition() == -1) {
            return getLayoutMin() + getPaddingMin();
        }
        return (this.layoutManager.getViewMax(position - 1) + this.layoutManager.getMargin(position - 1)) + getMargin();
    }

    // True once items are attached and the layout start already reaches the limit.
    protected final boolean isBeyondStart(int offset) {
        return this.layoutManager.getLastAttachedPosition() >= 0 && getLayoutMin() <= offset;
    }

    // True once items are attached and the layout end already reaches the limit.
    protected boolean isBeyondEnd(int offset) {
        return this.layoutManager.getLastAttachedPosition() >= 0 && getLayoutMax() >= offset;
    }

    private int getStartOffset() {
        return (getPaddingStart() + getMarginStart()) + this.layoutManager.getPaddingStart();
    }

    @Override
    public int appendPreLoadItems(int start) {
        return this.layoutManager.createItem(start, true, this.itemHolder);
    }

    @Override
    public int prependPreLoadItems(int start) {
        return this.layoutManager.createItem(start, false, this.itemHolder);
    }
}
