package com.norlelor.video.albumlist.layout;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays out a block as lines of items. "numRows" is the number of items that stand side by side in
 * one line across the main axis (a column count in a vertical list, a row count in a horizontal
 * one). A NumRowsController splits the block into parts, each with its own numRows and item count.
 */
public class GridLayout extends BlockLayout {
    private int mNumRows = 1;
    private NumRowsController mNumRowsController;

    public void setNumRows(int numRows) {
        // Values below 1 become 1, so a line always holds at least one item.
        mNumRows = Math.max(1, numRows);
    }

    public int getNumRows() {
        return mNumRows;
    }

    public void setNumRowsController(NumRowsController controller) {
        mNumRowsController = controller;
    }

    public NumRowsController getNumRowsController() {
        return mNumRowsController;
    }

    /** Items per line for the item at offset index within this block. */
    public int getNumRows(int index) {
        // Parts are walked in order. Counts 4 and 6 with numRows 2 and 3 give 2 for index 0..3 and
        // 3 for 4..9. Past the last part, that part's numRows holds; with no parts, mNumRows
        // holds.
        if (mNumRowsController != null) {
            int counted = 0;
            int last = mNumRows;
            for (int i = 0; i < mNumRowsController.size(); i++) {
                last = mNumRowsController.getNumRows(i);
                counted += mNumRowsController.getCount(i);
                if (index < counted) {
                    return last;
                }
            }
            return last;
        }
        return mNumRows;
    }

    @Override
    public boolean appendAttachedItems(int start, int toLimit, boolean oneColumnMode) {
        // Nothing is placed when start lies outside the block or past the adapter's end.
        if (isOutRang(start) || start >= layoutManager.getCount()) {
            return false;
        }
        // The block may claim more positions than the adapter has; layout stops at the adapter's
        // last item.
        int last = Math.min(getLastPosition(), layoutManager.getCount() - 1);
        int lineMin = getLayoutMin() + getPaddingMin();
        int index = 0;
        // Lines are always walked from the block's first position. Items before start are still
        // created and measured, so start's line lands at the right place, but only positions >=
        // start are placed.
        int position = getFirstPosition();
        boolean added = false;
        while (position <= last) {
            int numRows = oneColumnMode ? 1 : getNumRows(index);
            int partEnd = partEndIndex(index);
            // Each line begins again at the block's cross start inside its padding.
            int cross = getLayoutStart() + getPaddingStart();
            int lineSize = 0;
            // A line ends at numRows items, at the block's last position, or at the end of the
            // current part, whichever comes first.
            for (int n = 0; n < numRows && position <= last && index < partEnd; n++, position++, index++) {
                int size = layoutManager.createItem(position, true, itemHolder);
                View child = (View) itemHolder[0];
                // The slot is cleared so the holder array does not keep the view.
                itemHolder[0] = null;
                if (position >= start) {
                    appendChild(child, position, cross + layoutManager.getMarginStart(child), lineMin + layoutManager.getMarginMin(child));
                    added = true;
                }
                // Next item's cross edge: this item's cross size, plus its start margin, plus the
                // block's cross gap.
                cross += layoutManager.getCrossSize(child) + layoutManager.getMarginStart(child) + getCrossMargin();
                // The line is as deep as its deepest item, counting that item's min margin. size
                // is what createItem returned.
                lineSize = Math.max(lineSize, size + layoutManager.getMarginMin(child));
            }
            // The next line starts after this line's depth plus the main-axis gap.
            lineMin += lineSize + getMargin();
        }
        return added;
    }

    // Offset (exclusive) where the part holding index ends; lines never span two parts.
    private int partEndIndex(int index) {
        // Without parts, only numRows limits a line.
        if (mNumRowsController == null) {
            return Integer.MAX_VALUE;
        }
        int counted = 0;
        for (int i = 0; i < mNumRowsController.size(); i++) {
            counted += mNumRowsController.getCount(i);
            if (index < counted) {
                return counted;
            }
        }
        // Past the last part there is no part limit.
        return Integer.MAX_VALUE;
    }

    @Override
    public boolean prependAttachedItems(int start, int toLimit, boolean oneColumnMode) {
        // This layout never prepends; callers always get false.
        return false;
    }

    @Override
    public int appendPreLoadItems(int start) {
        // The created item stays in itemHolder[0]; it is not cleared here.
        return layoutManager.createItem(start, true, itemHolder);
    }

    @Override
    public int prependPreLoadItems(int start) {
        return layoutManager.createItem(start, false, itemHolder);
    }

    /** Supplies the number of items of one part of a grid. */
    public interface CountCallback {
        int count();
    }

    /** The parts of a grid: each adds numRows items per line until its count is used up. */
    public static class NumRowsController {
        private final List<Integer> mNumRows = new ArrayList<Integer>();
        private final List<CountCallback> mCounts = new ArrayList<CountCallback>();

        public void add(int numRows, CountCallback callback) {
            // Values below 1 become 1, as in setNumRows.
            mNumRows.add(Math.max(1, numRows));
            mCounts.add(callback);
        }

        public int size() {
            return mNumRows.size();
        }

        public int getNumRows(int part) {
            return mNumRows.get(part);
        }

        public int getCount(int part) {
            // The count is read from the callback on every call, so a part follows the callback's
            // current value.
            CountCallback callback = mCounts.get(part);
            // A part without a callback counts as empty.
            return callback != null ? callback.count() : 0;
        }
    }
}
