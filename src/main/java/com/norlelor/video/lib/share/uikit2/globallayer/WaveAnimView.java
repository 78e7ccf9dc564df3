/*
 * Draws a two-ring wave pulse with a bitmap icon over it, centred on a point the caller gives, and
 * drives it with one repeating ValueAnimator. Before start can succeed, the caller must set the
 * centre (setCx, setCy), the colour, an icon scale of at least 1 and the icon bitmap.
 * checkReferences refuses to start while any of these still holds the sentinel left by
 * initReferences, and stop puts those sentinels back. On each frame the animator writes the two
 * ring radii into list and the icon scale into imageScale, and onDraw reads them.
 */
package com.norlelor.video.lib.share.uikit2.globallayer;

import android.animation.Keyframe;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.norlelor.video.lib.share.utils.ResourceUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 主视图就绪动画(波纹Like动画)
 */
public class WaveAnimView extends View implements Animatable {
    private final String TAG = "AnimationView";
    private final float DURATION = 1300.0f;
    private final float PAUSETIME = 1200.0f;
    /**
     * Length of one pass in ms; the keyframe fractions below are fractions of it, e.g. 0.52 is
     * 1300 ms.
     */
    private final int TOTALTIME = 2500;
    private final float CIRCLE_GAIN = 6.6f;// 最小半径的倍数
    private final float IMAGE_GAIN = 1.15f; // 中心图片的放大倍数
    /**
     * Set to px18 * 6.6 + px9; with px18 = 18 and px9 = 9 it is 127.8, so the largest ring (6.6 ×
     * mRadiusMin) fits inside the clip square with px9 to spare.
     */
    private final float MAX_RADIUS;// 水波最大半径
    private final int circleNum = 2;
    private float mRadiusMin;//水波的最小半径
    private float mImageRadius;//中间图片的半径
    private float imageScale;//中间图片大小的缩放
    /**
     * Extra passes after the first, as ValueAnimator counts them; 22 until setAnimDuration changes
     * it.
     */
    private int repeatCount;

    private PaintFlagsDrawFilter mDrawFilter;
    /**
     * Current radius of ring 0 and ring 1; resetRadius keeps exactly two entries, which the update
     * listener checks before writing.
     */
    private List<Float> list = new ArrayList<>();
    /**
     * Holds at most one animator, because initValueAnim clears it before adding; isRunning and
     * isStarted read only the first.
     */
    private ArrayList<ValueAnimator> animators = new ArrayList<>();
    private Paint mCirclePaint;// 画圆的
    private Paint mBorderPaint; //画圆圈的
    private Paint mImagePaint;// 画图片的

    private int mBgColor = 0;// 背景色
    private int mWaveColor = Color.parseColor("#00FF86");// 水波颜色

    private final int px42 = ResourceUtils.scaleToPx(42);
    private final int px18 = ResourceUtils.scaleToPx(18);
    private final int px9 = ResourceUtils.scaleToPx(9);

    private Bitmap bitmap;
    /**
     * Upward shift, from cy, of the ring centre and of the icon's scale pivot; set by
     * setIconScale.
     */
    private float offsety;
    private float cx;
    private float cy;
    private RectF imageDst = new RectF();

    private WaveAnimLocator mWaveAnimLocator;


    public WaveAnimView(Context context) {
        this(context, null);
    }

