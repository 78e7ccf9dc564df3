package com.norlelor.video.lib.share.uikit2.view;

import android.view.View;

/**
 * A layer that dims the screen around the focused view ("off light").
 */
public interface IOffLightLayer {
    /**
     * Takes the view that stays lit while the rest is dimmed.
     */
    void show(View focusView);

    void hide();
}
