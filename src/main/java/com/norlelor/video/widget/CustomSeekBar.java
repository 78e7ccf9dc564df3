/*
 * A horizontal progress bar View that draws a background track, a buffered (secondary) fill, a
 * gradient-filled played portion, an optional thumb bitmap, header and tailer markers, and
 * optionally coloured segments described by SvpStarLine ranges. invokeParam supplies the colours,
 * marker widths and thumb, and must run before drawing looks right, because every colour stays 0
 * until it does. The cached width and padding and the Rect fields are rebuilt by initProgress,
 * which runs from invokeParam and from onLayout. The setters clamp their values, patch those Rects
 * and invalidate. onDraw turns progress into a pixel offset, and touch events turn an x coordinate
 * back into progress and report start, change and stop to the listener.
 */
package com.norlelor.video.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.norlelor.video.widget.util.LogUtils;

import java.util.Iterator;
import java.util.List;

public class CustomSeekBar extends View implements ISeekBar {
    private static final String TAG = "player/widget/CustomSeekBar";
    private static final int PROGRESS_CHANGED = 1000;
    /**
     * Markers are drawn only when their progress is more than this far from the ends of the range,
     * in progress units.
     */
    private static final int MIN_HEAD_TIME = 8;
    private boolean mHasConfigThumb = false;
    private boolean mIsDragging = false;
    private int mSecondaryProgress;
    /**
     * Written by setProgress and setMax under the object lock. Read unsynchronized by onDraw and
     * the touch code.
     */
    private volatile int mProgress;
    private Rect mRectTailer;
    private Rect mRectHeader;
    private Rect mRectThumb;
    private int mMax;
    private int mHeaderProgress;
    private int mTailerProgress;
    private Context mContext;
    private ISeekBar.OnSeekBarChangeListener mOnSeekBarChangeListener;
    /**
     * Width cached from getWidth() by initProgress only, so it is 0 until invokeParam runs after
     * layout or onLayout reports a change. All drawing positions scale against it.
     */
    private int mSeekBarWidth;
    private int mPaddingLeft;
    private boolean isMicroSeekBar = false;

    // 背景色
    protected int mBackgroundColor;
    // 缓冲条颜色
    protected int mSecondaryProgressColor;

    protected int mProgressColor;
    private int mMiddleColor;
    private int mThumbColor;

    private int mHeadTailerColor;
    private int mJustLookBackgroundColor;
    private int mJustLookLeftColor;
    private int mJustLookRightColor;


    private int mPaddingRight;
    private int mHeaderWidth;
    private int mTailerWidth;
    protected Bitmap mThumb;
    protected Paint mPaint;
    protected Paint mThumbPaint;
    protected Paint mJustLookPaint;

    private List<SvpStarLine> mSvpStarLines;

    protected Rect mBackgroundRect;

    protected Rect mRectSecondaryProgress;

    public CustomSeekBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public CustomSeekBar(Context context) {
        this(context, null);
    }

    public CustomSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void init(Context context) {
        this.mContext = context;
        this.mProgress = 0;
        this.mSecondaryProgress = 0;
        this.mMax = 100;
        this.mPaint = new Paint();
        this.mPaint.setAntiAlias(true);
        this.mThumbPaint = new Paint(1);
    }

    public void invokeParam(int backgroundColor, int secondaryProgressColor, int progressColor, int middleColor,
            int thumbColor, int justLookBackgroundColor, int headTailerColor, int justLookLeftColor,
            int justLookRightColor, int headerWidth, int tailerWidth, int thumbResourceID) {
        this.mBackgroundColor = backgroundColor;
        this.mSecondaryProgressColor = secondaryProgressColor;

        this.mProgressColor = progressColor;
        this.mMiddleColor = middleColor;
        this.mThumbColor = thumbColor;

        this.mJustLookBackgroundColor = justLookBackgroundColor;
        this.mHeadTailerColor = headTailerColor;
        this.mJustLookLeftColor = justLookLeftColor;
        this.mJustLookRightColor = justLookRightColor;

        this.mPaint.setColor(this.mBackgroundColor);
        this.mHeaderWidth = headerWidth;
        this.mTailerWidth = tailerWidth;
        // A resource id of 0 means no thumb. mThumb then stays as it was, and drawLookAtProgress
        // draws nothing without a thumb.
        if (thumbResourceID != 0) {
            Drawable drawable = getResources().getDrawable(thumbResourceID);
            if (drawable != null) {
                int width = drawable.getIntrinsicWidth();
                int height = drawable.getIntrinsicHeight();
                Bitmap.Config config;
                // PixelFormat.OPAQUE is -1, so an opaque drawable is rasterised into the smaller
                // RGB_565 format and anything with transparency keeps an alpha channel.
                if (drawable.getOpacity() != -1) {
                    config = Bitmap.Config.ARGB_8888;
                } else {
                    config = Bitmap.Config.RGB_565;
                }
                Bitmap bitmap = Bitmap.createBitmap(width, height, config);
                Canvas canvas = new Canvas(bitmap);
                drawable.setBounds(0, 0, width, height);
                drawable.draw(canvas);
                this.mThumb = bitmap;
            }
        }
        // Rebuilds the cached size and every Rect, so colours, widths and the new thumb take
        // effect together.
        initProgress();
    }

