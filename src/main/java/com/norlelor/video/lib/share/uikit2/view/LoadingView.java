/*
 * Shows a centred progress spinner as a non-focusable row; of the lifecycle calls only onShow does
 * anything.
 */
package com.norlelor.video.lib.share.uikit2.view;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.norlelor.video.lib.share.uikit2.item.Item;

/**
 * The "loading more" row at the end of a page: a spinner, centred.
 */
public class LoadingView extends FrameLayout implements IViewLifecycle<Item> {
    public LoadingView(Context context) {
        super(context);
        ProgressBar bar = new ProgressBar(context);
        // FrameLayout params centre the spinner at its own size.
        addView(bar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // Not focusable, so focus moves past the row.
        setFocusable(false);
    }

    @Override
    public void onBind(Item presenter) {
    }

    @Override
    public void onUnbind(Item presenter) {
    }

    @Override
    public void onShow(Item presenter) {
        // Made visible whenever shown; onHide leaves visibility as it is.
        setVisibility(VISIBLE);
    }

    @Override
    public void onHide(Item presenter) {
    }
}
