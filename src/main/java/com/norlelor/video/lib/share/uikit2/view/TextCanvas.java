package com.norlelor.video.lib.share.uikit2.view;

/**
 * A piece of text that a view draws itself (a card header's tips).
 */
public class TextCanvas {
    private String mText;

    public TextCanvas(String text) {
        // The text may be null; HeaderItem passes the model's tips unchecked.
        mText = text;
    }

    public String getText() {
        return mText;
    }

    public void setText(String text) {
        mText = text;
    }
}
