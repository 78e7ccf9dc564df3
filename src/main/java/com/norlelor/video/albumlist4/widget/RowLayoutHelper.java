/*
 * Tracks the contiguous span of laid-out item indices, firstIndex to lastIndex, and decides which
 * items to add or drop as a grid of rows scrolls. Geometry, row structure and the actual placing
 * and removing of items come from the LayoutHost, while subclasses supply the fill steps. Both
 * indices are -1 while nothing is laid out, and reset restores that state. The recycle methods
 * trim the span against a boundary widened by gap, and the getNext/getPrev helpers tell a filler
 * which item, row and column come next.
 */
package com.norlelor.video.albumlist4.widget;

abstract class RowLayoutHelper {
    protected int currentIndex;
    protected int firstIndex = -1;
    protected int lastIndex = -1;
    /**
     * Slack in host position units: content must lie this far past a boundary before it counts as
     * beyond it or is removed.
     */
    protected int gap = 100;
    protected LayoutHost host;

    public interface LayoutHost {
        int getColumnIndex(int i);

        int getCount();

        int getFocusPosition();

        int getItemEnd(int i);

        int getItemSize(int i);

        int getItemStart(int i);

        int getPaddingLow();

        int getRowCount(int i);

        int getRowEnd(int i);

        int getRowIndex(int i);

        int getRowStart(int i);

        int fillSlot(PositionRange range, boolean fromBottom, Object[] out);

        void layoutItem(Object obj, int index, int pos, int subPos, int size);

        void recycleItem(int index);

        void removeItem(int index);
    }

    public static class PositionRange implements Cloneable {
        public int end;
        public int span;
        public int start;

        @Override
        public Object clone() throws CloneNotSupportedException {
            return copy();
        }

        public PositionRange copy() {
            PositionRange copy = null;
            try {
                // The class implements Cloneable, so super.clone() does not throw here and copy
                // returns a field-by-field copy rather than null.
                copy = (PositionRange) super.clone();
            } catch (CloneNotSupportedException e) {
            }
            return copy;
        }
    }

    /**
     * Maps the host's focus position to the item index where filling starts when nothing is laid
     * out yet.
     */
    public abstract int getIndexForPosition(int i);

    protected abstract boolean tryFillAt(int i, boolean flag);

    protected abstract boolean tryFillNext(boolean flag);

    public RowLayoutHelper(LayoutHost host) {
        this.host = host;
    }

    void setCurrentIndex(int position) {
        if (this.currentIndex != position) {
            this.currentIndex = position;
        }
    }

    /**
     * True when the row holding firstIndex ends at or before beyond minus gap, so that whole row
     * is out of range; lastIndex is -1 only when the span is empty.
     */
    protected final boolean isHeadBeyond(int beyond) {
        return this.lastIndex >= 0 && computeRowEndPosition(this.firstIndex) <= beyond - this.gap;
    }

    protected boolean isTailBeyond(int beyond) {
        return this.lastIndex >= 0 && computeRowStartPosition(this.lastIndex) >= this.gap + beyond;
    }

    /**
     * Removes front items while each starts at or before beyond minus gap, advancing firstIndex so
     * the span stays contiguous; with beyond 500 and gap 100, items starting at 400 or less go.
     */
    protected void recycleHead(int beyond) {
        while (this.lastIndex >= this.firstIndex && this.host.getItemStart(this.firstIndex) <= beyond - this.gap) {
            this.host.removeItem(this.firstIndex);
            this.firstIndex++;
        }
        // When every item has gone, lastIndex is below firstIndex, so both return to -1 to mark
        // the span empty.
        if (this.lastIndex < this.firstIndex) {
            reset();
        }
    }

    /**
     * Unlike recycleHead, this recycles every item starting at or before min, with no gap and
     * without moving firstIndex or lastIndex.
     */
    protected void recycleAbove(int min) {
        for (int i = this.firstIndex; i <= this.lastIndex; i++) {
            if (this.host.getItemStart(i) <= min) {
                this.host.recycleItem(i);
            }
        }
    }

