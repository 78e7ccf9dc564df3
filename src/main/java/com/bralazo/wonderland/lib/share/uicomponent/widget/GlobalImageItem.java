/*
 * Switches an ImageView between the srcNormal and srcFocus drawables from
 * share_global_button_style as focus changes, with a zoom animation on each change.
 */
package com.bralazo.wonderland.lib.share.uicomponent.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.bralazo.wonderland.lib.share.R;
import com.bralazo.wonderland.lib.share.basic.utils.ViewAnimations;

public class GlobalImageItem extends ImageView{


    /**
     * This constructor skips initAttributes, so no image is set and no focus swap or zoom is
     * installed.
     */
    public GlobalImageItem(Context context) {
        super(context);
    }

    public GlobalImageItem(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public GlobalImageItem(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.share_global_button_style);
        // Either drawable is null when its attribute is absent, which clears the image in that
        // state.
        final Drawable normalDrawable = typedArray.getDrawable(R.styleable.share_global_button_style_srcNormal);
        final Drawable focusDrawable = typedArray.getDrawable(R.styleable.share_global_button_style_srcFocus);
        setImageDrawable(normalDrawable);
        // Set on the superclass with no override of setOnFocusChangeListener, so a caller's
        // listener replaces it and the swap stops.
        super.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    setImageDrawable(focusDrawable);
                } else {
                    setImageDrawable(normalDrawable);
                }
                ViewAnimations.zoomAnimation(v,hasFocus);
            }
        });
    }
}
