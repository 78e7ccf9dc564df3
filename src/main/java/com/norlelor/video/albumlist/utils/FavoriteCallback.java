package com.norlelor.video.albumlist.utils;

/**
 * A rectangle with integer edges, plus the gaps (marginX, marginY) that RectPacker reserved on its
 * left and top sides.
 */
public class FavoriteCallback {
    public int left;
    public int top;
    public int right;
    public int bottom;
    public int marginX;
    public int marginY;

    /**
     * marginX and marginY start at zero.
     */
    public FavoriteCallback(int left, int top, int right, int bottom) {
        set(left, top, right, bottom);
    }

    public FavoriteCallback(int left, int top, int right, int bottom, int marginX, int marginY) {
        set(left, top, right, bottom);
        this.marginX = marginX;
        this.marginY = marginY;
    }

    public void set(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public int getWidth() {
        return right - left;
    }

    public int getHeight() {
        return bottom - top;
    }

    /**
     * Takes a width x height piece from the top left corner and returns what is left: the part to
     * its right (as tall as the piece) and the part below it (the full width). Empty parts are left
     * out.
     */
    public FavoriteCallback[] split(int width, int height) {
        // The right part is only as tall as the piece. For example, splitting 0,0,100,80 by 30x20
        // gives right 30,0,100,20 and bottom 0,20,100,80.
        FavoriteCallback rightPart = left + width < right ? new FavoriteCallback(left + width, top, right, top + height) : null;
        // A piece as wide or as tall as the rectangle, or larger, leaves no part on that side.
        FavoriteCallback bottomPart = top + height < bottom ? new FavoriteCallback(left, top + height, right, bottom) : null;
        // When both parts exist, the right part comes first; a piece that fills the whole
        // rectangle gives an empty array.
        if (rightPart != null && bottomPart != null) {
            return new FavoriteCallback[]{rightPart, bottomPart};
        }
        if (rightPart != null) {
            return new FavoriteCallback[]{rightPart};
        }
        return bottomPart != null ? new FavoriteCallback[]{bottomPart} : new FavoriteCallback[0];
    }
}
