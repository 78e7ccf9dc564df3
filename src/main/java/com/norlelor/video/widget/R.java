package com.norlelor.video.widget;

import com.norlelor.video.widget.waterfall.WaterFallLayout;

/** Ids of the views WaterFallLayout builds for each item, under the names AnimUtils looks them up by. */
public final class R {
    private R() {
    }

    public static final class id {
        public static final int view_waterfall_item_content = WaterFallLayout.CONTENT_VIEW_TAG;
        public static final int view_waterfall_item_iv_title = WaterFallLayout.IV_TITLE_VIEW_TAG;
        public static final int view_waterfall_item_title = WaterFallLayout.TITLE_VIEW_TAG;

        private id() {
        }
    }
}
