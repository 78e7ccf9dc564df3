package com.norlelor.video.lib.share.uikit2.core;

import android.view.View;

/**
 * Holder types that binders may keep for a view.
 */
public class ViewHolderCreator {
    public static class ViewHolder {
        /**
         * Fixed for the life of the holder; a holder is never moved to another view.
         */
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }
}
