/*
 * Collects the sizes of an episode list through chained setters, and its fields stay
 * package-visible for the list code to read. isValid() demands only the child text size id, the
 * child width and height, and the layout mode, so spacing, parent height, parent text size and
 * icon size may stay 0.
 */
package com.norlelor.video.widget.episode;

/** The sizes of an episode list, in pixels (text sizes as dimension resource ids). */
public class DimensParamBuilder {
    int mChildTextSizeResId;
    int mChildWidth;
    int mChildHeight;
    int mChildIconSize;
    int mItemSpacing;
    int mParentHeight;
    int mParentTextSizeResId;
    ParentLayoutMode mParentLayoutMode;

    public DimensParamBuilder setChildTextSizeResId(int resId) {
        mChildTextSizeResId = resId;
        return this;
    }

    public DimensParamBuilder setChildWidth(int width) {
        mChildWidth = width;
        return this;
    }

    public DimensParamBuilder setChildHeight(int height) {
        mChildHeight = height;
        return this;
    }

    public DimensParamBuilder setChildIconSize(int size) {
        mChildIconSize = size;
        return this;
    }

    public DimensParamBuilder setItemSpacing(int spacing) {
        mItemSpacing = spacing;
        return this;
    }

    public DimensParamBuilder setParentHeight(int height) {
        mParentHeight = height;
        return this;
    }

    public DimensParamBuilder setParentTextSizeResId(int resId) {
        mParentTextSizeResId = resId;
        return this;
    }

    public DimensParamBuilder setParentLayoutMode(ParentLayoutMode mode) {
        mParentLayoutMode = mode;
        return this;
    }

    /** The four sizes an episode list can't do without: child text size, width, height and layout mode. */
    public boolean isValid() {
        // Unset fields keep Java's defaults of 0 and null, which is what this check catches.
        return mChildTextSizeResId != 0 && mChildWidth > 0 && mChildHeight > 0 && mParentLayoutMode != null;
    }

    @Override
    public String toString() {
        // Meant for logs; the icon size and the parent text size id are left out.
        return "DimensParamBuilder{childTextSizeResId=" + mChildTextSizeResId + ", childWidth=" + mChildWidth
                + ", childHeight=" + mChildHeight + ", itemSpacing=" + mItemSpacing + ", parentHeight="
                + mParentHeight + ", parentLayoutMode=" + mParentLayoutMode + "}";
    }
}
