package com.norlelor.cloudui;

import android.view.View;

import com.norlelor.cloudui.block.Cute;

/**
 * Gives a view its own copies of a style's blocks, so changing one view's text or image leaves the
 * style and other views alone.
 */
public class CuteCacheUtils {
    /** Copies of cutes, owned by owner (may be null); null for null. */
    public static Cute[] getCutes(View owner, Cute[] cutes) {
        if (cutes == null) {
            return null;
        }
        // Null slots stay at their index, so positions match the style's array.
        Cute[] copies = new Cute[cutes.length];
        for (int i = 0; i < cutes.length; i++) {
            if (cutes[i] != null) {
                copies[i] = cutes[i].copy();
                // copy clears the owner, so it is set afterwards; the copy's setters then redraw
                // owner.
                copies[i].setOwner(owner);
            }
        }
        return copies;
    }
}
