/*
 * A focusable tile that shows an icon, a label and an optional red dot, all inflated from
 * share_usual_func_item. The icon and label come from global_usual_func_item_style attributes, or
 * later from setTextAndImgSrc. Corner radius, stroke width and the two colours come from
 * share_global_button_style attributes. initView builds a normal and a focused rounded background
 * once. Its focus listener swaps between them and runs a zoom animation on each focus change.
 */
package com.bralazo.wonderland.lib.share.uicomponent.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bralazo.wonderland.lib.share.R;
import com.bralazo.wonderland.lib.share.basic.utils.ResourceUtils;
import com.bralazo.wonderland.lib.share.basic.utils.ViewAnimations;

/**
 * 全局常用功能按钮
 */
public class GlobalUsualFuncItem extends RelativeLayout {

	/**
	 * These views are looked up by id in the inflated layout, so any of them is null if the layout
	 * lacks that id; every method checks for null before using them.
	 */
	private ImageView iconView;
	private TextView textView;
	private View redDotView;
	private Drawable icon;
	private String funcText;
	/**
	 * The same radius is applied to both backgrounds, so the tile keeps its shape when focus
	 * changes.
	 */
	private float cornerRadius;
	private int normalColor;
	private int focusColor;
	private int strokeWidth;
	/**
	 * Both backgrounds are built once in initView and only swapped by the focus listener, never
	 * rebuilt.
	 */
	private GradientDrawable normalBackground;
	private GradientDrawable focusBackground;

	/**
	 * With null attrs, obtainStyledAttributes yields no icon, null text and the default dimensions
	 * and colours below.
	 */
	public GlobalUsualFuncItem(Context context) {
		super(context);
		initView(context, null);
	}

	public GlobalUsualFuncItem(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context, attrs);
	}

	public GlobalUsualFuncItem(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initView(context, attrs);
	}

	/**
	 * 显示红点
	 */
	public void showRedDot(boolean show) {
		// The dot can only be shown when the layout provides it; otherwise the call does nothing.
		if (null != redDotView) {
			if (show) {
				redDotView.setVisibility(VISIBLE);
			} else {
				redDotView.setVisibility(GONE);
			}
		}
	}

	/**
	 * Replaces whatever icon and text the XML attributes set; imgSrc is a resource id resolved
	 * through ResourceUtils.getDrawable3.
	 */
	public void setTextAndImgSrc(String text, int imgSrc) {
		if (null != iconView) {
			iconView.setImageDrawable(ResourceUtils.getDrawable3(imgSrc));
		}
		if (null != textView) {
			textView.setText(text);
		}
	}

	private void initView(Context context, AttributeSet attrs) {
		// Inflating with this as the root attaches the layout's views as direct children, which
		// findViewById then finds.
		LayoutInflater.from(context).inflate(R.layout.share_usual_func_item, this);
		iconView = (ImageView) findViewById(R.id.share_usual_func_item_ic);
		textView = (TextView) findViewById(R.id.share_usual_func_item_tv);
		redDotView = findViewById(R.id.share_usual_func_item_red_dot);

		TypedArray iconTa = context.obtainStyledAttributes(attrs, R.styleable.global_usual_func_item_style);
		icon = iconTa.getDrawable(R.styleable.global_usual_func_item_style_funcIcon);
		funcText = iconTa.getString(R.styleable.global_usual_func_item_style_funcText);
		// The first TypedArray is recycled before the second one is obtained from the same attrs.
		iconTa.recycle();

		if (null != iconView) {
			iconView.setImageDrawable(icon);
		}
		if (null != textView) {
			textView.setText(funcText);
		}

		TypedArray buttonTa = context.obtainStyledAttributes(attrs, R.styleable.share_global_button_style);
		cornerRadius = buttonTa.getDimension(R.styleable.share_global_button_style_borderRadius, 0);
		// The dimension is cut to an int before use as the stroke width; when the attribute is
		// absent it defaults to ResourceUtils.scalePx(6).
		strokeWidth = (int) buttonTa.getDimension(R.styleable.share_global_button_style_strokeWidth,
				ResourceUtils.scalePx(6));
		// These parsed colours apply only when the bgNormal or bgFocus attribute is missing.
		normalColor = buttonTa.getColor(R.styleable.share_global_button_style_bgNormal, Color.parseColor("#1AFFFFFF"));
		focusColor = buttonTa.getColor(R.styleable.share_global_button_style_bgFocus, Color.parseColor("#FF00CC00"));
		buttonTa.recycle();

		normalBackground = new GradientDrawable();
		normalBackground.setCornerRadius(cornerRadius);
		// 这个地方setStroke取消掉边框
		normalBackground.setStroke(0, Color.WHITE);
		normalBackground.setColor(normalColor);
		focusBackground = new GradientDrawable();
		// Only the focused state gets a white border of strokeWidth; the normal state draws a
		// zero-width stroke, so a border appears only on focus.
		focusBackground.setStroke(strokeWidth, Color.WHITE);
		focusBackground.setCornerRadius(cornerRadius);
		focusBackground.setColor(focusColor);
		// The tile starts in the unfocused look until its first focus change.
		setBackgroundDrawable(normalBackground);
		// A View holds a single focus listener, so a later setOnFocusChangeListener call on this
		// tile replaces this one and drops the background swap and the zoom.
		super.setOnFocusChangeListener(new OnFocusChangeListener() {
			@Override
			public void onFocusChange(View view, boolean hasFocus) {
				if (hasFocus) {
					setBackgroundDrawable(focusBackground);
				} else {
					setBackgroundDrawable(normalBackground);
				}
				// Runs on both gaining and losing focus, passing hasFocus so the animation can
				// tell the two cases apart.
				ViewAnimations.zoomAnimation(view, hasFocus);
			}
		});
	}
}
