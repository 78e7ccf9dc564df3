package com.norlelor.video.widget.episode;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.util.Arrays;

/**
 *  EpisodeView 自定义样式
 */
public class ItemStyleParam {
    /** parent normal color*/
    static final int COLOR_PARENT_TEXT_NORMAL_DEFAULT = -1;
    /** normal color*/
    private static final int COLOR_TXT_NORMAL_DEFAULT = -1;
    /** selected color*/
    private static final int COLOR_TXT_SELECTED_DEFAULT = -7681775;
    /** focus color*/
    private static final int COLOR_TXT_FOCUSED_DEFAULT = -1;
    /** text color for item. */
    private int mColorTextNormal;

    /** text color for item. */
    private int mColorTextSelected;

    /** text color for item. */
    private int mColorTextFocused;

    /** text color for item. */
    private int mColorParentTextNormal;

    /** corner img's margin. */
    private int[] mCornerImgMargins = {0, 0, 0, 0};
    /** vip img's margin*/
    private int[] mVipImgMargins = {0, 0};
    /**vip img's Bitmap*/
    private Bitmap mVipBitmap;
    /** topLeft img's Bitmap*/
    private Bitmap mTopLeftBitmap;
    /**topRight img's Bitmap*/
    private Bitmap mTopRightBitmap;
    /**parent text normal color should override text normal */
    private boolean mParentNormalOverride;

    /**
     * The no-argument constructor leaves every color at 0 and the parent override off, so the
     * builder defaults do not apply here. Use ParamBuilder to get the default colors.
     */
    public ItemStyleParam() {
    }
    /**
     * Copies every field from the builder. The margin arrays are shared, not copied, so a later
     * setVipImgMargins call on the same builder also changes this instance.
     */
    public ItemStyleParam(ParamBuilder builder) {
        this.mColorTextNormal = builder.mColorTextNormal;
        this.mColorTextSelected = builder.mColorTextSelected;
        this.mColorTextFocused = builder.mColorTextFocused;
        this.mColorParentTextNormal = builder.mColorParentTextNormal;
        // Shares the builder's array. setCornerImgMargins on the builder swaps in a fresh copy, so
        // only margins set through that method are isolated from the caller.
        this.mCornerImgMargins = builder.mCornerImgMargins;
        this.mVipImgMargins = builder.mVipImgMargins;
        this.mVipBitmap = builder.mVipBitmap;
        this.mTopLeftBitmap = builder.mTopLeftBitmap;
        this.mTopRightBitmap = builder.mTopRightBitmap;
        this.mParentNormalOverride = builder.mParentNormalOverride;
    }

    public int getColorTextNormal() {
        return mColorTextNormal;
    }

    public void setColorTextNormal(int colorTextNormal) {
        this.mColorTextNormal = colorTextNormal;
    }

    public int getColorTextSelected() {
        return mColorTextSelected;
    }

    public void setColorTextSelected(int colorTextSelected) {
        this.mColorTextSelected = colorTextSelected;
    }

    public int getColorTextFocused() {
        return mColorTextFocused;
    }

    public void setColorTextFocused(int colorTextFocused) {
        this.mColorTextFocused = colorTextFocused;
    }

    public int getColorParentTextNormal() {
        return mColorParentTextNormal;
    }

    public void setColorParentTextNormal(int colorParentTextNormal) {
        this.mColorParentTextNormal = colorParentTextNormal;
    }

    /**
     * Returns the live array, so writes by the caller change this style directly.
     */
    public int[] getCornerImgMargins() {
        return mCornerImgMargins;
    }

    /**
     * No length check is made here, unlike the builder, so callers must pass four values
     * themselves.
     */
    public void setCornerImgMargins(int[] cornerImgMargins) {
        this.mCornerImgMargins = cornerImgMargins;
    }

    public int[] getVipImgMargins() {
        return mVipImgMargins;
    }

    /**
     * Only indexes 0 and 1 (left, top) are ever written by the builder, so two elements are
     * enough.
     */
    public void setVipImgMargins(int[] vipImgMargins) {
        this.mVipImgMargins = vipImgMargins;
    }

    public Bitmap getVipBitmap() {
        return mVipBitmap;
    }

    public void setVipBitmap(Bitmap vipBitmap) {
        this.mVipBitmap = vipBitmap;
    }

    public Bitmap getTopLeftBitmap() {
        return mTopLeftBitmap;
    }

    public void setTopLeftBitmap(Bitmap topLeftBitmap) {
        this.mTopLeftBitmap = topLeftBitmap;
    }

    public Bitmap getTopRightBitmap() {
        return mTopRightBitmap;
    }

    public void setTopRightBitmap(Bitmap topRightBitmap) {
        this.mTopRightBitmap = topRightBitmap;
    }

    public boolean isParentNormalOverride() {
        return mParentNormalOverride;
    }

    public void setParentNormalOverride(boolean parentNormalOverride) {
        this.mParentNormalOverride = parentNormalOverride;
    }

    /**
     * When the override flag is off, the title follows the item normal color. For example, with
     * the override off and an item normal color of -1, the title also gets -1 whatever
     * mColorParentTextNormal holds.
     */
    int getParentTextNormalColor() {
        return mParentNormalOverride ? mColorParentTextNormal : mColorTextNormal;
    }

