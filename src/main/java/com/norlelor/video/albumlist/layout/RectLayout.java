/*
 * Lays out one block of items by packing their measured sizes with RectPacker and attaching each
 * view at its packed offset. When attaching begins at the block's first or last position,
 * fillItemRects creates every item in position order into pendingViews and puts its packed rect
 * into itemRects. The attach loops then read both tables and clear pendingViews. Appended blocks
 * hang below the layout's min edge, while prepended ones are shifted so that their packed height
 * ends at the max edge.
 */
package com.norlelor.video.albumlist.layout;

import android.util.AndroidRuntimeException;
import android.util.SparseArray;
import android.view.View;

import com.norlelor.video.albumlist.utils.RectPacker;

public class RectLayout extends BlockLayout
{
    private RectPacker packer = new RectPacker();
    /**
     * Indexed by position minus getFirstPosition(), so index 0 holds the block's first item.
     */
    private SparseArray<com.norlelor.video.albumlist.utils.FavoriteCallback> itemRects = new SparseArray<com.norlelor.video.albumlist.utils.FavoriteCallback>();

    @Override
    public boolean appendAttachedItems(int start, int toLimit, boolean oneColumnMode)
    {
        boolean added = false;
        // Nothing is added once attached items already reach toLimit, or when isOutRang rejects
        // start.
        if (!isBeyondEnd(toLimit) && !isOutRang(start))
        {
            // If either attached position is -1, attaching restarts at the block's first position
            // whatever start is.
            int position = resolveAppendStart(start);
            if (position == getFirstPosition())
            {
                fillItemRects(true);
            }

            // Packed tops are relative to 0, so they are shifted by the min edge plus padding;
            // e.g. min 300, padding 10, rect top 120, marginY 0 and child margin 0 give a top of
            // 430.
            int startY = getLayoutMin() + getPaddingMin();
            while (position <= getLastPosition())
            {
                final View child = pendingViews.get(position);
                com.norlelor.video.albumlist.utils.FavoriteCallback rect = itemRects.get(position - getFirstPosition());
                // The child's start margin is added here because createItemRect included it in the
                // packed width.
                final int left = rect.left + rect.marginX + layoutManager.getMarginStart(child);
                final int top = startY + rect.top + rect.marginY + layoutManager.getMarginMin(child);
                appendChild(child, position, left, top);
                position++;
                added = true;
            }
            pendingViews.clear();
        }
        return added;
    }

    @Override
    public boolean prependAttachedItems(int start, int toLimit, boolean oneColumnMode)
    {
        boolean added = false;
        if (!isBeforeStart(toLimit) && !isOutRang(start))
        {
            int position = resolvePrependStart(start);
            // Packing still runs from the first item, so rect tops match those of an append.
            if (position == getLastPosition())
            {
                fillItemRects(false);
            }

            // The top of the last free rect, which mergeFreeRects leaves as the greatest, serves
            // as the packed height; e.g. max 1000, padding 20 and last free top 400 give startY
            // 580.
            int startY = getLayoutMax() - packer.getLastFreeTop() - getPaddingMax();
            while (position >= getFirstPosition())
            {
                final View child = pendingViews.get(position);
                com.norlelor.video.albumlist.utils.FavoriteCallback rect = itemRects.get(position - getFirstPosition());
                final int left = rect.left + rect.marginX + layoutManager.getMarginStart(child);
                final int top = startY + rect.top + rect.marginY + layoutManager.getMarginMin(child);
                prependChild(child, position, left, top);
                position--;
                added = true;
            }
            pendingViews.clear();
        }
        return added;
    }

    private int resolvePrependStart(int newStart)
    {
        return (layoutManager.getLastAttachedPosition() == -1 || layoutManager.getFirstAttachedPosition() == -1)? getLastPosition() : newStart;
    }

    private int resolveAppendStart(int newStart)
    {
        return (layoutManager.getLastAttachedPosition() == -1 || layoutManager.getFirstAttachedPosition() == -1) ? getFirstPosition() : newStart;
    }

    /**
     * Each item is created, kept in pendingViews, sized and packed in position order, so earlier
     * positions take earlier free space.
     */
    private void fillItemRects(boolean isAppend)
    {
        resetPacker();
        for (int i = getFirstPosition(); i <= getLastPosition(); i++)
        {
            layoutManager.createItem(i, isAppend, itemHolder);
            pendingViews.append(i, (View) itemHolder[0]);
            com.norlelor.video.albumlist.utils.FavoriteCallback rect = createItemRect((View) itemHolder[0], i);
            // The packer returns null when no free rect is large enough; layout then fails instead
            // of skipping the item.
            if (rect == null)
            {
                throw new AndroidRuntimeException();
            }
            itemRects.append(i - getFirstPosition(), rect);
        }
    }

    protected boolean isBeyondEnd(int allowMax)
    {
        return layoutManager.getLastAttachedPosition() >= 0 && getLayoutMax() >= allowMax;
    }

    protected final boolean isBeforeStart(int allowMin)
    {
        return layoutManager.getFirstAttachedPosition() >= 0 && getLayoutMin() <= allowMin;
    }

    private com.norlelor.video.albumlist.utils.FavoriteCallback createItemRect(View child, int position)
    {
        int width = layoutManager.getMarginStart(child) + child.getMeasuredWidth();
        int height = layoutManager.getMarginMin(child) + child.getMeasuredHeight();
        return packer.allocate(width, height);
    }

    private void resetPacker()
    {
        itemRects.clear();
        // Bounds span the padded width from top 0 to Integer.MAX_VALUE, so height never limits
        // placement and tops come out relative to 0.
        com.norlelor.video.albumlist.utils.FavoriteCallback bounds = new com.norlelor.video.albumlist.utils.FavoriteCallback(getLayoutStart() + getPaddingStart(),
                0,
                getLayoutEnd() - getPaddingEnd(),
                Integer.MAX_VALUE);
        packer.reset(bounds, getHorizontalMargin(), getVerticalMargin());
    }

    @Override
    public int appendPreLoadItems(int start)
    {
        int position = resolveAppendStart(start);
        while (position < layoutManager.getCount() && !isOutRang(position))
        {
            layoutManager.createItem(position, true, itemHolder);
            position++;
        }
        return Integer.MAX_VALUE;
    }

    @Override
    public int prependPreLoadItems(int start)
    {
        int position = resolvePrependStart(start);
        while (position >= 0 && !isOutRang(position))
        {
            layoutManager.createItem(position, false, itemHolder);
            position--;
        }
        return Integer.MAX_VALUE;
    }

    @Override
    public boolean isRecyclable(int currentIndex, int startIndex, int endIndex, boolean fromStart)
    {
        // A block is recycled only whole: scanning from the start once endIndex reaches its last
        // position, and from the end once endIndex is at or before its first.
        return fromStart ? endIndex >= getLastPosition() : endIndex <= getFirstPosition();
    }
}
