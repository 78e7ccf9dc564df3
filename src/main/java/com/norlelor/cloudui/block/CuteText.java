/*
 * Text block that draws an optional background and then wrapped text. Each draw places the
 * background from the content rectangle and the Bg size, padding and margin values, then picks the
 * shown text (the default when the text is empty). It configures the paint through getPaint, then
 * draws a StaticLayout built at the content width, clipped to the content and placed by the
 * block's gravity. getRealLineCount builds the same layout outside drawing, so callers can learn
 * how many lines the text takes. Every setter here asks the owner to redraw.
 */
package com.norlelor.cloudui.block;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;

/**
 * A text block: up to "lines" lines in the font size and colour (the focus colour while the view
 * is focused), cut with an ellipsis, over an optional background drawable. The default text shows
 * while there is no text. Marquee values are kept for the views that scroll text.
 */
public class CuteText extends Cute {
    private String mText;
    private String mDefaultText;
    /**
     * Used as the text size when above 0; otherwise the paint keeps the size it already had.
     */
    private int mFontSize;
    /**
     * Drawn while unfocused; the default of 0 is fully transparent.
     */
    private int mFontColor;
    /**
     * Used while focused only when nonzero, so 0 means the normal colour is kept.
     */
    private int mFocusFontColor;
    /**
     * The Str fields are stored only; drawing reads the int and Drawable fields.
     */
    private String mFontColorStr;
    private String mFocusFontColorStr;
    private int mShadowLayerColor;
    private String mShadowLayerColorStr;
    /**
     * A radius of 0 or less turns the shadow off.
     */
    private float mShadowLayerRadius;
    private int mShadowLayerDx;
    private int mShadowLayerDy;
    /**
     * Line limit; values below 1 are laid out as 1.
     */
    private int mLines = 1;
    /**
     * Extra pixels added to each line's height.
     */
    private int mLineSpace;
    private int mEllipsize;
    /**
     * Family name passed to Typeface.create; null or empty uses the default typeface.
     */
    private String mFont;
    private float mSkewX;
    private int mTitleType;
    private int mMarqueeDelay;
    private int mMarqueeSpeed;
    private int mMarqueeTextSpace;
    /**
     * Fixed background width; 0 or less sizes the background from the content plus the Bg
     * paddings. When the width is set, only the left Bg padding matters, and only as a shift.
     */
    private int mBgWidth;
    private int mBgHeight;
    /**
     * Bg paddings grow the background outward from the content.
     */
    private int mBgPaddingLeft;
    private int mBgPaddingTop;
    private int mBgPaddingRight;
    private int mBgPaddingBottom;
    /**
     * Bg margins move the background without resizing it: left and top push it right and down,
     * while right and bottom pull it left and up.
     */
    private int mBgMarginLeft;
    private int mBgMarginTop;
    private int mBgMarginRight;
    private int mBgMarginBottom;
    private android.graphics.drawable.Drawable mBgDrawable;
    private android.graphics.drawable.Drawable mBgFocusDrawable;
    private String mBgDrawableStr;
    private String mBgFocusDrawableStr;
    /**
     * Any nonzero value draws the background.
     */
    private int mBgVisible = 1;
    private int mBgScaleType;
    private int mBgClipPadding;
    private int mBgGravity;
    /**
     * Reconfigured by every getPaint call and recoloured on each draw; copy gives each copy its
     * own paint.
     */
    private TextPaint mPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);

    @Override
    protected void onDraw(Canvas canvas, Rect content, boolean focused) {
        if (mBgVisible != 0) {
            // The focus background is used only while focused and set; the normal one may be null.
            android.graphics.drawable.Drawable bg = focused && mBgFocusDrawable != null ? mBgFocusDrawable : mBgDrawable;
            if (bg != null) {
                // E.g. content 100x40, Bg paddings of 8 left and right and 4 top and bottom, and
                // no Bg size: the background is 116x48, its corner 8 left of and 4 above the
                // content's corner.
                int w = mBgWidth > 0 ? mBgWidth : content.width() + mBgPaddingLeft + mBgPaddingRight;
                int h = mBgHeight > 0 ? mBgHeight : content.height() + mBgPaddingTop + mBgPaddingBottom;
                int left = content.left - mBgPaddingLeft + mBgMarginLeft - mBgMarginRight;
                int top = content.top - mBgPaddingTop + mBgMarginTop - mBgMarginBottom;
                bg.setBounds(left, top, left + w, top + h);
                bg.draw(canvas);
            }
        }
        CharSequence text = getShownText();
        // The background above is still drawn when there is no text.
        if (TextUtils.isEmpty(text) || content.width() <= 0) {
            return;
        }
        // getPaint applies size, font, skew and shadow before the colour is set.
        TextPaint paint = getPaint();
        // Set on each draw, since focus can change between draws.
        paint.setColor(focused && mFocusFontColor != 0 ? mFocusFontColor : mFontColor);
        // Rebuilt on every draw from the current text and width.
        StaticLayout layout = buildLayout(text, content.width());
        int save = canvas.save();
        // Lines past the content height are cut off by this clip.
        canvas.clipRect(content);
        int top = content.top;
        // Vertical gravity moves the whole text; other values keep it at the top. E.g. content
        // height 60 and layout height 40: centre puts the text 10 down, bottom puts it 20 down.
        if ((getGravity() & android.view.Gravity.VERTICAL_GRAVITY_MASK) == android.view.Gravity.CENTER_VERTICAL) {
            top += (content.height() - layout.getHeight()) / 2;
        } else if ((getGravity() & android.view.Gravity.VERTICAL_GRAVITY_MASK) == android.view.Gravity.BOTTOM) {
            top = content.bottom - layout.getHeight();
        }
        // A StaticLayout draws from its own origin, so the canvas is moved to the text's top-left.
        canvas.translate(content.left, top);
        layout.draw(canvas);
        // Undoes the clip and translation for later blocks.
        canvas.restoreToCount(save);
    }

    private CharSequence getShownText() {
        // An empty string, like null, falls back to the default text, which may itself be null.
        return TextUtils.isEmpty(mText) ? mDefaultText : mText;
    }

    private StaticLayout buildLayout(CharSequence text, int width) {
        // Centre maps to ALIGN_CENTER, right to ALIGN_OPPOSITE (the right edge for left-to-right
        // text), and anything else to ALIGN_NORMAL; alignment is within the full content width.
        Layout.Alignment align = (getGravity() & android.view.Gravity.HORIZONTAL_GRAVITY_MASK) == android.view.Gravity.CENTER_HORIZONTAL
                ? Layout.Alignment.ALIGN_CENTER
                : (getGravity() & android.view.Gravity.HORIZONTAL_GRAVITY_MASK) == android.view.Gravity.RIGHT ? Layout.Alignment.ALIGN_OPPOSITE : Layout.Alignment.ALIGN_NORMAL;
        // Width and line limit are kept at least 1; text past the last allowed line is cut, and
        // that line ends in an ellipsis.
        return StaticLayout.Builder.obtain(text, 0, text.length(), getPaint(), Math.max(1, width))
                .setAlignment(align)
                .setLineSpacing(mLineSpace, 1f)
                .setMaxLines(Math.max(1, mLines))
                .setEllipsize(TextUtils.TruncateAt.END)
                .build();
    }

    /** The paint the text is drawn with, set to the block's size, font, skew and shadow. */
    public TextPaint getPaint() {
        if (mFontSize > 0) {
            mPaint.setTextSize(mFontSize);
        }
        mPaint.setTextSkewX(mSkewX);
        // A typeface is created on each call when a font name is set.
        mPaint.setTypeface(TextUtils.isEmpty(mFont) ? Typeface.DEFAULT : Typeface.create(mFont, Typeface.NORMAL));
        // The shadow is set or cleared on every call, so lowering the radius to 0 removes an
        // earlier shadow from the shared paint.
        if (mShadowLayerRadius > 0) {
            mPaint.setShadowLayer(mShadowLayerRadius, mShadowLayerDx, mShadowLayerDy, mShadowLayerColor);
        } else {
            mPaint.clearShadowLayer();
        }
        return mPaint;
    }

    /** Lines the text takes in the block's width, at most "lines". */
    public int getRealLineCount() {
        CharSequence text = getShownText();
        if (TextUtils.isEmpty(text)) {
            // No shown text means no lines.
            return 0;
        }
        // Width is found as in draw: a fixed width less paddings, or the owner's width less
        // margins and paddings. E.g. owner 300 wide, margins 10 each, paddings 5 each gives 270.
        int width = getWidth() > 0 ? getWidth() - getPaddingLeft() - getPaddingRight()
                : (mOwner != null ? mOwner.getWidth() - getMarginLeft() - getMarginRight() - getPaddingLeft() - getPaddingRight() : 0);
        // No owner, or an owner not yet measured, counts as one line.
        if (width <= 0) {
            return 1;
        }
        // Uses the same layout settings as drawing, so the count matches what is drawn.
        return buildLayout(text, width).getLineCount();
    }

    public String getText() {
        return mText;
    }

    public void setText(String text) {
        // An empty string shows the default text instead.
        mText = text;
        invalidate();
    }

    public int getLines() {
        return mLines;
    }

    public void setLines(int lines) {
        mLines = lines;
        invalidate();
    }

    public String getDefaultText() {
        return mDefaultText;
    }

    public void setDefaultText(String defaultText) {
        mDefaultText = defaultText;
        invalidate();
    }

    public int getFontSize() {
        return mFontSize;
    }

    public void setFontSize(int fontSize) {
        mFontSize = fontSize;
        invalidate();
    }

    public int getFontColor() {
        return mFontColor;
    }

    public void setFontColor(int fontColor) {
        mFontColor = fontColor;
        invalidate();
    }

    public int getFocusFontColor() {
        return mFocusFontColor;
    }

    public void setFocusFontColor(int focusFontColor) {
        mFocusFontColor = focusFontColor;
        invalidate();
    }

    public String getFontColorStr() {
        return mFontColorStr;
    }

    public void setFontColorStr(String fontColorStr) {
        mFontColorStr = fontColorStr;
        invalidate();
    }

    public String getFocusFontColorStr() {
        return mFocusFontColorStr;
    }

    public void setFocusFontColorStr(String focusFontColorStr) {
        mFocusFontColorStr = focusFontColorStr;
        invalidate();
    }

    public int getShadowLayerColor() {
        return mShadowLayerColor;
    }

    public void setShadowLayerColor(int shadowLayerColor) {
        mShadowLayerColor = shadowLayerColor;
        invalidate();
    }

    public String getShadowLayerColorStr() {
        return mShadowLayerColorStr;
    }

    public void setShadowLayerColorStr(String shadowLayerColorStr) {
        mShadowLayerColorStr = shadowLayerColorStr;
        invalidate();
    }

    public float getShadowLayerRadius() {
        return mShadowLayerRadius;
    }

    public void setShadowLayerRadius(float shadowLayerRadius) {
        mShadowLayerRadius = shadowLayerRadius;
        invalidate();
    }

    public int getShadowLayerDx() {
        return mShadowLayerDx;
    }

    public void setShadowLayerDx(int shadowLayerDx) {
        mShadowLayerDx = shadowLayerDx;
        invalidate();
    }

    public int getShadowLayerDy() {
        return mShadowLayerDy;
    }

    public void setShadowLayerDy(int shadowLayerDy) {
        mShadowLayerDy = shadowLayerDy;
        invalidate();
    }

    public int getLineSpace() {
        return mLineSpace;
    }

    public void setLineSpace(int lineSpace) {
        mLineSpace = lineSpace;
        invalidate();
    }

    public int getEllipsize() {
        return mEllipsize;
    }

    public void setEllipsize(int ellipsize) {
        mEllipsize = ellipsize;
        invalidate();
    }

    public String getFont() {
        return mFont;
    }

    public void setFont(String font) {
        mFont = font;
        invalidate();
    }

    public float getSkewX() {
        return mSkewX;
    }

    public void setSkewX(float skewX) {
        mSkewX = skewX;
        invalidate();
    }

    public int getTitleType() {
        return mTitleType;
    }

    public void setTitleType(int titleType) {
        mTitleType = titleType;
        invalidate();
    }

    public int getMarqueeDelay() {
        return mMarqueeDelay;
    }

    public void setMarqueeDelay(int marqueeDelay) {
        mMarqueeDelay = marqueeDelay;
        invalidate();
    }

    public int getMarqueeSpeed() {
        return mMarqueeSpeed;
    }

    public void setMarqueeSpeed(int marqueeSpeed) {
        mMarqueeSpeed = marqueeSpeed;
        invalidate();
    }

    public int getMarqueeTextSpace() {
        return mMarqueeTextSpace;
    }

    public void setMarqueeTextSpace(int marqueeTextSpace) {
        mMarqueeTextSpace = marqueeTextSpace;
        invalidate();
    }

    public int getBgWidth() {
        return mBgWidth;
    }

    public void setBgWidth(int bgWidth) {
        mBgWidth = bgWidth;
        invalidate();
    }

    public int getBgHeight() {
        return mBgHeight;
    }

    public void setBgHeight(int bgHeight) {
        mBgHeight = bgHeight;
        invalidate();
    }

    public int getBgPaddingLeft() {
        return mBgPaddingLeft;
    }

    public void setBgPaddingLeft(int bgPaddingLeft) {
        mBgPaddingLeft = bgPaddingLeft;
        invalidate();
    }

    public int getBgPaddingTop() {
        return mBgPaddingTop;
    }

    public void setBgPaddingTop(int bgPaddingTop) {
        mBgPaddingTop = bgPaddingTop;
        invalidate();
    }

    public int getBgPaddingRight() {
        return mBgPaddingRight;
    }

    public void setBgPaddingRight(int bgPaddingRight) {
        mBgPaddingRight = bgPaddingRight;
        invalidate();
    }

    public int getBgPaddingBottom() {
        return mBgPaddingBottom;
    }

    public void setBgPaddingBottom(int bgPaddingBottom) {
        mBgPaddingBottom = bgPaddingBottom;
        invalidate();
    }

    public int getBgMarginLeft() {
        return mBgMarginLeft;
    }

    public void setBgMarginLeft(int bgMarginLeft) {
        mBgMarginLeft = bgMarginLeft;
        invalidate();
    }

    public int getBgMarginTop() {
        return mBgMarginTop;
    }

    public void setBgMarginTop(int bgMarginTop) {
        mBgMarginTop = bgMarginTop;
        invalidate();
    }

    public int getBgMarginRight() {
        return mBgMarginRight;
    }

    public void setBgMarginRight(int bgMarginRight) {
        mBgMarginRight = bgMarginRight;
        invalidate();
    }

    public int getBgMarginBottom() {
        return mBgMarginBottom;
    }

    public void setBgMarginBottom(int bgMarginBottom) {
        mBgMarginBottom = bgMarginBottom;
        invalidate();
    }

    public android.graphics.drawable.Drawable getBgDrawable() {
        return mBgDrawable;
    }

    public void setBgDrawable(android.graphics.drawable.Drawable bgDrawable) {
        mBgDrawable = bgDrawable;
        invalidate();
    }

    public android.graphics.drawable.Drawable getBgFocusDrawable() {
        return mBgFocusDrawable;
    }

    public void setBgFocusDrawable(android.graphics.drawable.Drawable bgFocusDrawable) {
        mBgFocusDrawable = bgFocusDrawable;
        invalidate();
    }

    public String getBgDrawableStr() {
        return mBgDrawableStr;
    }

    public void setBgDrawableStr(String bgDrawableStr) {
        mBgDrawableStr = bgDrawableStr;
        invalidate();
    }

    public String getBgFocusDrawableStr() {
        return mBgFocusDrawableStr;
    }

    public void setBgFocusDrawableStr(String bgFocusDrawableStr) {
        mBgFocusDrawableStr = bgFocusDrawableStr;
        invalidate();
    }

    public int getBgVisible() {
        return mBgVisible;
    }

    public void setBgVisible(int bgVisible) {
        mBgVisible = bgVisible;
        // Hides or shows only the background; the text is unaffected.
        invalidate();
    }

    public int getBgScaleType() {
        return mBgScaleType;
    }

    public void setBgScaleType(int bgScaleType) {
        mBgScaleType = bgScaleType;
        invalidate();
    }

    public int getBgClipPadding() {
        return mBgClipPadding;
    }

    public void setBgClipPadding(int bgClipPadding) {
        mBgClipPadding = bgClipPadding;
        invalidate();
    }

    public int getBgGravity() {
        return mBgGravity;
    }

    public void setBgGravity(int bgGravity) {
        mBgGravity = bgGravity;
        invalidate();
    }

    @Override
    public Cute copy() {
        CuteText copy = (CuteText) super.copy();
        // A clone would share mPaint, whose colour and size each draw rewrites, so the copy gets
        // its own paint starting from the original's settings.
        copy.mPaint = new TextPaint(mPaint);
        return copy;
    }
}
