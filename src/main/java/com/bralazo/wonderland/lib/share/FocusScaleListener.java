/*
 * Animates the view's scale with factor 1.1 and duration 200 whenever its focus changes, passing
 * the new focus state along.
 */
package com.bralazo.wonderland.lib.share;

import android.view.View;

import com.norlelor.video.lib.share.utils.ViewAnimationUtils;

public class FocusScaleListener implements View.OnFocusChangeListener {

    private float scale = 1.1f;
    private int duration = 200;

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        ViewAnimationUtils.startScaleAnimation(v, hasFocus, scale, duration);
    }

}