    public WaveAnimView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public WaveAnimView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        repeatCount = 22;
        MAX_RADIUS = px18 * CIRCLE_GAIN + px9;
        mRadiusMin = px18;
        mImageRadius = 0f;
        mDrawFilter = new PaintFlagsDrawFilter(0, Paint.FILTER_BITMAP_FLAG);
        mWaveAnimLocator = new WaveAnimLocator(this);
        init();
    }

    public void setCx(float cx) {
        this.cx = cx;
    }

    public void setCy(float cy) {
        this.cy = cy;
    }

    /**
     * Scales below 1 are ignored, so the radius stays at 0 and start stays refused. With px42 = 42
     * and scale 1.5, the icon half-size is 63 and the offset is 13.5.
     */
    public void setIconScale(float scale) {
        if (scale < 1.0f) return;
        mImageRadius = Math.round(px42 * scale);
        offsety = px9 * scale;
    }

    /**
     * start calls this just before building the animator, so setter calls made after start do not
     * move the icon until the next start.
     */
    private void setImageDst() {
        imageDst.left = cx - mImageRadius;
        imageDst.top = cy - mImageRadius;
        imageDst.right = cx + mImageRadius;
        imageDst.bottom = cy + mImageRadius;
    }

    /**
     * 设置闪烁的颜色
     */
    public void setWaveColor(int color) {
        // The paints are updated as well, because initPaint copied the colour when they were
        // created; this also clears the colour sentinel that checkReferences tests.
        mWaveColor = color;
        if (mCirclePaint != null) {
            mCirclePaint.setColor(color);
        }
        if (mBorderPaint != null) {
            mBorderPaint.setColor(color);
        }
    }

    /**
     * 设置播放的时长，也就是闪烁的时长
     **/
    public void setAnimDuration(int duration) {
        // Whole 2500 ms passes minus the first: 10000 gives 4 - 1 = 3 repeats, four passes in all;
        // anything under 5000 gives 0, a single pass.
        repeatCount = Math.max(0, duration / TOTALTIME - 1);
    }

    /**
     * 设置播放icon，取出其中的位图
     *
     * @param playIcon 播放icon
     */
    public void setmPlayIcon(Drawable playIcon) {
        // For a StateListDrawable only the drawable of its current state is used; any other
        // drawable type leaves bitmap unchanged.
        if (playIcon instanceof StateListDrawable && playIcon.getCurrent() instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable) playIcon.getCurrent()).getBitmap();
        } else if (playIcon instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable) playIcon).getBitmap();
        }
    }

    private void initReferences() {
        cx = Integer.MIN_VALUE;
        cy = Integer.MIN_VALUE;
        // Integer.MIN_VALUE marks the colour as unset, so setWaveColor must be called again before
        // the next start.
        mWaveColor = Integer.MIN_VALUE;
        mImageRadius = 0f;
        bitmap = null;
    }

    private boolean checkReferences() {
        if (cx == Integer.MIN_VALUE
                || cy == Integer.MIN_VALUE
                || mWaveColor == Integer.MIN_VALUE
                || mImageRadius == 0f
                || bitmap == null)
            return false;
        return true;
    }

    private void init() {
        this.resetRadius();
        this.setBackgroundColor(mBgColor);
        // Runs before initPaint, so the paints start with the sentinel colour until setWaveColor
        // replaces it.
        initReferences();
        initPaint();
        imageScale = 1.0f;
    }

    private void initPaint() {
        mCirclePaint = new Paint();
        mCirclePaint.setAntiAlias(true);
        mCirclePaint.setColor(mWaveColor);

        mImagePaint = new Paint();
        mBorderPaint = new Paint();
        mBorderPaint.setAntiAlias(true);
        mBorderPaint.setColor(mWaveColor);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setStrokeWidth(2f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        try {
            canvas.clipRect(cx - MAX_RADIUS, cy - MAX_RADIUS, cx + MAX_RADIUS, cy + MAX_RADIUS);
            canvas.setDrawFilter(mDrawFilter);
            for (int i = 0; i < list.size(); i++) {
                // The second argument is the ring's largest keyframe radius: 6.6 × mRadiusMin for
                // ring 0 and 5.6 × for ring 1, hence CIRCLE_GAIN - i.
                mCirclePaint.setAlpha(getWaveAlpha(list.get(i), mRadiusMin * (CIRCLE_GAIN - i)));
                canvas.drawCircle(cx, cy - offsety, list.get(i), mCirclePaint);
                //画个描边
                drawCircleBorder(canvas, cx, cy - offsety, list.get(i), getBorderAlpha(list.get(i), mRadiusMin * (CIRCLE_GAIN - i)));
            }
            if (list.size() > 0 && bitmap != null) {
                // The scale is applied after the rings, so only the icon grows, about the shifted
                // centre; restore undoes it.
                canvas.scale(imageScale, imageScale, cx, cy - offsety);
                canvas.drawBitmap(bitmap, null, imageDst, mImagePaint);
            }
        } catch (Exception e) {
            // A failure is logged, and restore below still runs, so canvas saves stay balanced.
            Log.e(TAG, "onDraw: execption", e);
        }
        canvas.restore();
    }

    //画圆圈
    private void drawCircleBorder(Canvas canvas, float x, float y, float radius, int alpha) {
        mBorderPaint.setAlpha(alpha);
        canvas.drawCircle(x, y, radius, mBorderPaint);
    }

    private void resetAnimators() {
        if (animators != null && animators.size() > 0) {
            if (isRunning()) {
                stop();
            }
            while (animators.size() > 0) {
                animators.remove(0);
            }
        }
    }

    private void initValueAnim() {
        resetAnimators();
        imageScale = 1.0f;

        //圆圈-1
        Keyframe first1 = Keyframe.ofFloat(0f, mRadiusMin);
        // Ring 0 grows from mRadiusMin to 6.6× by fraction 0.52 (1300 ms) and then holds.
        Keyframe first2 = Keyframe.ofFloat(0.52f, mRadiusMin * CIRCLE_GAIN);
        Keyframe first3 = Keyframe.ofFloat(1.0f, mRadiusMin * CIRCLE_GAIN);

        //圆圈-2
        Keyframe second1 = Keyframe.ofFloat(0f, mRadiusMin);
        // Ring 1 waits until 0.12 (300 ms) and reaches 5.6× at 0.6 (1500 ms).
        Keyframe second2 = Keyframe.ofFloat(0.12f, mRadiusMin);
        Keyframe second3 = Keyframe.ofFloat(0.6f, mRadiusMin * 5.6f);
        Keyframe second4 = Keyframe.ofFloat(1.0f, mRadiusMin * 5.6f);

        //中心按钮
        Keyframe image1 = Keyframe.ofFloat(0f, 1.0f);
        // The icon holds until 240 ms, grows to 1.15 at 640 ms, and is back to 1.0 by 1440 ms.
        Keyframe image2 = Keyframe.ofFloat(0.096f, 1.0f);
        Keyframe image3 = Keyframe.ofFloat(0.256f, IMAGE_GAIN);
        Keyframe image4 = Keyframe.ofFloat(0.576f, 1.0f);
        Keyframe image5 = Keyframe.ofFloat(1.0f, 1.0f);

        PropertyValuesHolder firstHolder = PropertyValuesHolder.ofKeyframe("first", first1, first2, first3);
        PropertyValuesHolder secondHolder = PropertyValuesHolder.ofKeyframe("second", second1, second2, second3, second4);
        PropertyValuesHolder imageHolder = PropertyValuesHolder.ofKeyframe("image", image1, image2, image3, image4, image5);

        ValueAnimator va = ValueAnimator.ofPropertyValuesHolder(firstHolder, secondHolder, imageHolder);
        va.setInterpolator(new LinearInterpolator());
        va.setDuration(TOTALTIME);
        va.setRepeatCount(repeatCount);
        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                // Skips the update while list does not have both entries, so set never hits a
                // missing index.
                if (list.size() != circleNum) return;
                list.set(0, (Float) valueAnimator.getAnimatedValue("first"));
                list.set(1, (Float) valueAnimator.getAnimatedValue("second"));
                imageScale = (Float) valueAnimator.getAnimatedValue("image");
                // Redraws only in the first 60% (1500 ms) of each pass; by then both rings are at
                // or near full size with alpha near 0, so the last 1000 ms show a still frame
                // between pulses.
                if (valueAnimator.getAnimatedFraction() <= 0.6f)
                    postInvalidate();
            }
        });
        animators.add(va);
    }

    /**
     * Maps a radius between mRadiusMin and oRadius to an alpha from 77 down to 0. With mRadiusMin
     * 18 and oRadius 118.8, a radius of 68.4 is halfway and gives 38; radii below the minimum give
     * 0.
     */
    private int getWaveAlpha(float cRadius, float oRadius) {
        float percent;
        percent = oRadius - mRadiusMin;
        float radius = cRadius - mRadiusMin;
        if (cRadius < mRadiusMin) return 0;
        radius = radius / percent;

        return (int) ((1 - radius) * 77);
    }

    /**
     * Same mapping with a peak of 153, so the border is twice as opaque as the fill at any radius.
     */
    private int getBorderAlpha(float cRadius, float oRadius) {
        float percent;
        percent = oRadius - mRadiusMin;
        float radius = cRadius - mRadiusMin;
        if (cRadius < mRadiusMin) return 0;
        radius = radius / percent;
        return (int) ((1 - radius) * 153);
    }

    private void resetRadius() {
        removeList();

        //圆圈-1
        list.add(mRadiusMin);

        //圆圈-2
        list.add(mRadiusMin);
    }

    private void removeList() {
        while (list.size() > 0) {
            list.remove(0);
        }
    }

    @Override
    public void start() {
        // A new animator is built on each start, so it uses the current repeatCount and centre.
        if (!checkReferences() || isStarted()) return;
        setImageDst();
        initValueAnim();
        for (int i = 0; i < animators.size(); i++) {
            animators.get(i).start();
        }
    }

    /**
     * 开启主视图就绪水波动画
     *
     * @return 开启成功
     */
    public boolean startAnim() {
        // Same steps as start, but reports whether the animation began.
        if (!checkReferences() || isStarted()) return false;
        setImageDst();
        initValueAnim();
        for (int i = 0; i < animators.size(); i++) {
            animators.get(i).start();
        }
        return true;
    }


    @Override
    public void stop() {
        imageScale = 1.0f;
        if (animators != null) {
            for (ValueAnimator va : animators) {
                if (va != null && va.isStarted()) {
                    // Listeners are removed before end, so the last value that end delivers does
                    // not overwrite the reset radii.
                    va.removeAllUpdateListeners();
                    va.end();
                }
            }
        }
        resetRadius();
        // After this, start is refused until the centre, colour, icon scale and bitmap are set
        // again.
        initReferences();
    }

    @Override
    public boolean isRunning() {
        Iterator<ValueAnimator> iterator = animators.iterator();
        // An empty animator list counts as not running.
        return iterator.hasNext() ? iterator.next().isRunning() : false;
    }

    private boolean isStarted() {
        Iterator<ValueAnimator> iterator = animators.iterator();
        return iterator.hasNext() ? iterator.next().isStarted() : false;
    }

    /**
     * 获取VIEW就绪水波动画定位器
     *
     * @return 定位器
     */
    public WaveAnimLocator getLocator() {
        return mWaveAnimLocator;
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        if (mWaveAnimLocator != null) {
            // Passes the focus change on to the locator returned by getLocator.
            mWaveAnimLocator.onWindowFocusChanged(hasWindowFocus);
        }
    }

    /**
     * Declares what a host item supplies for the wave: an enable flag, a scale, the button centre,
     * its drawable, the colour, and show/hide hooks.
     */
    public interface IItemView {
        /**
         * 是否能进行主播按钮呼吸灯动画
         */
        boolean enableWaveAnim();


        /**
         * 主播按钮缩放系数
         */
        float getItemScale();


        /**
         * View 上‘主播’按钮的 X 轴位置
         */

        float getPlayBtnCenterX();

        float getPlayBtnCenterY();


        /**
         * ‘主播’按钮的 Drawable
         */
        Drawable getPlayBtn();

        /**
         * 显示播放CuteImage
         */
        void showPlayCuteImage();

        /**
         * 隐藏播放CuteImage
         */
        void hidePlayCuteImage();

        /**
         * 获取呼吸灯颜色
         */
        public int getWaveColor();
    }
}
