/*
 * Builds a row made of an optional text label followed by a set of small overlapping image views,
 * all placed inside a FrameLayout by left margins. Setters store the text, sizes, spacings and
 * drawable resources, and initView turns them into child views, so callers configure first and
 * then call initView. Some setters also apply at once to children that already exist. updateImage
 * and updateCircleImage then change single images or all images by position, and setSelectedIcon
 * needs the label, which only initView creates.
 */
package com.norlelor.video.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.norlelor.video.widget.util.LogUtils;
import com.norlelor.video.widget.util.StringUtils;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 只看视图
 */
public class JustLookView extends FrameLayout implements OnItemSelectedListener {

	/**
	 * 子view ID 生成器
	 */
	private static final AtomicInteger CONTENT_ID = new AtomicInteger(125125409);
	private String TAG = "player/widget/JustLookView";

	/**
	 * Kept by the constructor and used to create every child view and to load the selected-state
	 * icon.
	 */
	private Context mContext;

	/**
	 * 选项
	 */
	private TextView mContentTxtView;

	/**
	 * 小图标列表
	 */
	private ArrayList<MyImageView> mListImages;
	/**
	 * 最后一个子项的ID
	 */
	private int lastViewId = -1;

	/**
	 * 是否初始化完成
	 */
	private boolean mInitial = false;

	/**
	 * 是否初始化完成
	 */
	public boolean isInitial() {
		return mInitial;
	}

	/**
	 * 初始化
	 */
	public void initView() {
		// Disabling clipping lets children draw outside their own bounds.
		setClipChildren(false);
		setClipToPadding(false);
		mInitial = true;
		int txtWidth = 0;
		// With no text, txtWidth stays 0 and the images start right after the select-icon space.
		if (!StringUtils.isEmpty(textString)) {
			// 先添加选择文本
			{
				// The label is created only once, so a repeated initView reuses it and just
				// refreshes its text and color.
				if (mContentTxtView == null) {
					mContentTxtView = new TextView(mContext);
					mContentTxtView.setFocusable(false);
					// The id comes from a static counter shared by all instances, so each label
					// gets a distinct id, which lastViewId records.
					lastViewId = CONTENT_ID.getAndIncrement();
					mContentTxtView.setId(lastViewId);
					mContentTxtView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
							textSize);
					mContentTxtView.setGravity(Gravity.CENTER_VERTICAL);
					mContentTxtView.setIncludeFontPadding(false);
					// LP
					LayoutParams layoutparamsTxt = new LayoutParams(
							ViewGroup.LayoutParams.WRAP_CONTENT,
							ViewGroup.LayoutParams.MATCH_PARENT);
					this.addView(mContentTxtView, layoutparamsTxt);
				}
				mContentTxtView.setText(textString);
				mContentTxtView.setTextColor(mContentTextColor);
				// The measured width becomes part of every image's left margin.
				mContentTxtView.measure(ViewGroup.LayoutParams.WRAP_CONTENT,
						ViewGroup.LayoutParams.WRAP_CONTENT);
				txtWidth = mContentTxtView.getMeasuredWidth();
			}
		}

