/*
 * Shows images through a single full-size child View inside a RelativeLayout, and reports the
 * layout's own background changes to an optional listener. Whenever setBackground or
 * setBackgroundDrawable replaces the layout's background, the previous non-null drawable is handed
 * to OnDrawableClearListener.onDrawableClear before the new one is applied. Detaching from the
 * window sets the background to null, so the last background is handed over as well.
 */
package com.norlelor.video.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

public class MyImageView extends RelativeLayout {
    private OnDrawableClearListener mListener;
    View mView;

    public MyImageView(Context context) {
        this(context, null);
    }

    public MyImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The child fills the whole layout and is what setImageResource draws into. Its background
        // is separate from the layout's own background, so setImageResource never triggers the
        // listener.
        mView = new View(context);
        addView(mView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setImageResource(int resId) {
        mView.setBackgroundResource(resId);
    }

    @Override
    public void setBackgroundDrawable(Drawable drawable) {
        final Drawable preDrawable = getBackground();

        clearDrawable(preDrawable);

        super.setBackgroundDrawable(drawable);
    }

    @Override
    public void setBackground(Drawable drawable) {
        final Drawable preDrawable = getBackground();

        clearDrawable(preDrawable);

        super.setBackgroundDrawable(drawable);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        setBackground(null);
    }

    private void clearDrawable(Drawable drawable) {
        // A background set during construction is not reported, because no listener can have been
        // registered yet.
        if (drawable != null && mListener != null) {
            mListener.onDrawableClear(drawable);
        }
    }

    public void setOnDrawableClearListener(OnDrawableClearListener listener) {
        mListener = listener;
    }

    public interface OnDrawableClearListener {
        void onDrawableClear(Drawable drawable);
    }
}
