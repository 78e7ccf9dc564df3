/*
 * Packs rectangles into a bounded area by keeping a list of free rects. reset seeds the list with
 * one free rect equal to the bounds. Each allocate takes the first free rect in list order that
 * fits and returns the placed rect with its gap margins. It then replaces the used free rect with
 * the pieces from its split method, and mergeFreeRects reorders and joins the list. Because the
 * list is sorted by top then left, allocation prefers the highest, then leftmost, free space, and
 * the last entry has the greatest top.
 */
package com.norlelor.video.albumlist.utils;

import java.util.ArrayList;

public class RectPacker
{
    private ArrayList<com.norlelor.video.albumlist.utils.FavoriteCallback> freeRects = new ArrayList<com.norlelor.video.albumlist.utils.FavoriteCallback>();
    private int gapX;
    private int gapY;
    /**
     * Holds only the bounds' edge values, which are used to tell whether a free rect touches the
     * left or top edge.
     */
    private com.norlelor.video.albumlist.utils.FavoriteCallback bounds = new com.norlelor.video.albumlist.utils.FavoriteCallback(0, 0, 0, 0);

    public void reset(com.norlelor.video.albumlist.utils.FavoriteCallback bounds, int gapX, int gapY)
    {
        this.bounds.set(bounds.left, bounds.top, bounds.right, bounds.bottom);
        this.gapX = gapX;
        this.gapY = gapY;
        freeRects.clear();
        freeRects.add(bounds);
    }
    
    public com.norlelor.video.albumlist.utils.FavoriteCallback allocate(int required_width, int required_height)
    {
        com.norlelor.video.albumlist.utils.FavoriteCallback R = null;
        
        // With no free rects, null is returned, the same result as when nothing fits.
        if (freeRects.size() != 0)
        {   
            R = splitFreeRect(required_width, required_height);
            
            if (R != null)
            {
                // Merging follows only a successful placement, since only then did the list
                // change.
                mergeFreeRects();
            }
        }

        return R;
    }

    // Places the item in the first free rect it fits; gaps are added only away from the bounds' left and top edges.
    private com.norlelor.video.albumlist.utils.FavoriteCallback splitFreeRect(int required_width, int required_height)
    {
        com.norlelor.video.albumlist.utils.FavoriteCallback R;
        // Margins stay 0 for a free rect on the bounds' left or top edge; elsewhere the gap joins
        // the reserved size, e.g. width 100 with gapX 8 reserves 108 and records marginX 8 so the
        // caller offsets the item past the gap.
        int marginX = 0, marginY = 0;
        for (com.norlelor.video.albumlist.utils.FavoriteCallback F : freeRects)
        {
            if (F.getWidth() >= required_width && F.getHeight() >= required_height)
            {
                if (F.left > bounds.left)
                {
                    marginX = gapX;
                    required_width += marginX;
                }

                if (F.top > bounds.top)
                {
                    marginY = gapY;
                    required_height += marginY;
                }

                R = new com.norlelor.video.albumlist.utils.FavoriteCallback(F.left, F.top,
                                         F.left +required_width,
                                       F.top + required_height,
                                        marginX, marginY);
                // The free rect is split by the reserved size including gaps, so the next item
                // starts after the gap.
                replaceFreeRect(F, required_width, required_height);
                return R;
            }
        }
        return null;
    }

    private void replaceFreeRect(com.norlelor.video.albumlist.utils.FavoriteCallback i, int width, int height)
    {
        // The first piece takes the used rect's slot and the rest are inserted right after it in
        // split order, so list position is kept until the merge pass re-sorts.
        int index = freeRects.indexOf(i);
        com.norlelor.video.albumlist.utils.FavoriteCallback[] splits = i.split(width, height);
        for(int ii = 0; ii < splits.length; ii++)
        {
            if (ii == 0)
            {
                freeRects.set(index++, splits[ii]);
            }
            else
            {
                freeRects.add(index++, splits[ii]);
            }
        }
    }

    /**
     * Each outer iteration is one bubble pass whose bound shrinks by i. A merge breaks the pass
     * and i-- repeats it at the same bound because the list just shrank. A pass with neither a
     * swap nor a merge means the list is sorted with nothing left to join, so the method returns
     * early.
     */
    private void mergeFreeRects()
    {
        // merge two rects that sit side by side with the same top and bottom edges.
        // And we have to previously reorder the free rects to make connected rects sits together
        for (int i = 0; i < freeRects.size(); i++)
        {
            boolean loopAgain = false;
            for (int ii = 0; ii < freeRects.size() - i - 1; ii++)
            {
                com.norlelor.video.albumlist.utils.FavoriteCallback T1 = freeRects.get(ii);
                com.norlelor.video.albumlist.utils.FavoriteCallback T2 = freeRects.get(ii + 1);
                // 预先排序
                if (T1.top > T2.top || (T2.top == T1.top && T1.left > T2.left))
                {
                    freeRects.set(ii, T2);
                    freeRects.set(ii+1, T1);
                    // Re-reads the pair after the swap so the merge test below sees the left-hand
                    // rect as T1.
                    T1 = T2;
                    T2 = freeRects.get(ii + 1);
                    loopAgain = true;
                }

                if (T1.top == T2.top && T1.bottom == T2.bottom && T1.right == T2.left)
                {
                    T1.set(T1.left, T1.top, T2.right, T1.bottom);
                    freeRects.remove(T2);
                    i--;
                    loopAgain = true;
                    break;
                }
            }
            if (!loopAgain)
            {
                return;
            }
        }
    }

    public int getLastFreeTop()
    {
        com.norlelor.video.albumlist.utils.FavoriteCallback f = getLastFreeRect();
        // -1 signals an empty free list.
        return f != null? f.top : -1;	
    }
    
    public com.norlelor.video.albumlist.utils.FavoriteCallback getLastFreeRect()
    {
        // After an allocation this is the free rect with the greatest top, and the greatest left
        // among equal tops.
        return freeRects.size() == 0 ? null : freeRects.get(freeRects.size() - 1);
    }
}
