/*
 * Styles a focusable TextView button with a rounded GradientDrawable background whose look follows
 * two flags, with focus taking priority over selection. Styled attributes supply the corner
 * radius, stroke width and the normal and focus fill colors, falling back to the static defaults.
 * A focus listener installed on the superclass updates the focused flag, restyles the button,
 * optionally zooms it, then forwards the event to the listener stored by the overridden
 * setOnFocusChangeListener, so a caller's listener never replaces the styling.
 */
package com.bralazo.wonderland.lib.share.uicomponent.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.bralazo.wonderland.lib.framework.core.utils.LogUtil;
import com.bralazo.wonderland.lib.share.R;
import com.bralazo.wonderland.lib.share.basic.utils.ResourceUtils;
import com.bralazo.wonderland.lib.share.basic.utils.ViewAnimations;

public class GlobalButtonView extends TextView {

    private int bgNormalColor;
    private int bgFocusColor;
    private float cornerRadius;
    private boolean enableScale = true;
    /**
     * Own selection flag, separate from View's selected state: setSelected() and setUnSelected()
     * change it and isSelected returns it, while View.setSelected(boolean) leaves it alone.
     */
    private boolean selected = false;
    private boolean focused = false;
    private int strokeWidth;
    private static int defaultNormalColor = Color.parseColor("#1AFFFFFF");
    private static int defaultFocusColor = Color.parseColor("#FF00CC00");
    private OnFocusChangeListener focusListener;

    public GlobalButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs, defStyleAttr);
    }

    /**
     * Constructors chain down to the three-argument one with defStyleAttr 0, so every path runs
     * initAttributes.
     */
    public GlobalButtonView(Context context) {
        this(context, null);
    }

    public GlobalButtonView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public void setSelected() {
        this.selected = true;
        refreshBackground();
    }

    public void setUnSelected() {
        this.selected = false;
        refreshBackground();
    }

    @Override
    public boolean isSelected() {
        return this.selected;
    }

    public void setEnableScale(boolean enableScale) {
        this.enableScale = enableScale;
    }

    /**
     * Stores the caller's listener instead of replacing the internal one, which calls it after
     * restyling; getOnFocusChangeListener returns only this stored listener.
     */
    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener l) {
        focusListener = l;
    }

    @Override
    public OnFocusChangeListener getOnFocusChangeListener() {
        return focusListener;
    }

    private void initAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.share_global_button_style);
        cornerRadius = typedArray.getDimension(R.styleable.share_global_button_style_borderRadius, 0);
        // Stroke width defaults to ResourceUtils.scalePx(6) when the attribute is absent and is
        // truncated to whole pixels.
        strokeWidth = (int) typedArray.getDimension(R.styleable.share_global_button_style_strokeWidth, ResourceUtils.scalePx(6));
        LogUtil.debug("GlobalButtonView", "borderRadius = " + cornerRadius + "," + strokeWidth);
        bgNormalColor = typedArray.getColor(R.styleable.share_global_button_style_bgNormal, defaultNormalColor);
        bgFocusColor = typedArray.getColor(R.styleable.share_global_button_style_bgFocus, defaultFocusColor);
        typedArray.recycle();
        setTextColor(ResourceUtils.getColor3(R.color.color_share_global_button_normal));
        // Runs before any focus change, so both flags are false and the normal style is applied.
        refreshBackground();
        super.setOnFocusChangeListener(new OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                focused = hasFocus;
                refreshBackground();
                // enableScale lets hosts such as calendar list cells turn the zoom off while
                // keeping the background change.
                if (enableScale) {
                    ViewAnimations.zoomAnimation(v, hasFocus);
                }
                if (focusListener != null) {
                    focusListener.onFocusChange(v, hasFocus);
                }
            }
        });
    }

    /**
     * Priority is focus, then selected, then normal: a selected button that gains focus gets the
     * stroked focus style and goes back to the selected style when focus leaves.
     */
    private void refreshBackground() {
        if (focused) {
            applyFocusStyle();
        } else if (selected) {
            applySelectedStyle();
        } else {
            applyNormalStyle();
        }
    }

    /**
     * The selected look uses the focus fill and focus text color but no stroke, which is what sets
     * it apart from the focused look.
     */
    private void applySelectedStyle() {
        GradientDrawable createdDrawable = new GradientDrawable();
        createdDrawable.setStroke(0, Color.WHITE);
        createdDrawable.setCornerRadius(cornerRadius);
        createdDrawable.setColor(bgFocusColor);
        setBackgroundDrawable(createdDrawable);
        setTextColor(ResourceUtils.getColor3(R.color.color_share_global_button_focus));
    }

    private void applyNormalStyle() {
        GradientDrawable createdDrawable = new GradientDrawable();
        createdDrawable.setStroke(0, Color.WHITE);
        createdDrawable.setCornerRadius(cornerRadius);
        createdDrawable.setColor(bgNormalColor);
        setBackgroundDrawable(createdDrawable);
        setTextColor(ResourceUtils.getColor3(R.color.color_share_global_button_normal));
    }

    private void applyFocusStyle() {
        GradientDrawable createdDrawable = new GradientDrawable();
        createdDrawable.setStroke(strokeWidth, Color.WHITE);
        createdDrawable.setCornerRadius(cornerRadius);
        createdDrawable.setColor(bgFocusColor);
        setBackgroundDrawable(createdDrawable);
        setTextColor(ResourceUtils.getColor3(R.color.color_share_global_button_focus));
    }
}