    public void setMicroSeekBar(boolean isMicroSeekBar) {
        this.isMicroSeekBar = isMicroSeekBar;
    }

    private void initProgress() {
        this.mSeekBarWidth = getWidth();
        this.mPaddingLeft = getPaddingLeft();
        this.mPaddingRight = getPaddingRight();

        updateProgressPos();
    }

    private void updateProgressPos() {
        if (this.mThumb != null) {
            // Centres the thumb vertically on the view. With a thumb 30 high in a view 10 high,
            // the adjustment is 15-5=10, bottom is 20 and top is -10, so the thumb overhangs by 10
            // on each side.
            int marginBottomAdjust = this.mThumb.getHeight() / 2 - getHeight() / 2;
            if (LogUtils.mIsDebug) {
                LogUtils.d(
                        TAG,
                        "updateProgressPos getHeight() = " + getHeight() + " mThumb.getHeight()="
                                + this.mThumb.getHeight() + " getHeight()=" + getHeight());
            }

            int bottom = marginBottomAdjust + getHeight();
            // Left and right are placeholders here. updateThumb sets the real horizontal position
            // immediately afterwards.
            this.mRectThumb = new Rect(this.mThumb.getWidth() / 2, bottom - this.mThumb.getHeight(),
                    this.mThumb.getWidth() / 2, bottom);
        }
        // The buffered rectangle exists only when a non-zero secondary colour is configured.
        // Otherwise drawSecondProgress finds it null and draws nothing.
        if (this.mSecondaryProgressColor != 0) {
            this.mRectSecondaryProgress = new Rect(0, 0, 0, getHeight());
        }

        updateSecondaryProgress();
        updateThumb();
        updateHeaderAndTailer();
    }

    private void updateSecondaryProgress() {
        if ((this.mRectSecondaryProgress != null) && (this.mMax > 0)) {
            // Integer math from x=0 with no padding offset. With width 600, secondary 25 and max
            // 100, the right edge is 150.
            this.mRectSecondaryProgress.right = (this.mSeekBarWidth * this.mSecondaryProgress / this.mMax);
        }
    }

    private void updateThumb() {
        if ((this.mThumb != null) && (this.mRectThumb != null) && (this.mMax > 0)) {
            // Centres the thumb on the progress point. With width 600, progress 50, max 100 and
            // thumb width 20, the thumb spans 290 to 310.
            this.mRectThumb.left = (this.mSeekBarWidth * this.mProgress / this.mMax
                    - this.mThumb.getWidth() / 2);
            this.mRectThumb.right = (this.mRectThumb.left + this.mThumb.getWidth());
        }
    }