    /**
     * Removes back items while each ends at or after beyond plus gap, lowering lastIndex each
     * time.
     */
    protected void recycleTail(int beyond) {
        while (this.lastIndex >= this.firstIndex && this.host.getItemEnd(this.lastIndex) >= this.gap + beyond) {
            this.host.removeItem(this.lastIndex);
            this.lastIndex--;
        }
        if (this.lastIndex < this.firstIndex) {
            reset();
        }
    }

    protected void recycleBelow(int max) {
        for (int i = this.firstIndex; i <= this.lastIndex; i++) {
            if (this.host.getItemEnd(i) >= max) {
                this.host.recycleItem(i);
            }
        }
    }

    /**
     * Treats the given item index as the last of its row and steps back to the row's first item,
     * clamped to firstIndex; index 7 with a row count of 3 gives 5.
     */
    private int computeRowStartPosition(int row) {
        int rowStart = (row - this.host.getRowCount(row)) + 1;
        if (this.firstIndex > rowStart) {
            rowStart = this.firstIndex;
        }
        return this.host.getItemStart(rowStart);
    }

    /**
     * Treats the given item index as the first of its row and steps to the row's last item,
     * clamped to lastIndex; index 4 with a row count of 3 gives 6, or 5 if lastIndex is 5.
     */
    private int computeRowEndPosition(int row) {
        int rowEnd = (row + this.host.getRowCount(row)) - 1;
        if (rowEnd > this.lastIndex) {
            rowEnd = this.lastIndex;
        }
        return this.host.getItemEnd(rowEnd);
    }

    public void reset() {
        this.lastIndex = -1;
        this.firstIndex = -1;
    }

    /**
     * Falls back from the item after lastIndex, to the item for the focus position when empty, to
     * 0 when the focus is negative.
     */
    protected int getNextPosition() {
        if (this.lastIndex >= 0) {
            return this.lastIndex + 1;
        }
        if (this.host.getFocusPosition() >= 0) {
            return getIndexForPosition(this.host.getFocusPosition());
        }
        return 0;
    }

    /**
     * Column for the next item: 0 when empty, when lastIndex ends its row, or when the next item's
     * row count differs; otherwise the next column, so column 1 of a 4-wide row gives 2.
     */
    protected int getHeadRowStart() {
        if (this.lastIndex < 0) {
            return 0;
        }
        int lastColumn = this.host.getColumnIndex(this.lastIndex);
        if (lastColumn == this.host.getRowCount(this.lastIndex) - 1 || this.host.getRowCount(this.lastIndex) != this.host.getRowCount(this.lastIndex + 1)) {
            return 0;
        }
        return lastColumn + 1;
    }

    /**
     * Uses the same row-complete test as getHeadRowStart; when empty it is the focus item's row,
     * or 0 with no focus.
     */
    protected int getTailRowEnd() {
        int row;
        if (this.lastIndex >= 0) {
            int lastRow = this.host.getRowIndex(this.lastIndex);
            if (this.host.getColumnIndex(this.lastIndex) == this.host.getRowCount(this.lastIndex) - 1 || this.host.getRowCount(this.lastIndex) != this.host.getRowCount(this.lastIndex + 1)) {
                row = lastRow + 1;
            } else {
                row = lastRow;
            }
        } else if (this.host.getFocusPosition() >= 0) {
            row = this.host.getRowIndex(this.host.getFocusPosition());
        } else {
            row = 0;
        }
        return row;
    }

    protected int getPrevRowEnd() {
        return this.firstIndex >= 0 ? this.host.getRowIndex(this.firstIndex) - 1 : this.host.getRowIndex(this.host.getCount() - 1);
    }

    /**
     * Gives -1 when firstIndex is 0; when empty, the host's final item index, so backward filling
     * starts from the end.
     */
    protected int getPrevPosition() {
        return this.firstIndex >= 0 ? this.firstIndex - 1 : this.host.getCount() - 1;
    }

    public int getFirstIndex() {
        return this.firstIndex;
    }

    public int getLastIndex() {
        return this.lastIndex;
    }

    public void setGap(int gap) {
        this.gap = gap;
    }
}