		// 添加小图标
		mListImages = new ArrayList<MyImageView>();
		mListImages.clear();
		// Images are built from the highest index down and each is inserted at the list front, so
		// mListImages index i is the view whose margin uses i. Lower indexes are added later and
		// so draw on top. With a count of 3, views are created for i=2,1,0 and the list ends in
		// the order [0,1,2].
		for (int i = mImagesCount - 1; i >= 0; i--) {
			MyImageView imageView = new MyImageView(mContext);
			imageView.setClipChildren(false);
			imageView.setClipToPadding(false);
			imageView.setBackgroundResource(bgDrawableId);
			imageView.setImageResource(mCircleResid);
			imageView.setFocusable(false);
			LayoutParams layoutparams = new LayoutParams(mImageWidth,
					mImageHeight);

			if (StringUtils.isEmpty(textString)) {
				// For example, with divide 20, icon 30 and padding 10, image 0 sits at 40 and
				// image 1 at 60.
				layoutparams.setMargins(
						mImageDivide * i + selectIconSize + selectIconPadding,
						0, 0, 0);
			} else {
				int divide = mImageDivide;
				// With text and more than two images, the spacing is halved and alpha drops by
				// 0.35 per index: i=0 gets 1.0, i=1 gets 0.65 and i=2 gets 0.3.
				if (mImagesCount > 2) {
					divide = mImageDivide / 2;
					// 小图标透明度按0.35递减
					float alpha = 1f - (0.35f * i);
					imageView.setAlpha(alpha);
				}
				// For example, with divider 8, text width 100, halved divide 10, icon 30 and
				// padding 10, image 1 sits at 8+100+10+30+10=158.
				layoutparams.setMargins(textImageDivider + txtWidth + (i
						* (divide)) + selectIconSize + selectIconPadding, 0, 0,
						0);
			}
			mListImages.add(0, imageView);
			this.addView(imageView, layoutparams);
		}

	}

	int mPopWindowBgId, mPopWindowTxSize;

	/**
	 * 设置PopoWindow的背景ID
	 * 
	 * @param popWindowBgId
	 */
	public void setPopBgId(int popWindowBgId) {
		this.mPopWindowBgId = popWindowBgId;
	}

	/**
	 * 设置所需文字大小
	 */
	public void setPopWindowTxSize(int popWindowTxSize) {
		this.mPopWindowTxSize = popWindowTxSize;
	}

	TextView mTxtTips;

	/**
	 * 个数
	 */
	private int mImagesCount;
	/**
	 * 宽度
	 */
	private int mImageWidth;
	/**
	 * 高度
	 */
	private int mImageHeight;
	/**
	 * 距离
	 */
	private int mImageDivide;
	/**
	 * 距离
	 */
	private int mImagePadding;
	/**
	 * 点击状态文字与下拉缩略小图的列表间距
	 */
	private int textImageDivider;

	/**
	 * 文字
	 */
	private String textString;
	/**
	 * 颜色
	 */
	private int mContentTextColor;
	/**
	 * 圆形图标
	 */
	private int mCircleResid;

	/**
	 * 背景ID
	 */
	private int bgDrawableId;

	/**
	 * 个数
	 */
	public void setImagesCount(int mCount) {
		mImagesCount = mCount;
	}

	/**
	 * 获取图片数量
	 */
	public int getImagesCount() {
		return mImagesCount;
	}

	/**
	 * 颜色
	 */
	public void setTextColor(int color) {
		// The color is stored for the next initView and applied now if the label already exists.
		mContentTextColor = color;
		if (mContentTxtView != null) {
			mContentTxtView.setTextColor(color);
		}
	}

	/**
	 * 设置边框颜色
	 * 
	 * @param color
	 *            颜色
	 */
	public void setBorderColor(int color) {
		// Only direct children that are RoundImageView instances receive the border color.
		for (int i = 0; i < getChildCount(); i++) {
			if (getChildAt(i) instanceof RoundImageView) {
				((RoundImageView) getChildAt(i)).setBorderColor(color);
			}
		}
		this.invalidate();
	}

	/**
	 * 替换指定位置小图标的背景
	 * 
	 * @param bitmap
	 *            背景图片
	 */
	public void updateImage(Bitmap bitmap, int position,
			MyImageView.OnDrawableClearListener listener) {
		LogUtils.d(TAG, "updateImage position=" + position);
		// Before initView the list is null, so the call does nothing; a position at or past the
		// list size is also ignored.
		if (mListImages == null) {
			return;
		}
		// Position 0 is the image nearest the text, matching the layout order.
		if (mListImages.size() > position) {
			mListImages.get(position).setOnDrawableClearListener(listener);
			mListImages.get(position)
					.setBackgroundDrawable(new BitmapDrawable(bitmap));
			mListImages.get(position).requestLayout();
		}
	}

	/**
	 * 替换指定位置小图标的背景
	 * 
	 * @param drawable
	 *            背景图片
	 */
	public void updateImage(Drawable drawable, int position,
			MyImageView.OnDrawableClearListener listener) {
		LogUtils.d(TAG, "updateImage position=" + position);
		if (mListImages == null) {
			return;
		}
		if (mListImages.size() > position) {
			mListImages.get(position).setOnDrawableClearListener(listener);
			mListImages.get(position).setBackgroundDrawable(drawable);
			mListImages.get(position).requestLayout();
		}
	}

	/**
	 * 圆形图标替换
	 * 
	 * @param imageResid
	 *            图片的ID
	 */
	public void updateCircleImage(int imageResid) {
		LogUtils.d(TAG, "updateCircleImage imageResId=" + imageResid);
		if (mListImages == null) {
			return;
		}
		for (int i = 0; i < mListImages.size(); i++) {
			// mCircleResid is left unchanged, so images built by a later initView use the resource
			// last given to setCircleDrawableId.
			mListImages.get(i).setImageResource(imageResid);

		}
	}

	/**
	 * 文字
	 * 
	 * @param text
	 *            文本
	 */
	public void setTextString(String text) {
		// Takes effect only at the next initView; an existing label keeps its old text.
		this.textString = text;
	}

	/**
	 * 宽度
	 */
	public void setImageWidth(int i) {
		mImageWidth = i;
	}

	/**
	 * 高度
	 * 
	 */
	public void setImageHeight(int p) {
		mImageHeight = p;
	}

	/**
	 * 距离
	 * 
	 * @param i
	 */
	public void setImageDivide(int i) {
		mImageDivide = i;
	}

	/**
	 * @param drawableid
	 *            背景ID
	 */
	public void setBgDrawableId(int drawableid) {
		bgDrawableId = drawableid;
	}

	private int selectIconSize;
	private int selectIconPadding;

	/**
	 * 设置选择状态图标大小
	 * 
	 * @param size
	 * @param padding
	 */
	public void setSelectIconSize(int size, int padding) {
		// These values feed both the image margins and the selected icon's bounds and padding, so
		// set them before initView and setSelectedIcon.
		this.selectIconSize = size;
		this.selectIconPadding = padding;
	}

	/**
	 * 设置文本左侧的选中状态图标
	 * 
	 * @param resid
	 */
	public void setSelectedIcon(int resid) {
		// A resid of 0 is ignored, and nothing happens until initView has created the label. The
		// icon is bounded to a square of selectIconSize.
		if (resid != 0) {
			Drawable pressDrawable = mContext.getResources().getDrawable(resid);
			if (pressDrawable != null && mContentTxtView != null) {
				pressDrawable.setBounds(0, 0, selectIconSize, selectIconSize);
				mContentTxtView.setCompoundDrawablePadding(selectIconPadding);
				mContentTxtView.setCompoundDrawables(pressDrawable, null, null,
						null);
			}
		}
	}

	/**
	 * 圆形图标背景
	 * 
	 * @param drawableid
	 *            背景ID
	 */
	public void setCircleDrawableId(int drawableid) {
		// The id is stored for future images and applied at once to any images already built.
		mCircleResid = drawableid;
		if (mListImages != null) {
			for (MyImageView item : mListImages) {
				item.setImageResource(mCircleResid);
			}
		}
	}

	/**
	 * 选择框尺寸大小
	 * 
	 * @param textsize
	 *            选择框尺寸大小
	 */
	public void setTextSize(int textsize) {
		// Used only when the label is first created, so it must be set before the first initView.
		this.textSize = textsize;
	}

	/**
	 * 设置按钮文字于小圆标以及下拉框的距离
	 * 
	 * @param divider
	 */
	public void setTextImageDivider(int divider) {
		textImageDivider = divider;
	}

	/**
	 * 距离
	 */
	public void setImagePadding(int imagePadding) {
		mImagePadding = imagePadding;
	}

	/**
	 * 选择框尺寸大小
	 */
	private int textSize;

	public JustLookView(Context context) {
		this(context, null);
	}

	public JustLookView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public JustLookView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		mContext = context;
	}

	@Override
	public void onItemSelected(boolean childSelected) {

	}

	/**
	 * 图标
	 */
	public ArrayList<MyImageView> getImageViews() {
		// Returns null until initView has run.
		return mListImages;
	}

}
