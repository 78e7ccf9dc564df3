/*
 * Shows a text in a non-focusable PopupWindow anchored to a view, reusing one TextView and one
 * window for every call. Both show() methods set the text and measure it for its size. They then
 * compute an offset that centres the text horizontally on the anchor and, in the upward case,
 * lifts it above the anchor. showAt() moves the window if it is already open and opens it
 * otherwise, and it skips anchors that are not attached to a window.
 */
package com.norlelor.video.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.norlelor.video.widget.episode.PopWindowParams;

import java.lang.ref.WeakReference;

/** A small text window shown above or below an item, such as the hint of a focused episode. */
public class ItemPopupWindow {
    private final PopupWindow mWindow;
    private final TextView mTextView;

    public ItemPopupWindow(Context context, int textSizePx, int textBgResId) {
        mTextView = new TextView(context);
        mTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePx);
        mTextView.setTextColor(Color.WHITE);
        mTextView.setGravity(Gravity.CENTER);
        // A zero resource id leaves the text without a background.
        if (textBgResId != 0) {
            mTextView.setBackgroundResource(textBgResId);
        }
        mWindow = new PopupWindow(mTextView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Not focusable, so key events stay with the list under the hint.
        mWindow.setFocusable(false);
    }

    public ItemPopupWindow(Context context, PopWindowParams params) {
        this(context, params.getSize(), params.getBg());
        // A zero colour keeps the white set above; a max count of zero or less leaves setMaxEms
        // uncalled.
        if (params.getColor() != 0) {
            mTextView.setTextColor(params.getColor());
        }
        if (params.getMaxNum() > 0) {
            mTextView.setMaxEms(params.getMaxNum());
        }
    }

    /** Shows the text centred above (DROPUP) or below (DROPDOWN) the anchor. */
    public void show(View anchor, String content, VerticalPosition position) {
        mTextView.setText(content);
        mTextView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // Centring offset: an anchor 200 px wide with text 80 px wide gives x = 60; text wider
        // than the anchor gives a negative x.
        int x = (anchor.getWidth() - mTextView.getMeasuredWidth()) / 2;
        // showAsDropDown places the window below the anchor's bottom edge, so lifting it by the
        // anchor height plus the text height puts it just above; 100 plus 30 gives -130.
        int y = position == VerticalPosition.DROPUP
                ? -(anchor.getHeight() + mTextView.getMeasuredHeight()) : 0;
        showAt(anchor, x, y);
    }

    /** Shows the text centred above the anchor, if it still exists, moved down by yOffset. */
    public void show(WeakReference<View> anchorRef, String content, int yOffset) {
        // Once the anchor has been collected, nothing is shown.
        View anchor = anchorRef.get();
        if (anchor == null) {
            return;
        }
        mTextView.setText(content);
        mTextView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // Same upward placement as DROPUP, after which yOffset moves the window back down.
        showAt(anchor, (anchor.getWidth() - mTextView.getMeasuredWidth()) / 2,
                -(anchor.getHeight() + mTextView.getMeasuredHeight()) + yOffset);
    }

    private void showAt(View anchor, int x, int y) {
        // A detached anchor has no window token, and opening a popup on it would fail, so nothing
        // is shown.
        if (anchor.getWindowToken() == null) {
            return;
        }
        if (mWindow.isShowing()) {
            // An open window is moved in place; -1 for width and height keeps its current size.
            mWindow.update(anchor, x, y, -1, -1);
        } else {
            mWindow.showAsDropDown(anchor, x, y);
        }
    }

    public void dismiss() {
        if (mWindow.isShowing()) {
            mWindow.dismiss();
        }
    }

    public enum VerticalPosition {
        DROPUP,
        DROPDOWN
    }

    /** The hint of one item. */
    public static class ItemHint {
        private final String mHintContent;

        public ItemHint(String hintContent) {
            mHintContent = hintContent;
        }

        public String getHintContent() {
            return mHintContent;
        }
    }

    /** The look of the hint window: its text size and background, as resource ids. */
    public static class HintWindowStyle {
        private final int mTextSizeResId;
        private final int mTextBgResId;

        public HintWindowStyle(int textSizeResId, int textBgResId) {
            mTextSizeResId = textSizeResId;
            mTextBgResId = textBgResId;
        }

        public int getTextSizeResId() {
            return mTextSizeResId;
        }

        public int getTextBgResId() {
            return mTextBgResId;
        }
    }
}
