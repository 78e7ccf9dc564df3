package com.norlelor.video.lib.share.uikit2.view;

import android.content.Context;

/**
 * The header row of a card: its title, icon, subtitle and tips, as AbsHeaderView draws them.
 */
public class CardHeaderView extends AbsHeaderView {
    /**
     * Adds nothing to AbsHeaderView; with no XML constructor, only code can build it.
     */
    public CardHeaderView(Context context) {
        super(context);
    }
}
