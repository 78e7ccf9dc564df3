package com.bralazo.wonderland.lib.share.player;

import android.content.Context;
import android.view.SurfaceView;

/** The surface the controller's player draws the video on, inside the video panel. */
public class MovieVideoView extends SurfaceView {
    /**
     * Code-only: with no (Context, AttributeSet) constructor, this view cannot be inflated from
     * XML.
     */
    public MovieVideoView(Context context) {
        super(context);
    }
}
