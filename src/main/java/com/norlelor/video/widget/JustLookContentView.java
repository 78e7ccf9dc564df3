/*
 * A focusable card layout that builds one of two child layouts, chosen by the flag passed to
 * initViews. One is a JustLookView with a star-name line and a time line stacked below it. The
 * other is a single centred message. Sizes, margins, colours and drawable ids are stored by
 * setters beforehand. initViews reads the text sizes, margins and colours, and setJustLookData
 * later pushes the image settings into the JustLookView and calls its initView. The update and
 * text methods forward to child views only when they exist, so they do nothing in the layout that
 * lacks them. Selection changes switch the star name between marquee scrolling and end ellipsis.
 */
package com.norlelor.video.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils.TruncateAt;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norlelor.video.widget.MyImageView.OnDrawableClearListener;

import java.util.concurrent.atomic.AtomicInteger;

public class JustLookContentView extends RelativeLayout implements  OnItemSelectedListener{
	
	/**
	 * Shared by every instance; getAndIncrement hands each created child a distinct id, which the
	 * RelativeLayout BELOW rules need to refer to siblings.
	 */
	private static final AtomicInteger CONTENT_ID = new AtomicInteger(125125409);
	
	private static final String TAG = "player/widget/JustLookContentView";
	
	private JustLookView mJustLookView;
	private TextView mNoJustlook;
	private TextView mTxStarName;
	private TextView mTxTime;
	private Context mContext;
	
	private int mContentImageBottom;
	private int mImageWidth;
	private int mImageHeight;
	private int mImageDivide;
	private int mTextSize;
	private int mTextImageDivider;
	private int mContentNameSize;
	private int mContentNameBottom;
	private int mContentDetailSize;
	private int mContentDetailBottom;
	private int mContentTextSize;
	private int mImagePadding;
	private int mTxStarColor;
	private int mTxTimeColor;
	private int mDefaultResID;
	private int mCircleResID;
	
	private int mMarqueStartNum = 10;
	
	public JustLookContentView(Context context) {
		this(context, null);
	}

