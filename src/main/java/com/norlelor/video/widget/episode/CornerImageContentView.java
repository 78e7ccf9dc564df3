/*
 * Horizontal LinearLayout holding a hidden "playing" icon followed by a label, with at most one
 * corner badge bitmap painted behind its children. The constructor builds both children itself.
 * onMeasure sizes the view from the spec or the stored minimums and derives mActualTextRect from
 * the padding rect. onDraw places the badge inside that rect once and reuses those bounds
 * afterwards. The playing icon switches between a normal and a focused drawable through
 * showPlayingIcon and hidePlayingIcon. Focus requests can go through a RequestFocusDelegator,
 * which can call superRequestFocus for default handling.
 */
package com.norlelor.video.widget.episode;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norlelor.video.widget.util.LogUtils;

public class CornerImageContentView extends LinearLayout {
    private static float sTopLeftCornerRatio = -1;

    private EpisodeData mVideo;
    private Bitmap mTopLeftBitmap;
    private Bitmap mTopRightBitmap;

    private int mMinimumHeight;
    private int mMinimumWidhth;

    private Rect mTopLeftRect = new Rect();
    private Rect mTopRightRect = new Rect();

    private Rect mActualTextRect = new Rect();

    private Rect mBackgroundPadRect = new Rect();

    private Drawable mPlayingIconDrawable;
    private Drawable mPlayingIconFocusDrawable;

    private int mTextColor;

    private int mCornerImageMargin;

    private final TextView mTextView;
    private final ImageView mPlaingIconImageview;

    private Context mContext;
    private float mHeightPixels;
    private float mWidthPixels;
    /**
     * Upper bound on the top-left badge height, 2.23% of the screen height: a 1920 px tall screen
     * gives about 42.816 px.
     */
    private double mMaxHeight;

    interface RequestFocusDelegator {
        boolean requestFocus(CornerImageContentView view, int direction, Rect prevRect);
    }

    private RequestFocusDelegator mRequestFocusDelegator;

    private final String TAG;
    private int topRightWidth = 0;
    private int topRightHeight = 0;


    public CornerImageContentView(Context context) {
        this(context, null);
    }

    public CornerImageContentView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CornerImageContentView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        mContext = context;
        TAG = "CornerImageTextView@" + Integer.toHexString(hashCode());

        mHeightPixels = context.getResources().getDisplayMetrics().heightPixels;
        mWidthPixels = context.getResources().getDisplayMetrics().widthPixels;
        mMaxHeight = mHeightPixels * 0.0223f;

        setOrientation(HORIZONTAL);

        mTextView = new TextView(context);
        mTextView.setGravity(Gravity.CENTER);
        LayoutParams textLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        mTextView.setLayoutParams(textLayoutParams);

        mPlaingIconImageview = new ImageView(context);
        LayoutParams imageLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        imageLayoutParams.gravity = Gravity.CENTER;
        mPlaingIconImageview.setLayoutParams(imageLayoutParams);
        mPlaingIconImageview.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // Starts as GONE, so it takes no space until showPlayingIcon makes it visible.
        mPlaingIconImageview.setVisibility(View.GONE);

        // Added first so the icon sits to the left of the text in the horizontal row.
        addView(mPlaingIconImageview);
        addView(mTextView);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Overrides the size the LinearLayout pass chose, using the minimums kept by
        // setMinimumWidth and setMinimumHeight.
        setMeasuredDimension(measureWidth(widthMeasureSpec), measureHeight(heightMeasureSpec));

        int viewWidth = getMeasuredWidth();
        int viewHeight = getMeasuredHeight();

