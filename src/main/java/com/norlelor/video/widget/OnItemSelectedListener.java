package com.norlelor.video.widget;

/** An item view told whether it is the selected one. */
public interface OnItemSelectedListener {
    /**
     * Called with true when this item becomes the selected one, and false when it stops being
     * selected.
     */
    void onItemSelected(boolean selected);
}
