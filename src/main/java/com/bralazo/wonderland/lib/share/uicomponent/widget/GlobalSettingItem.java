/*
 * Builds a settings row from the share_setting_item layout, with a left label taken from the
 * leftText attribute and a right text set through setRightTextStr. Corner radius, stroke width and
 * the two fill colors come from share_global_button_style, using the same defaults as
 * GlobalButtonView. Two background drawables are created once in init and swapped on focus,
 * together with the text colors of both labels and a zoom animation.
 */
package com.bralazo.wonderland.lib.share.uicomponent.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bralazo.wonderland.lib.share.R;
import com.bralazo.wonderland.lib.share.basic.utils.ResourceUtils;
import com.bralazo.wonderland.lib.share.basic.utils.ViewAnimations;

public class GlobalSettingItem extends RelativeLayout {
    private float cornerRadius;
    private int strokeWidth;
    private int bgNormalColor;
    private int bgFocusColor;

    private String leftText;
    private TextView leftTextView;

    private TextView rightTextView;

    /**
     * Built once and reused, so focus changes allocate nothing, unlike GlobalButtonView, which
     * creates a new drawable on each change.
     */
    private GradientDrawable normalDrawable;
    private GradientDrawable focusDrawable;


    /**
     * Passes null attributes, so no left text is read and the styled values take their defaults.
     */
    public GlobalSettingItem(Context context) {
        super(context);
        init(context, null);
    }

    public GlobalSettingItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public GlobalSettingItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Does nothing if the layout has no right text view.
     */
    public void setRightTextStr(CharSequence charSequence){
        if (rightTextView != null) {
            rightTextView.setText(charSequence);
        }
    }


    private void init(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.share_setting_item, this);
        leftTextView = (TextView) findViewById(R.id.share_setting_item_left_tv);
        rightTextView = (TextView) findViewById(R.id.share_setting_item_right_tv);
       // Two styleables are read in turn from the same attributes, and each TypedArray is recycled
       // before the next is obtained.
       TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.global_parent_set_item_style);
        leftText = typedArray.getString(R.styleable.global_parent_set_item_style_leftText);
        if (leftTextView != null) {
            leftTextView.setText(leftText);
        }

        typedArray.recycle();

         typedArray = context.obtainStyledAttributes(attrs, R.styleable.share_global_button_style);
        cornerRadius = typedArray.getDimension(R.styleable.share_global_button_style_borderRadius, 0);
        strokeWidth = (int) typedArray.getDimension(R.styleable.share_global_button_style_strokeWidth, ResourceUtils.scalePx(6));
        bgNormalColor = typedArray.getColor(R.styleable.share_global_button_style_bgNormal, Color.parseColor("#1AFFFFFF"));
        bgFocusColor = typedArray.getColor(R.styleable.share_global_button_style_bgFocus, Color.parseColor("#FF00CC00"));

        typedArray.recycle();

        normalDrawable = new GradientDrawable();
        normalDrawable.setCornerRadius(cornerRadius);
        normalDrawable.setStroke(0, Color.WHITE);
        normalDrawable.setColor(bgNormalColor);

        focusDrawable = new GradientDrawable();
        focusDrawable.setStroke(strokeWidth, Color.WHITE);
        focusDrawable.setCornerRadius(cornerRadius);
        focusDrawable.setColor(bgFocusColor);

        setBackgroundDrawable(normalDrawable);

        // Set on the superclass with no override of setOnFocusChangeListener, so a later caller's
        // listener replaces it; the handler styles both text views directly, so the layout must
        // contain them.
        super.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Focus brings the stroked focus drawable and the focus text color to both labels;
                // losing focus restores the normal drawable and colors.
                if (hasFocus) {
                    setBackgroundDrawable(focusDrawable);
                    leftTextView.setTextColor(ResourceUtils.getColor3(R.color.color_share_global_button_focus));
                    rightTextView.setTextColor(ResourceUtils.getColor3(R.color.color_share_global_button_focus));
                } else {
                    setBackgroundDrawable(normalDrawable);
                    leftTextView.setTextColor(ResourceUtils.getColor3(R.color.color_share_global_button_normal));
                    rightTextView.setTextColor(ResourceUtils.getColor3(R.color.color_share_global_button_normal));
                }
                ViewAnimations.zoomAnimation(v, hasFocus);
            }
        });
    }

}