    private void updateHeaderAndTailer() {
        if (this.mHeaderProgress > MIN_HEAD_TIME) {
            // The product and division are done in int before the half width is subtracted in
            // float. Header 30, width 600, max 300 and header width 4 give 60-2=58, so the Rect
            // runs from 58 to 62.
            float xHead = this.mHeaderProgress * this.mSeekBarWidth / this.mMax - this.mHeaderWidth
                    / 2.0F;
            this.mRectHeader = new Rect((int) xHead, 0, (int) xHead + this.mHeaderWidth, getHeight());
            LogUtils.d(TAG, "updateHeader mRectHeader=" + this.mRectHeader + " mRectTailer="
                    + this.mRectTailer);
        } else {
            this.mRectHeader = null;
        }
        // The tailer needs a margin of MIN_HEAD_TIME on both sides. With max 300 it is drawn only
        // for tail values from 9 to 291.
        if ((this.mTailerProgress > MIN_HEAD_TIME) && (this.mTailerProgress < this.mMax - MIN_HEAD_TIME)) {
            // Unlike the header, this computes in float. Tail 290, width 600, max 300 and tailer
            // width 4 give 580-2=578, then leftMargin is 579.
            float xTail = (float) this.mTailerProgress * this.mSeekBarWidth / this.mMax - this.mTailerWidth
                    / 2.0F;
            int leftMargin = (int) xTail + 1;
            // keep the tailer mark inside the bar
            float maxLeftMargin = this.mSeekBarWidth - this.mTailerWidth;
            // Only the right edge is clamped. The tailer never starts past width minus tailer
            // width, e.g. 596 for width 600 and tailer width 4.
            if (xTail > maxLeftMargin) {
                leftMargin = (int) maxLeftMargin;
            }
            this.mRectTailer = new Rect(leftMargin, 0, this.mTailerWidth + leftMargin, getHeight());
            LogUtils.d(TAG, "updateTailer mRectHeader=" + this.mRectHeader + " mRectTailer="
                    + this.mRectTailer);
        } else {
            this.mRectTailer = null;
        }
    }

    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        // Only the two progress values are saved. The maximum is not, so restoring relies on mMax
        // already being set.
        CustomSeekBar.SavedState savedState = new CustomSeekBar.SavedState(superState);
        savedState.mProgress = this.mProgress;
        savedState.mSecondaryProgress = this.mSecondaryProgress;
        return savedState;
    }

    public void onRestoreInstanceState(Parcelable state) {
        CustomSeekBar.SavedState savedState = (CustomSeekBar.SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        // Goes through the setters, so restored values are clamped to the current mMax and redraw
        // only if they differ.
        setProgress(savedState.mProgress);
        setSecondaryProgress(savedState.mSecondaryProgress);
    }

    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // getDefaultSize returns the spec size for EXACTLY and AT_MOST specs and the suggested
        // minimum only when the spec is UNSPECIFIED.
        int minWidth = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int minHeight = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        setMeasuredDimension(minWidth, minHeight);
    }

    protected void onLayout(boolean changed, int left, int top, int right,
            int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (LogUtils.mIsDebug) {
            LogUtils.i(TAG, "onLayout changed=" + changed + " (" + left + "," + top
                    + "," + right + "," + bottom + ")");
        }
        // Without this, mSeekBarWidth and every Rect would keep the size from before the layout
        // change.
        if (changed) {
            initProgress();
            invalidate();
        }
    }

    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A maximum of 0, which setMax allows, suppresses all drawing and the listener callback.
        if (mMax > 0) {
            float progressScale = mProgress / (float) mMax;
            // For example, progress 50 of max 200 on a 600-pixel bar gives x=150.
            int progress = (int) (progressScale * mSeekBarWidth);
            // This reports progress to the listener on every redraw with a null seek bar, as a
            // change that did not come from the user.
            if (mOnSeekBarChangeListener != null) {
                mOnSeekBarChangeListener.onProgressChanged(null, progress, mProgress, mMax, false);
            }
            // Draw order matters: the background covers only the unplayed part, the played fill
            // goes on top of the buffered fill, and the thumb and markers are drawn last.
            drawBackgroundProgress(canvas, progress);
            // The micro style draws only the background and the played gradient, with no thumb,
            // markers, buffered fill or segments.
            if (isMicroSeekBar) {
                drawNormalProgress(canvas, progress);
            } else {
                if ((mSvpStarLines == null) || (mSvpStarLines.isEmpty())) {
                    drawSecondProgress(canvas);
                    drawNormalProgress(canvas, progress);
                } else {
                    // With segments present, this path replaces both the buffered fill and the
                    // gradient.
                    drawLookAtProgress(canvas, progress);
                }
                drawThumb(canvas, progress);
            }
        }
    }

    private void drawBackgroundProgress(Canvas canvas, int progress) {
        // Spans from the progress point to the end of the bar, so the played part is left for the
        // gradient.
        this.mBackgroundRect = new Rect(progress, 0, this.mSeekBarWidth, getHeight());
        this.mPaint.setColor(this.mBackgroundColor);
        canvas.drawRect(this.mBackgroundRect, this.mPaint);
        if (LogUtils.mIsDebug) {
            LogUtils.i(TAG, "onDraw mBackgroundRect=" + this.mBackgroundRect);
        }
    }

    private void drawNormalProgress(Canvas canvas, int progress) {
        // The gradient runs diagonally from the top-left corner to the progress point at the
        // bottom. With null positions, the three colours are spread evenly along that line.
        Shader shader = new LinearGradient(0.0F, 0.0F, progress, getHeight(), new int[] {
                this.mProgressColor, this.mMiddleColor, this.mThumbColor }, null,
                Shader.TileMode.CLAMP);

        this.mThumbPaint.setShader(shader);
        canvas.drawRect(0.0F, 0.0F, progress, getHeight(), this.mThumbPaint);
    }

    private void drawSecondProgress(Canvas canvas) {
        this.mPaint.setColor(this.mSecondaryProgressColor);
        // Uses the shared mPaint, whose colour each draw method sets itself before drawing.
        if (this.mRectSecondaryProgress != null)
            canvas.drawRect(this.mRectSecondaryProgress, this.mPaint);
    }

    private void drawLookAtProgress(Canvas canvas, int progress) {
        this.mPaint.setColor(this.mJustLookBackgroundColor);
        if (this.mJustLookPaint == null)
            this.mJustLookPaint = new Paint(1);
        // Nothing at all is drawn in this mode without a thumb, not even the played background.
        if (this.mThumb != null) {
            // The played area here is shifted right by half the thumb width, unlike the gradient
            // path, which starts at 0.
            canvas.drawRect(this.mThumb.getWidth() / 2, 0.0F, this.mThumb.getWidth() / 2 + progress,
                    getHeight(), this.mPaint);
            List<SvpStarLine> lineList = this.mSvpStarLines;
            Iterator<SvpStarLine> iterator = lineList.iterator();
            do {
                if (!iterator.hasNext()) {
                    break;
                }
                SvpStarLine svpStarLine = iterator.next();
                // Long division happens before the float conversion, so a start of 12345 becomes
                // 12.0. The positions are therefore in units 1000 times finer than progress.
                float spPos = svpStarLine.mStartPosition / 1000L;
                float epPos = svpStarLine.mEndPosition / 1000L;

                // Each range maps to pixels like progress does. Start 30000, end 60000, max 300
                // and width 600 give first 60 and last 120.
                float firstScale = spPos / this.mMax;
                int firstPosition = (int) (this.mSeekBarWidth * firstScale);
                float lastScale = epPos / this.mMax;
                int lastPosition = (int) (this.mSeekBarWidth * lastScale);
                // A range fully behind the progress point gets the left colour, a range fully
                // ahead gets the right colour, and a range containing it is split at the shifted
                // progress point. With progress at x=100 and the ranges above, 60 up to 100 plus
                // half the thumb is left-coloured and the rest up to 120 right-coloured.
                if (progress >= lastPosition) {
                    this.mJustLookPaint.setColor(this.mJustLookLeftColor);
                    canvas.drawRect(firstPosition, 0.0F, lastPosition, getHeight(),
                            this.mJustLookPaint);
                } else if (progress <= firstPosition) {
                    this.mJustLookPaint.setColor(this.mJustLookRightColor);
                    canvas.drawRect(firstPosition, 0.0F, lastPosition, getHeight(),
                            this.mJustLookPaint);
                } else {
                    this.mJustLookPaint.setColor(this.mJustLookLeftColor);
                    canvas.drawRect(firstPosition, 0.0F, this.mThumb.getWidth() / 2 + progress,
                            getHeight(), this.mJustLookPaint);
                    this.mJustLookPaint.setColor(this.mJustLookRightColor);
                    canvas.drawRect(this.mThumb.getWidth() / 2 + progress, 0.0F, lastPosition,
                            getHeight(), this.mJustLookPaint);
                }
            } while (true);
        }
    }

    private void drawThumb(Canvas canvas, int progress) {
        if ((this.mThumb != null) && (this.mRectThumb != null))
            canvas.drawBitmap(this.mThumb, null, this.mRectThumb, this.mThumbPaint);
        LogUtils.d(TAG, "onDraw mRectHeader=" + this.mRectHeader + " mRectTailer="
                + this.mRectTailer);
        // Markers are drawn after the thumb, so they stay visible over it.
        this.mPaint.setColor(this.mHeadTailerColor);
        if (this.mRectHeader != null)
            canvas.drawRect(this.mRectHeader, this.mPaint);
        if (this.mRectTailer != null)
            canvas.drawRect(this.mRectTailer, this.mPaint);
        if (LogUtils.mIsDebug)
            LogUtils.i(TAG, "onDraw() progress=" + progress + " mRectThumb=" + this.mRectThumb);
    }

    public boolean onTouchEvent(MotionEvent event) {
        // getAction() is compared unmasked, so pointer-down and pointer-up actions for extra
        // fingers fall through to default.
        switch (event.getAction()) {
        case MotionEvent.ACTION_DOWN:
            if (LogUtils.mIsDebug) {
                LogUtils.i(TAG, "onTouchEvent ACTION_DOWN");
            }
            // No user-flagged change is reported on down. The redraw triggered by setProgress
            // reports the value through onDraw with fromUser false.
            onStartTrackingTouch();
            trackTouchEvent(event);
            break;
        case MotionEvent.ACTION_MOVE:
            if (LogUtils.mIsDebug) {
                LogUtils.i(TAG, "onTouchEvent ACTION_MOVE");
            }
            if (this.mIsDragging) {
                trackTouchEvent(event);
                // Converts the tracked progress back to a pixel offset so the listener gets both,
                // e.g. 25 of 100 on 600 pixels gives 150.
                float progress = this.mProgress / (float) this.mMax;
                int width = (int) (progress * this.mSeekBarWidth);
                onProgressChanged(this, width, this.getProgress(), mMax, true);
            }
            break;
        case MotionEvent.ACTION_UP:
            if (LogUtils.mIsDebug) {
                LogUtils.i(TAG, "onTouchEvent ACTION_UP");
            }
            if (this.mIsDragging) {
                trackTouchEvent(event);
                this.onStopTrackingTouch();
            } else {
                this.onStartTrackingTouch();
                trackTouchEvent(event);
                this.onStopTrackingTouch();
            }
            this.invalidate();
            break;
        case MotionEvent.ACTION_CANCEL:
            // A cancel ends tracking but leaves the progress wherever the last move put it.
            if (this.mIsDragging) {
                this.onStopTrackingTouch();
                this.invalidate();
            }
            break;
        default:
            break;
        }
        // Consuming every event keeps the move and up events coming to this view after the down.
        return true;
    }

    private void onProgressChanged(ISeekBar seekBar, int width, int progress, int max,
            boolean fromUser) {
        // Also marks dragging as active, as onStartTrackingTouch does.
        mIsDragging = true;
        if (mOnSeekBarChangeListener != null) {
            mOnSeekBarChangeListener.onProgressChanged(seekBar, width, progress, max, fromUser);
        }

    }

    private void onStartTrackingTouch() {
        mIsDragging = true;
        if (mOnSeekBarChangeListener != null) {
            mOnSeekBarChangeListener.onStartTrackingTouch(this);
        }
    }

    private void onStopTrackingTouch() {
        mIsDragging = false;
        if (mOnSeekBarChangeListener != null) {
            mOnSeekBarChangeListener.onStopTrackingTouch(this);
        }
    }

    private void trackTouchEvent(MotionEvent event) {
        int width = getWidth();
        // Uses the live width but the padding cached by initProgress. Touch mapping subtracts
        // padding, although drawing starts at x=0.
        int available = width - this.mPaddingLeft - this.mPaddingRight;
        int x = (int) event.getX();
        float scale;
        if (x < this.mPaddingLeft) {
            scale = 0.0F;
        } else if (x > width - this.mPaddingRight) {
            scale = 1.0F;
        } else {
            // With width 620 and 10 pixels of padding each side, available is 600, so x=310 gives
            // scale 0.5 and progress 50 of 100. Points outside the padding clamp to 0 or 1.
            scale = (float) (x - this.mPaddingLeft) / available;
        }
        int max = getMax();
        setProgress((int) (max * scale));
    }

    public void setThumb(Bitmap bitmap) {
        LogUtils.d(TAG, "setThumb bitmap=" + bitmap + " isShown()=" + isShown());
        // The thumb is replaced only while the view is not shown; otherwise the call is ignored.
        if (isShown())
            return;
        this.mThumb = bitmap;
        this.mHasConfigThumb = true;
        updateProgressPos();
        invalidate();
    }

    public synchronized void setMax(int maxValue) {
        if (LogUtils.mIsDebug) {
            LogUtils.i(TAG, "setMax = max: " + maxValue);
        }
        // Negative maxima become 0, which turns off drawing in onDraw.
        if (maxValue < 0) {
            maxValue = 0;
        }
        if (maxValue != this.mMax) {
            this.mMax = maxValue;
            // Progress is clamped down to the new maximum, but secondary progress and the marker
            // Rects keep their old values until their own setters or a layout change run.
            if (this.mProgress > maxValue) {
                this.mProgress = maxValue;
            }
            this.updateSecondaryProgress();
            this.updateThumb();
            this.invalidate();
        }
    }

    public synchronized int getMax() {
        return this.mMax;
    }

    public int getProgressTop() {
        // The bar always fills the whole view height, so the top is 0 and the height is
        // getHeight().
        return 0;
    }

    public int getProgressHeight() {
        if (LogUtils.mIsDebug) {
            LogUtils.i(TAG, "getProgressHeight = " + this.getHeight());
        }
        return this.getHeight();
    }

    public synchronized void setProgress(int progress) {
        if (LogUtils.mIsDebug) {
            LogUtils.i(TAG, "setProgress(" + progress + ") +  mMax = " + this.mMax);
        }
        if (progress < 0) {
            progress = 0;
        }
        if (progress > this.mMax) {
            progress = this.mMax;
        }
        // An unchanged value skips the thumb update and redraw.
        if (progress != this.mProgress) {
            this.mProgress = progress;
            this.updateThumb();
            this.invalidate();
        }
    }

    public synchronized void setSecondaryProgress(int secondaryProgress) {
        if (LogUtils.mIsDebug) {
            LogUtils.i(TAG, "setSecondaryProgress secondaryProgress=" + secondaryProgress
                    + ") +  mMax = " + this.mMax);
        }
        if (secondaryProgress < 0) {
            secondaryProgress = 0;
        }
        // Clamped to the current maximum, the same way as primary progress.
        if (secondaryProgress > this.mMax) {
            secondaryProgress = this.mMax;
        }
        if (secondaryProgress != this.mSecondaryProgress) {
            this.mSecondaryProgress = secondaryProgress;
            this.updateSecondaryProgress();
            this.invalidate();
        }
    }

    public synchronized int getProgress() {
        return this.mProgress;
    }

    public synchronized int getSecondProgress() {
        return this.mSecondaryProgress;
    }

    public void setOnSeekBarChangeListener(ISeekBar.OnSeekBarChangeListener listener) {
        this.mOnSeekBarChangeListener = listener;
    }

    public int getSeekBarWidth() {
        return this.mSeekBarWidth;
    }

    public boolean isCurrentVisibility() {
        return this.isShown();
    }

    public void setSeekPreViewOn(boolean isVisible) {
    }

    public void setHeaderAndTailerProgress(int headProgress, int tailProgress) {
        LogUtils.d(TAG, "setHeaderAndTailerProgress headProgress=" + headProgress
                + " tailProgress=" + tailProgress);
        // Values are in progress units and are checked against MIN_HEAD_TIME in
        // updateHeaderAndTailer.
        this.mHeaderProgress = headProgress;
        this.mTailerProgress = tailProgress;
        updateHeaderAndTailer();
        invalidate();
    }

    public void setLineList(List<SvpStarLine> lineList) {
        // The caller's list itself is kept, not a copy, and no redraw is requested, so changes
        // show on the next draw.
        this.mSvpStarLines = lineList;
        LogUtils.d(TAG, " setLineList  mSvpStarLines =" + this.mSvpStarLines);
    }

    /**
     * A highlighted range whose positions drawLookAtProgress divides by 1000 before scaling
     * against the maximum.
     */
    public static class SvpStarLine {
        public long mStartPosition;
        public long mEndPosition;

        public SvpStarLine(long startPosition, long endPosition) {
            this.mStartPosition = startPosition;
            this.mEndPosition = endPosition;
        }

        public String toString() {
            return "{sp:" + this.mStartPosition + ", ep:" + this.mEndPosition + "}";
        }
    }

    static class SavedState extends View.BaseSavedState {
        public static final Creator<SavedState> CREATOR = new Creator<CustomSeekBar.SavedState>() {
            public CustomSeekBar.SavedState createFromParcel(Parcel in) {
                return new CustomSeekBar.SavedState(in);
            }

            public CustomSeekBar.SavedState[] newArray(int size) {
                return new CustomSeekBar.SavedState[size];
            }
        };
        int mProgress;
        int mSecondaryProgress;

        SavedState(Parcelable superState) {
            super(superState);
        }

        private SavedState(Parcel in) {
            super(in);
            this.mProgress = in.readInt();
            this.mSecondaryProgress = in.readInt();
        }

        /**
         * Fields are written in the same order the Parcel constructor reads them, and the two must
         * stay in step.
         */
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(this.mProgress);
            out.writeInt(this.mSecondaryProgress);
        }
    }
}
