/*
 * Lets an item hear when FirstScreenCard's container starts or stops scrolling.
 */
package com.bralazo.wonderland.lib.share.uikit.card;

import android.view.ViewGroup;

public interface ScrollListener {
    void onScrollStart(ViewGroup parentView );

    void onScrollStop(ViewGroup parentView);
}