        // Badge area inset by the padding rect; a 200x80 view with padding left 10 and top 6 gives
        // (10, 6, 190, 74).
        mActualTextRect.set(mBackgroundPadRect.left, mBackgroundPadRect.top, viewWidth
                - mBackgroundPadRect.left, viewHeight - mBackgroundPadRect.top);

    }

    /**
     * EXACTLY returns the spec size, and AT_MOST returns the larger of the minimum and the spec,
     * so a minimum of 100 under AT_MOST 300 yields 300. UNSPECIFIED returns the minimum alone.
     */
    private int measureWidth(int measureSpec) {
        int result = 0;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        if (specMode == MeasureSpec.EXACTLY) {
            result = specSize;
        } else {
            result = mMinimumWidhth;

            if (specMode == MeasureSpec.AT_MOST) {
                result = Math.max(result, specSize);
            }
        }

        return result;
    }

    /**
     * Same rules as measureWidth, applied to mMinimumHeight.
     */
    private int measureHeight(int measureSpec) {
        int result = 0;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        if (specMode == MeasureSpec.EXACTLY) {
            result = specSize;
        } else {
            result = mMinimumHeight;

            if (specMode == MeasureSpec.AT_MOST) {
                result = Math.max(result, specSize);
            }
        }

        return result;

    }

    @Override
    protected void onDraw(Canvas canvas) {

        // The top-left bitmap takes precedence: when it is set, the top-right one is never drawn.
        // Children are drawn after onDraw, so they cover the badge where they overlap.
        if (mTopLeftBitmap != null) {
            // The bounds are computed only while the rect is empty, so later bitmap or size
            // changes keep the first placement.
            if (mTopLeftRect.isEmpty()) {
                int height = mActualTextRect.height();
                int intrinsicHeight = mTopLeftBitmap.getHeight();
                int intrinsicWidth = mTopLeftBitmap.getWidth();

                int width = intrinsicWidth;

                // Scales by truncation rather than rounding. With mMaxHeight 42.816 and a 50x64
                // bitmap, height becomes 42 and width (int) (50 * 42.816 / 64) = 33.
                if (intrinsicHeight >= mMaxHeight) {
                    height = (int) mMaxHeight;
                    width = (int) (intrinsicWidth * (mMaxHeight / intrinsicHeight));
                } else {
                    width = intrinsicWidth;
                    height = intrinsicHeight;
                }
                // Anchored to the right edge of the text area and pushed down from its top by
                // mCornerImageMargin.
                mTopLeftRect.set(mActualTextRect.right - width, mActualTextRect.top
                        + mCornerImageMargin, mActualTextRect.right, mActualTextRect.top
                        + mCornerImageMargin + height);
                LogUtils.d(TAG, "onDraw mMaxHeight=" + mMaxHeight + ", width=" + width + ", height="
                        + height);
            }
            canvas.drawBitmap(mTopLeftBitmap, null, mTopLeftRect, null);
        } else if (mTopRightBitmap != null) {
            if (mTopRightRect.isEmpty()) {
                // With no explicit size set, the badge becomes a square of 0.75 times the
                // text-area height, truncated, so a height of 45 gives 33x33.
                if (topRightWidth == 0 && topRightHeight == 0) {
                    int height = mActualTextRect.height();
                    mTopRightRect.set(mActualTextRect.right - (int) (0.75 * height),
                            mActualTextRect.top, mActualTextRect.right, mActualTextRect.top
                                    + (int) (0.75 * height));
                } else {
                    mTopRightRect
                            .set(mActualTextRect.right - topRightWidth, mActualTextRect.top,
                                    mActualTextRect.right, mActualTextRect.top + topRightHeight);
                }
            }
            canvas.drawBitmap(mTopRightBitmap, null, mTopRightRect, null);
        }
        super.onDraw(canvas);
    }

    public void setVideo(EpisodeData video) {
        mVideo = video;
    }

    public EpisodeData getVideo() {
        return mVideo;
    }

    public void clear() {
        mVideo = null;
    }

    /**
     * Records the first top-left bitmap's width-to-height ratio in the static field; later bitmaps
     * in any instance leave it unchanged.
     */
    private void resetTopLeftRatio() {
        if (mTopLeftBitmap != null) {
            float width = mTopLeftBitmap.getWidth();
            float height = mTopLeftBitmap.getHeight();
            if (sTopLeftCornerRatio < 0) {
                sTopLeftCornerRatio = width / height;
            }
        }
    }

    public void setTopLeftCornerImage(int topLeftID) {
        mTopLeftBitmap = BitmapFactory.decodeResource(mContext.getResources(), topLeftID);
        resetTopLeftRatio();
    }

    public void setTopRightCornerImage(int topRightID) {
        mTopRightBitmap = BitmapFactory.decodeResource(mContext.getResources(), topRightID);
    }

    public void setTopLeftCornerImage(Bitmap topLeft) {
        mTopLeftBitmap = topLeft;
        resetTopLeftRatio();
    }

    public void setTopRightCornerImage(Bitmap topRight) {
        mTopRightBitmap = topRight;
    }

    public void setCornerImagePadding(Rect paddingRect) {
        mBackgroundPadRect.set(paddingRect);
    }

    public void setCornerImageMargin(int left, int top, int right, int bottom) {
        // Only the left value is kept, and onDraw uses it as a vertical offset for the top-left
        // badge.
        mCornerImageMargin = left;
    }

    @Override
    public void setMinimumWidth(int minWidth) {
        // Does not call super, so the value is seen only by measureWidth.
        mMinimumWidhth = minWidth;
    }

    @Override
    public void setMinimumHeight(int minHeight) {
        mMinimumHeight = minHeight;
    }

    @Override
    public boolean requestFocus(int direction, Rect previouslyFocusedRect) {
        // A delegator takes over the whole decision; without one, normal focus handling runs.
        return mRequestFocusDelegator != null ? mRequestFocusDelegator.requestFocus(this,
                direction, previouslyFocusedRect) : super.requestFocus(direction,
                previouslyFocusedRect);

    }

    void setRequestFocusDelegator(RequestFocusDelegator delegator) {
        mRequestFocusDelegator = delegator;
    }

    public void setTextColor(int textColor) {
        mTextView.setTextColor(textColor);
    }

    public void setTextSize(int unit, int textSize) {
        mTextView.setTextSize(unit, textSize);
    }

    public void setText(String text) {
        mTextView.setText(text);
    }

    /**
     * Only stores the drawables; nothing changes on screen until showPlayingIcon runs.
     */
    public void setPlayingIcon(Drawable playingIcon, Drawable playingFocusIcon) {
        mPlayingIconDrawable = playingIcon;
        mPlayingIconFocusDrawable = playingFocusIcon;
    }

    public void showPlayingIcon(boolean focused) {
        // Does nothing until a normal drawable is set. When focused with no focus drawable, the
        // icon becomes visible but shows no image.
        if (mPlaingIconImageview != null && mPlayingIconDrawable != null) {
            if (focused) {
                mPlaingIconImageview.setImageDrawable(mPlayingIconFocusDrawable);
            } else {
                mPlaingIconImageview.setImageDrawable(mPlayingIconDrawable);
            }
            mPlaingIconImageview.setVisibility(View.VISIBLE);
        }
    }

    public void hidePlayingIcon() {
        // GONE rather than INVISIBLE, so the text shifts left into the space the icon freed.
        mPlaingIconImageview.setVisibility(View.GONE);
    }

    /**
     * Requests focus directly, bypassing the focus delegator.
     */
    boolean superRequestFocus(int direction, Rect previouslyFocusedRect) {
        // Lets a delegator fall back to default focus handling without re-entering requestFocus
        // and calling itself again.
        return super.requestFocus(direction, previouslyFocusedRect);
    }

    public int getTopRightWidth() {
        return topRightWidth;
    }

    public void setTopRightWidth(int topRightWidth) {
        // Read only when the top-right rect is first computed; leaving both width and height at 0
        // selects the default square.
        this.topRightWidth = topRightWidth;
    }

    public int getTopRightHeight() {
        return topRightHeight;
    }

    public void setTopRightHeight(int topRightHeight) {
        this.topRightHeight = topRightHeight;
    }

}
