package com.norlelor.video.widget;

/** A seek bar of the player, reporting progress changes to its listener. */
public interface ISeekBar {

    interface OnSeekBarChangeListener {
        /**
         * width is the bar's width, passed with progress and max.
         */
        void onProgressChanged(ISeekBar seekBar, int width, int progress, int max, boolean fromUser);

        void onStartTrackingTouch(ISeekBar seekBar);

        void onStopTrackingTouch(ISeekBar seekBar);
    }
}
