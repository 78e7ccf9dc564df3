/*
 * Builds a horizontally scrolling row of JustLookContentView items from JustLookModel entries and
 * recolors the items as focus and selection move. Sizes, colors and resource ids are first stored
 * through the setters. setModelSource then copies them into one new view per model, hands the list
 * to the parent scroll view and paints the initial state. The item-focus callback registered in
 * init calls refreshChildData on each focus change. The updateImage and updateCircleImage methods
 * forward images to a single item by its index.
 */
package com.norlelor.video.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.norlelor.video.widget.util.DebugOptions;
import com.norlelor.video.widget.util.LogUtils;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class MyJustLookGroupView extends MyHorizontalScrollView {
    private final static String TAG = "player/widget/MyJustLookGroupView";

    private int mColorTxtDefault = 0xFFFFFFFF;
    private int mColorTxtSelected = 0xFF8AC911;
    private int mColorTxtFocused = 0xFFFFFFFF;
    /**
     * It is initialised from mColorTxtFocused, so it has to be declared after that field.
     * setTextColors resets it to the focused color unless the five-argument form overrides it.
     */
    private int mColorTxtFocusedSelected = mColorTxtFocused;
    private int mColorTxtDisabled = 0xFF5B5B5B;
    private int mTextSizePx;
    /**
     * Integer.MIN_VALUE means no item background has been given, and setModelSource builds nothing
     * until setItemBackground replaces it.
     */
    private int mItemBgResId = Integer.MIN_VALUE;
    /**
     * Holds the item views in display order, so a position here is the same index that mSelection,
     * updateImage and updateCircleImage use.
     */
    protected List<View> itemViews = new CopyOnWriteArrayList<View>();
    private int mDefaultDrawableID;
    private int mDefalutCircleImageID;
    private int mSelectCircleImageID;
    private int mFocusCircleImageID;
    private int mImageWidth;
    private int mImageHeight;
    private int mImageDivider;
    private int mTextImageDivier;
    private int mMarqueStarNum;

    private int mContentImageBottom;
    private int mContentNameSize;
    private int mContentNameBottom;
    private int mContentDetailSize;
    private int mContentDetailBottom;
    private int mContentTextSize;
    private int mImagePadding;
    private int mSubTitleColor;

    public MyJustLookGroupView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public MyJustLookGroupView(Context context) {
        this(context, null);
    }

    public MyJustLookGroupView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void init() {
        super.setKeepFocus(true);
        // Every focus change recolors all the items, because both the item losing focus and the
        // item gaining it need new colors.
        super.setItemFocusChangedListener(new OnItemFocusChangedListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                refreshChildData();
            }
        });
    }

    /**
     * Rebuilds every item from scratch, copying the setter values into each new view at this
     * point. Setter calls made afterwards only affect views built by the next call. Nothing
     * happens if list is null or setItemBackground has not been called. An empty list clears the
     * items and passes an empty list to the parent.
     */
    public void setModelSource(List<JustLookModel> list, int position) {
        if (mItemBgResId == Integer.MIN_VALUE || list == null) {
            return;
        }
        // The same list object is handed to the parent again, so clearing it first keeps the old
        // views from mixing with the new ones.
        itemViews.clear();
        final int size = list.size();
        for (int i = 0; i < size; i++) {
            final JustLookModel model = list.get(i);
            JustLookContentView view = new JustLookContentView(mContext);
            view.setContentImageBottom(mContentImageBottom);
            view.setContentNameSize(mContentNameSize);
            view.setContentNameBottom(mContentNameBottom);
            view.setContentDetailSize(mContentDetailSize);
            view.setContentDetailBottom(mContentDetailBottom);
            view.setContentTextSize(mContentTextSize);
            view.setMarqueStartNum(mMarqueStarNum);
            if (model.imageCount == 0) {//纯文本类型
                view.initViews(false, model);
            } else { //图文混合
                view.initViews(true, model);
            }
            view.setBackgroundResource(mItemBgResId);
            view.setImageWidth(mImageWidth);
            view.setImageHeight(mImageHeight);
            view.setImageDivide(mImageDivider);
            view.setDefaultDrawableID(mDefaultDrawableID);
            view.setCircleResID(mDefalutCircleImageID);
            view.setTextSize(mTextSizePx);
            view.setTextImageDivider(mTextImageDivier);
            view.setImagePadding(mImagePadding);
            // Called only after every size, divider and resource id has been set on the item.
            view.setJustLookData();
            itemViews.add(view);
        }
        // Colors are applied as soon as the parent has the views, so the initial selection shows
        // its state before any focus change fires.
        super.setDataSource(itemViews, position);
        refreshChildData();
    }

    /**
     * Dropping the cached paddings makes getBgDrawablePaddings read them again from the new
     * background resource.
     */
    public void setItemBackground(int resId) {
        mBgDrawablePaddings = null;
        mItemBgResId = resId;
    }

    /**
     * Picks one of three states for each item. A focused item gets the focused-selected or focused
     * text color, the focus circle, and a subtitle in the text color. A selected but unfocused
     * item gets the selected color and circle, with the subtitle in that color. Any other item
     * gets the default color, the default circle and mSubTitleColor. For example, with three
     * unfocused items and mSelection 1, item 1 gets 0xFF8AC911 text by default and the select
     * circle, while items 0 and 2 get 0xFFFFFFFF and the default circle.
     */
    private void refreshChildData() {
        JustLookContentView tv;
        int color;
        int circleResID;
        int subTitleColor;
        final int size = itemViews.size();
        for (int i = 0; i < size; i++) {
            tv = (JustLookContentView) itemViews.get(i);
            boolean is_selected = (mSelection == i);
            color = mColorTxtDefault;
            circleResID = mDefalutCircleImageID;
            subTitleColor = mSubTitleColor;
            // The focused branch leaves the item's selected flag unchanged; only unfocused items
            // have setSelected updated.
            if (tv.hasFocus()) {
                color = is_selected ? mColorTxtFocusedSelected : mColorTxtFocused;
                circleResID = mFocusCircleImageID;
                subTitleColor = color;
                tv.onItemSelected(true);
            } else {
                if (is_selected) {
                    color = mColorTxtSelected;
                    circleResID = mSelectCircleImageID;
                    subTitleColor = color;
                    tv.setSelected(true);
                } else {
                    tv.setSelected(false);
                }
                tv.onItemSelected(false);
            }
            tv.setTextColor(color);
            tv.updateCircleImage(circleResID);
            tv.setSubTitleColor(subTitleColor);
        }
    }

    private Rect mBgDrawablePaddings;

    /**
     * Reads the padding of the item background drawable once and caches it until setItemBackground
     * is called again. If the drawable comes back null, an empty Rect is cached and returned.
     */
    public Rect getBgDrawablePaddings() {
        if (mBgDrawablePaddings != null) {
            if (DebugOptions.LOG)
                LogUtils.d(TAG, "getBgDrawablePaddings: " + mBgDrawablePaddings);
            return mBgDrawablePaddings;
        }
        final Drawable bgDrawable = mContext.getResources().getDrawable(mItemBgResId);
        mBgDrawablePaddings = new Rect();
        if (bgDrawable != null) {
            bgDrawable.getPadding(mBgDrawablePaddings);
        }
        if (DebugOptions.LOG) LogUtils.d(TAG, "getBgDrawablePaddings: " + mBgDrawablePaddings);
        return mBgDrawablePaddings;
    }

    public void setTextSize(int textSizePx) {
        if (textSizePx <= 0) {
            throw new IllegalArgumentException("Please specify a valid text size (" + textSizePx + " specified)");
        }
        mTextSizePx = textSizePx;
    }

    /**
     * Both sizes must be positive, otherwise IllegalArgumentException is thrown before anything is
     * stored. The value kept is textSizePx.
     */
    public void setTextSize(int textSizePx, int smallTextSizePx, List<Integer> smallIndexList) {
        if (textSizePx <= 0) {
            throw new IllegalArgumentException("Please specify a valid text size (" + textSizePx + " specified)");
        }
        if (smallTextSizePx <= 0) {
            throw new IllegalArgumentException("Please specify a valid small text size (" + smallTextSizePx + " specified)");
        }
        mTextSizePx = textSizePx;
    }

    public void setTextColors(int colorDefault, int colorSelected, int colorFocused, int colorDisabled) {
        mColorTxtDefault = colorDefault;
        mColorTxtSelected = colorSelected;
        mColorTxtFocused = colorFocused;
        mColorTxtDisabled = colorDisabled;
        mColorTxtFocusedSelected = mColorTxtFocused;
    }

    /**
     * Calls the four-argument form first because that form resets the focused-selected color,
     * which is then overwritten here.
     */
    public void setTextColors(int colorDefault, int colorSelected, int colorFocused, int colorDisabled, int colorFocusedSelected) {
        setTextColors(colorDefault, colorSelected, colorFocused, colorDisabled);
        mColorTxtFocusedSelected = colorFocusedSelected;
    }

    /**
     * Returns the same cached Rect as getBgDrawablePaddings, which is the padding the item
     * background adds around each item's content.
     */
    public Rect getContentPadding() {
        return getBgDrawablePaddings();
    }

    public void setDefaultDrawableID(int id) {
        mDefaultDrawableID = id;
    }

    public void setDefaultCircleImageID(int id) {
        mDefalutCircleImageID = id;
    }

    public void setSelectCircleImageID(int id) {
        mSelectCircleImageID = id;
    }

    public void setFocusCircleImageID(int id) {
        mFocusCircleImageID = id;
    }

    public void setImageWidth(int width) {
        mImageWidth = width;
    }

    public void setImageHeight(int height) {
        mImageHeight = height;
    }

    public void setImageDivider(int divider) {
        mImageDivider = divider;
    }

    public void setTextImageDivier(int divider) {
        mTextImageDivier = divider;
    }

    public void setContentImageBottom(int bottom) {
        mContentImageBottom = bottom;
    }

    public void setContentNameSize(int textSize) {
        mContentNameSize = textSize;
    }

    public void setContentNameBottom(int bottom) {
        mContentNameBottom = bottom;
    }

    public void setContentDetailSize(int textSize) {
        mContentDetailSize = textSize;
    }

    public void setContentDetailBottom(int bottom) {
        mContentDetailBottom = bottom;
    }

    public void setContentTextSize(int textSize) {
        mContentTextSize = textSize;
    }

    /**
     * Hands a bitmap to slot index2 of item index. An index at or past the current item count is
     * ignored.
     */
    public void updateImage(Bitmap bitmap, int index, int index2, MyImageView.OnDrawableClearListener listener) {
        if (itemViews == null || itemViews.size() <= index) {
            return;
        }
        JustLookContentView tv = (JustLookContentView) itemViews.get(index);
        tv.updateImage(bitmap, index2, listener);
    }

    public void updateImage(Drawable drawable, int index, int index2, MyImageView.OnDrawableClearListener listener) {
        if (itemViews == null || itemViews.size() <= index) {
            return;
        }
        JustLookContentView tv = (JustLookContentView) itemViews.get(index);
        tv.updateImage(drawable, index2, listener);
    }

    /**
     * Replaces the circle image of one item directly. The next refreshChildData call sets it back
     * to the image that matches that item's state.
     */
    public void updateCircleImage(int resId, int index, int imagePosition) {
        if (itemViews == null || itemViews.size() <= index) {
            return;
        }
        JustLookContentView tv = (JustLookContentView) itemViews.get(index);
        tv.updateCircleImage(resId);
    }

    public void setImagePadding(int padding) {
        mImagePadding = padding;
    }

    public void setSubTitleColor(int color) {
        mSubTitleColor = color;
    }

    public void setMarqueStarNum(int mStartNum){
        mMarqueStarNum = mStartNum;
    }
}