	public JustLookContentView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	/**
	 * The container itself takes focus before its children, so focus lands on the card rather than
	 * on the focusable star-name TextView.
	 */
	public JustLookContentView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		mContext = context;
		setFocusable(true);
	    setFocusableInTouchMode(true);
	    this.setDescendantFocusability(FOCUS_BEFORE_DESCENDANTS);  
	}
	
	/**
	 * Sizes, margins and colours are read here, so their setters must run first or the fields are
	 * still 0. Each call adds new children without removing old ones, and cardItem must be
	 * non-null in both branches.
	 */
	public void initViews(boolean isHaveJustLook, JustLookModel cardItem) {
		if(isHaveJustLook) {
			mJustLookView = new JustLookView(mContext);
			mJustLookView.setTextString(cardItem.textString);
			mJustLookView.setImagesCount(cardItem.imageCount);
			// Ids are taken before use, so the BELOW rules further down can reference the view
			// created just above.
			int justlookID = CONTENT_ID.getAndIncrement();
			mJustLookView.setFocusable(false);
			mJustLookView.setId(justlookID);
			LayoutParams justlookParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			justlookParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
			justlookParams.setMargins(0, mContentImageBottom, 0, 0);
			addView(mJustLookView, justlookParams);
			
			mTxStarName = new TextView(mContext);
			mTxStarName.setFocusable(true);
			mTxStarName.setFocusableInTouchMode(true);
			mTxStarName.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContentNameSize);
			int txStarID = CONTENT_ID.getAndIncrement();
			mTxStarName.setId(txStarID);
			mTxStarName.setText(cardItem.starName);
			mTxStarName.setTextColor(mTxStarColor);
			// Fixed width of ten and a half name-text sizes, with integer division. For example, a
			// size of 21 px gives 210 + 10 = 220 px. Longer names scroll or ellipsize instead of
			// widening the card.
			LayoutParams starlookParams = new LayoutParams(10 * mContentNameSize + mContentNameSize/2, LayoutParams.WRAP_CONTENT);
			starlookParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
			starlookParams.addRule(RelativeLayout.BELOW, justlookID);
			starlookParams.setMargins(0, mContentNameBottom, 0, 0);
			mTxStarName.setEllipsize(TruncateAt.MARQUEE);
			// -1 makes the marquee repeat indefinitely. It only scrolls while the TextView is
			// selected, which onItemSelected controls.
			mTxStarName.setMarqueeRepeatLimit(-1);
			mTxStarName.setSingleLine();
			mTxStarName.setIncludeFontPadding(false);
			mTxStarName.setGravity(Gravity.CENTER);
			mTxStarName.setText(cardItem.starName);
			addView(mTxStarName, starlookParams);

			mTxTime = new TextView(mContext);
			mTxTime.setFocusable(false);
			mTxTime.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContentDetailSize);
			int txTimeID = CONTENT_ID.getAndIncrement();
			mTxTime.setId(txTimeID);
			mTxTime.setText(cardItem.txTime);
			mTxTime.setTextColor(mTxTimeColor);
			mTxTime.setIncludeFontPadding(false);
			LayoutParams timelookParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			timelookParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
			timelookParams.addRule(RelativeLayout.BELOW, txStarID);
			timelookParams.setMargins(0, mContentDetailBottom, 0, 0);
			addView(mTxTime, timelookParams);
		} else {
			mNoJustlook = new TextView(mContext);
			mNoJustlook.setFocusable(false);
			mNoJustlook.setText(cardItem.noJustlook);
			mNoJustlook.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContentTextSize);
			mNoJustlook.setTextColor(mTxStarColor);
			LayoutParams noLookParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			// Centred in the parent, since it is the only child added in this branch.
			noLookParams.addRule(RelativeLayout.CENTER_IN_PARENT);
			addView(mNoJustlook, noLookParams);
		}
	}
	
	public void setStarName(String name) {
		if(null != mTxStarName) {
			mTxStarName.setText(name);
			mTxStarName.setVisibility(View.VISIBLE);
		}
	}
	
	public void setTime(String time) {
		if(null != mTxTime) {
			mTxTime.setText(time);
			mTxTime.setVisibility(View.VISIBLE);
		}
	}
	
	/**
	 * Does nothing unless initViews ran with isHaveJustLook true. The image setters below must be
	 * called before this, because their values are copied only here.
	 */
	public void setJustLookData() {
		if(null != mJustLookView) {
			mJustLookView.setImagePadding(mImagePadding);
			mJustLookView.setImageWidth(mImageWidth);
			mJustLookView.setImageHeight(mImageHeight);
			mJustLookView.setImageDivide(mImageDivide);
			mJustLookView.setBgDrawableId(mDefaultResID);
			mJustLookView.setCircleDrawableId(mCircleResID);
			mJustLookView.setTextSize(mTextSize);
			mJustLookView.setTextImageDivider(mTextImageDivider);
			mJustLookView.initView();
		}
	}

	/**
	 * Also applied to an existing JustLookView at once, unlike the other image setters, which wait
	 * for setJustLookData.
	 */
	public void setCircleResID(int mCircleResID) {
		this.mCircleResID = mCircleResID;
		if(null != mJustLookView) {
			mJustLookView.setCircleDrawableId(mCircleResID);
		}
	}
	
	/**
	 * Bitmap and Drawable overloads both forward the image slot position and clear listener
	 * unchanged, and are ignored when there is no JustLookView.
	 */
	public void updateImage(Bitmap bitmap, int position, OnDrawableClearListener onClearListener) {
		if(null != mJustLookView) {
			mJustLookView.updateImage(bitmap, position, onClearListener);
		}
	}


	public void updateImage(Drawable drawable, int position,
			OnDrawableClearListener onClearListener) {
		if(null != mJustLookView) {
			mJustLookView.updateImage(drawable, position, onClearListener);
		}
	}
	
	public void updateCircleImage(int resid) {
		if(null != mJustLookView) {
			mJustLookView.updateCircleImage(resid);
		}
	}

	public void setDefaultDrawableID(int mDefaultResID) {
		this.mDefaultResID = mDefaultResID;
	}
	

	public void setImageHeight(int height) {
		this.mImageHeight = height;
	}

	public void setImageWidth(int width) {
		this.mImageWidth = width;
	}

	public void setImageDivide(int divide) {
		this.mImageDivide = divide;
	}

	public void setTextSize(int size) {
		this.mTextSize = size;
	}

	public void setTextImageDivider(int divider) {
		this.mTextImageDivider = divider;
	}
	
	/**
	 * These layout setters only affect children created by a later initViews call; existing
	 * children keep their sizes and margins.
	 */
	public void setContentImageBottom(int mContentImageBottom) {
		this.mContentImageBottom = mContentImageBottom;
	}
	public void setContentNameSize(int mContentNameSize) {
		this.mContentNameSize = mContentNameSize;
	}
	public void setContentNameBottom(int mContentNameBottom) {
		this.mContentNameBottom = mContentNameBottom;
	}
	public void setContentDetailSize(int mContentDetailSizse) {
		this.mContentDetailSize = mContentDetailSizse;
	}
	public void setContentDetailBottom(int mContentDetailBottom) {
		this.mContentDetailBottom = mContentDetailBottom;
	}
	public void setContentTextSize(int mContentTextSize) {
		this.mContentTextSize = mContentTextSize;
	}


	/**
	 * A marquee needs the selected state to run, so focus turns it on with MARQUEE and selected
	 * true. Losing focus switches to END ellipsis and clears selection, leaving a static truncated
	 * name.
	 */
	@Override
	public void onItemSelected(boolean hasfocus) {
		if(null != mTxStarName) {
			if(hasfocus) {
				mTxStarName.setEllipsize(TruncateAt.MARQUEE);
			} else {
				mTxStarName.setEllipsize(TruncateAt.END);
			}
			mTxStarName.setSelected(hasfocus);
		}
	}

	public void setImagePadding(int imagePadding) {
		this.mImagePadding = imagePadding;
	}
	
	/**
	 * Stored as well as applied, so a later initViews uses it for the star name or the no-content
	 * message, whichever is created.
	 */
	public void setTextColor(int color) {
		mTxStarColor = color;
		if(null != mTxStarName) {
			mTxStarName.setTextColor(mTxStarColor);
		}
		if(null != mNoJustlook) {
			mNoJustlook.setTextColor(color);
		}
	}
	
	/**
	 * Only the time line uses this colour. It is stored for initViews and applied at once if the
	 * time view already exists.
	 */
	public void setSubTitleColor(int color) {
		mTxTimeColor = color;
		if(null != mTxTime) {
			mTxTime.setTextColor(mTxTimeColor);
		}
	}

	public void setMarqueStartNum(int mMarqueStartNum) {
		this.mMarqueStartNum = mMarqueStartNum;
	}

}
