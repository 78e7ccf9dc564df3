/*
 * Gives a RelativeLayout container a rounded background that shows a white stroke of the
 * configured width while focused and none otherwise, with a zoom animation on every focus change.
 * The internal listener is installed on the superclass and forwards to the listener stored by the
 * overridden setOnFocusChangeListener, so callers add behavior without removing the styling.
 */
package com.bralazo.wonderland.lib.share.uicomponent.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.bralazo.wonderland.lib.framework.core.utils.LogUtil;
import com.bralazo.wonderland.lib.share.R;
import com.bralazo.wonderland.lib.share.basic.utils.ResourceUtils;
import com.bralazo.wonderland.lib.share.basic.utils.ViewAnimations;

public class GlobalButtonViewGroup extends RelativeLayout{
    private float cornerRadius;
    private OnFocusChangeListener focusListener;
    private int strokeWidth;
    private static int defaultNormalColor = Color.parseColor("#1AFFFFFF");
    private static int defaultFocusColor = Color.parseColor("#FF00CC00");

    public GlobalButtonViewGroup(Context context) {
        this(context, null);
    }

    public GlobalButtonViewGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GlobalButtonViewGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs, defStyleAttr);
    }

    private void initAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.share_global_button_style);
        cornerRadius = typedArray.getDimension(R.styleable.share_global_button_style_borderRadius, 0);
        // Reads the same attribute set as GlobalButtonView, but only the corner radius and stroke
        // width, so the drawables built here carry no fill color.
        strokeWidth = (int) typedArray.getDimension(R.styleable.share_global_button_style_strokeWidth, ResourceUtils.scalePx(6));
        typedArray.recycle();
        LogUtil.debug("GlobalButtonViewGroup", "borderRadius = " + cornerRadius + "," + strokeWidth);
        GradientDrawable createdDrawable = new GradientDrawable();
        createdDrawable.setCornerRadius(cornerRadius);
        createdDrawable.setStroke(0, Color.WHITE);
        setBackgroundDrawable(createdDrawable);
        super.setOnFocusChangeListener(new OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // A new drawable is built on each change; the two branches differ only in stroke
                // width.
                if (hasFocus) {
                    GradientDrawable createdDrawable = new GradientDrawable();
                    createdDrawable.setStroke(strokeWidth, Color.WHITE);
                    createdDrawable.setCornerRadius(cornerRadius);
                    setBackgroundDrawable(createdDrawable);
                } else {
                    GradientDrawable createdDrawable = new GradientDrawable();
                    createdDrawable.setStroke(0, Color.WHITE);
                    createdDrawable.setCornerRadius(cornerRadius);
                    setBackgroundDrawable(createdDrawable);
                }
                // Unlike GlobalButtonView, this class has no switch to turn the zoom off.
                ViewAnimations.zoomAnimation(v, hasFocus);
                if (focusListener != null) {
                    focusListener.onFocusChange(v, hasFocus);
                }
            }
        });
    }

    /**
     * Keeps the caller's listener for forwarding after restyling rather than replacing the
     * internal one.
     */
    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener l) {
        focusListener = l;
    }

    @Override
    public OnFocusChangeListener getOnFocusChangeListener() {
        return focusListener;
    }
}
