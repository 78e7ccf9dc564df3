/*
 * Abstract episode tile, built on RelativeLayout, that shows a label and draws at most one corner
 * badge bitmap over its content. Subclasses create their children in initView and hand back the
 * label through getEpisodeTextView, and the text setters forward to that view. onMeasure sizes the
 * view from the spec or the stored minimums and derives mActualTextRect from the padding rect.
 * onDraw then places the badge inside that rect, computing its bounds once and reusing them on
 * later draws. Focus requests can be routed to a RequestFocusDelegator, which calls
 * superRequestFocus when it wants the default handling.
 */
package com.norlelor.video.widget.episode;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norlelor.video.widget.util.LogUtils;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class BaseEpisodeItemView extends RelativeLayout {
    private static float sTopLeftCornerRatio = -1;

    private EpisodeData mVideo;
    private Bitmap mTopLeftBitmap;
    private Bitmap mTopRightBitmap;

    private int mMinimumHeight;
    private int mMinimumWidhth;

    /**
     * Numbered so that FOCUSED_AND_SELECTED (3) equals SELECTED (1) combined bitwise with FOCUSED
     * (2).
     */
    protected static final int ITEM_STATE_NORMAL = 0;
    protected static final int ITEM_STATE_SELECTED = 1;
    protected static final int ITEM_STATE_FOCUSED = 2;
    protected static final int ITEM_STATE_FOCUSED_AND_SELECTED = 3;

    private Rect mTopLeftRect = new Rect();
    private Rect mTopRightRect = new Rect();

    private Rect mActualTextRect = new Rect();

    private Rect mBackgroundPadRect = new Rect();

    private int mCornerImageMargin;

    private TextView mEpisodeTextView;

    private Context mContext;
    private float mHeightPixels;
    private float mWidthPixels;
    /**
     * Upper bound on the top-left badge height, 2.23% of the screen height: a 1080 px tall screen
     * gives 24.084 px.
     */
    private float mMaxHeight;

    interface RequestFocusDelegator {
        boolean requestFocus(BaseEpisodeItemView view, int direction, Rect prevRect);
    }

    private RequestFocusDelegator mRequestFocusDelegator;

    protected final String TAG;
    /**
     * Static, so every instance of every subclass shares one atomic counter.
     */
    protected static final AtomicInteger CHILD_ID = new AtomicInteger(2236962);
    private int topRightWidth = 0;
    private int topRightHeight = 0;


    public BaseEpisodeItemView(Context context) {
        this(context, null);
    }

    public BaseEpisodeItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseEpisodeItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        mContext = context;
        TAG = "player/widget/BaseEpisodeItemView@" + Integer.toHexString(hashCode());

        mHeightPixels = context.getResources().getDisplayMetrics().heightPixels;
        mWidthPixels = context.getResources().getDisplayMetrics().widthPixels;
        mMaxHeight = mHeightPixels * 0.0223f;

        setGravity(Gravity.CENTER);

        // Runs inside the superclass constructor, before subclass field initializers, so initView
        // must not depend on subclass fields being set.
        initView(context);

        // The text setters below forward to this view, so getEpisodeTextView must return a
        // non-null view once initView has run.
        mEpisodeTextView = getEpisodeTextView();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Overrides the size the RelativeLayout pass chose, using the minimums kept by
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
        // The badge is drawn after the superclass pass, so it sits on top of whatever that pass
        // painted.
        super.onDraw(canvas);

        // The top-left bitmap takes precedence: when it is set, the top-right one is never drawn.
        if (mTopLeftBitmap != null) {
            int intrinsicHeight = mTopLeftBitmap.getHeight();
            int intrinsicWidth = mTopLeftBitmap.getWidth();

            // The bounds are computed only while the rect is empty, so later bitmap or size
            // changes keep the first placement.
            if (mTopLeftRect.isEmpty()) {
                int width = intrinsicWidth;
                int height = intrinsicHeight;

                // Scales down while keeping the aspect ratio. With mMaxHeight 24.084 and a 60x48
                // bitmap, width is round(60 * 24.084 / 48) = 30 and height is 24.
                if (intrinsicHeight >= mMaxHeight) {
                    width = Math
                            .round((intrinsicWidth * (mMaxHeight / intrinsicHeight)));
                    height = Math.round(mMaxHeight);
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
                // With no explicit size set, the badge becomes a square 0.75 times the text-area
                // height, so a height of 40 gives 30x30.
                if (topRightWidth == 0 && topRightHeight == 0) {
                    int height = mActualTextRect.height();
                    mTopRightRect.set(mActualTextRect.right - Math.round(0.75f * height),
                            mActualTextRect.top, mActualTextRect.right, mActualTextRect.top
                                    + Math.round(0.75f * height));
                } else {
                    mTopRightRect
                            .set(mActualTextRect.right - topRightWidth, mActualTextRect.top,
                                    mActualTextRect.right, mActualTextRect.top + topRightHeight);
                }
            }
            canvas.drawBitmap(mTopRightBitmap, null, mTopRightRect, null);
        }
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
        // A delegator takes over the whole decision; without one, normal View focus handling runs.
        return mRequestFocusDelegator != null ? mRequestFocusDelegator.requestFocus(this,
                direction, previouslyFocusedRect) : super.requestFocus(direction,
                previouslyFocusedRect);

    }

    void setRequestFocusDelegator(RequestFocusDelegator delegator) {
        mRequestFocusDelegator = delegator;
    }



    /**
     * Requests focus directly, bypassing the focus delegator.
     */
    boolean superRequestFocus(int direction, Rect previouslyFocusedRect) {
        return super.requestFocus(direction, previouslyFocusedRect);
    }

    public void setTextColor(int textColor) {
        mEpisodeTextView.setTextColor(textColor);
    }

    public void setTextSize(int unit, int textSize) {
        mEpisodeTextView.setTextSize(unit, textSize);
    }

    public void setText(String text) {
        mEpisodeTextView.setText(text);
    }

    public int getTopRightWidth() {
        return topRightWidth;
    }

    /**
     * Read only when the top-right rect is first computed; leaving both width and height at 0
     * selects the default square.
     */
    public void setTopRightWidth(int topRightWidth) {
        this.topRightWidth = topRightWidth;
    }

    public int getTopRightHeight() {
        return topRightHeight;
    }

    public void setTopRightHeight(int topRightHeight) {
        this.topRightHeight = topRightHeight;
    }

    protected abstract void initView(Context context);

    protected abstract void changeItemStyle(int newState);

    protected abstract TextView getEpisodeTextView();
}