    int getTextNormalColor() {
        return mColorTextNormal;
    }

    int getTextSelectedColor() {
        return mColorTextSelected;
    }

    int getTextFocusedColor() {
        return mColorTextFocused;
    }

    /**
     * 设置标题字体常态颜色，并使其覆盖子项常态颜色
     */
    public void setParentTextNormalColor(int color) {
        mColorParentTextNormal = color;
        mParentNormalOverride = true;
    }
    /**
     * Defaults are -1 for the normal, focused and parent colors and -7681775 for the selected
     * color. The parent override stays off until setParentTextNormalColor is called.
     */
    public static class ParamBuilder {
        /** text color for item. */
        private int mColorTextNormal = COLOR_TXT_NORMAL_DEFAULT;

        /** text color for item. */
        private int mColorTextSelected = COLOR_TXT_SELECTED_DEFAULT;

        /** text color for item. */
        private int mColorTextFocused = COLOR_TXT_FOCUSED_DEFAULT;

        /** text color for item. */
        private int mColorParentTextNormal = COLOR_PARENT_TEXT_NORMAL_DEFAULT;

        /** corner img's margin. */
        private int[] mCornerImgMargins = {0, 0, 0, 0};

        /** vip img's margin*/
        private int[] mVipImgMargins = {0, 0};

        /** vip img's Bitmap*/
        private Bitmap mVipBitmap;

        /** topLeft img's Bitmap*/
        private Bitmap mTopLeftBitmap;

        /** topRight img's Bitmap*/
        private Bitmap mTopRightBitmap;

        /**parent text normal color should override text normal */
        private boolean mParentNormalOverride;


        /**
         * 设置子项(collection和episode)字体常态颜色，用于创建 EpisodeView 收藏、剧集和预览图标项
         * @param intValue normal颜色
         * @return ParamBuilder
         */
        public ParamBuilder setTextNormalColor(int intValue) {
            mColorTextNormal = intValue;
            return this;
        }

        /**
         * 设置子项(collection和episode)字体选中颜色，用于创建 EpisodeView 收藏、剧集和预览图标项
         * @param intValue selected颜色
         * @return ParamBuilder
         */
        public ParamBuilder setTextSelectedColor(int intValue) {
            mColorTextSelected = intValue;
            return this;
        }

        /**
         * 设置子项(collection和episode)字体聚焦颜色，用于创建 EpisodeView 收藏、剧集和预览图标项
         * @param intValue focused颜色
         * @return ParamBuilder
         */
        public ParamBuilder setTextFocusedColor(int intValue) {
            mColorTextFocused = intValue;
            return this;
        }

        /**
         * 设置标题字体常态颜色，用于创建 EpisodeView 收藏、剧集和预览图标项
         * @param intValue normal颜色
         * @return ParamBuilder
         */
        public ParamBuilder setParentTextNormalColor(int intValue) {
            // Setting a title color also turns on the override, which is the only way the builder
            // enables it.
            mColorParentTextNormal = intValue;
            mParentNormalOverride = true;
            return this;
        }

        /**
         * 设置角标图片传递进来的图片的margins值
         * @param intValue int[4]
         * @return ParamBuilder
         */
        public ParamBuilder setCornerImgMargins(int [] intValue) {
            // A null array or one whose length is not 4 is rejected before anything is stored.
            if (intValue == null || intValue.length != 4) {
                throw new IllegalArgumentException("Please provide exactly 4 parameters for setCornerImgMargins()!");
            }
            // Copies the array so later changes by the caller do not reach the built style.
            mCornerImgMargins = Arrays.copyOf(intValue, intValue.length);
            return this;
        }
        /**
         * 设置vip标示传递进来的图片的margins值
         * @param left int
         * @param top int
         * @param right int 未使用
         * @param bottom int 未使用
         * @return ParamBuilder
         */
        public ParamBuilder setVipImgMargins(int left,int top,int right,int bottom) {
            // Writes into the existing array, which earlier built instances may share; right and
            // bottom are ignored.
            mVipImgMargins[0] = left;
            mVipImgMargins[1] = top;
            return this;
        }
        /**
         * 设置左上角角标传递进来的图片
         * @param bitmap Bitmap
         * @return ParamBuilder
         */
        public ParamBuilder setTopLeftBitmap(Bitmap bitmap) {
            mTopLeftBitmap = bitmap;
            return this;
        }

        public ItemStyleParam build() {
            return new ItemStyleParam(this);
        }
        /**
         * 设置vipBitmap
         * @param bitmap Bitmap
         * @return ParamBuilder
         */
        public ParamBuilder setVIPBitmap(Bitmap bitmap) {
            mVipBitmap = bitmap;
            return this;
        }
        /**
         * 设置vip角标
         */
        public ParamBuilder setVipIcon(Drawable drawable) {
            // Throws ClassCastException if the drawable is not a BitmapDrawable. A null drawable
            // fails on the getBitmap call.
            BitmapDrawable resId = (BitmapDrawable)drawable;
            mVipBitmap = resId.getBitmap();
            return this;
        }
        /**
         * 设置右上角的角标
         */
        public ParamBuilder setTopRightBitmap(Bitmap bitmap) {
            mTopRightBitmap = bitmap;
            return this;
        }
    }
}
