/*
 * Static helpers that scale or shake a View. The plain zoom methods run scaleX and scaleY together
 * for 200 ms, either as property animators or as a legacy ScaleAnimation about the view's centre.
 * The static switch decides which, and it is shared by every caller. zoomAnimation and
 * shakeAnimation keep their running animations in the view's own tags under fixed keys. A later
 * call on the same view reads those tags to end, replace or skip the earlier animation, and the
 * listeners clear the tags when the animation finishes.
 */
package com.norlelor.video.widget.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

/**
 * 一些常用动画的帮助类
 */
public final class AnimationUtils {
    private static final String TAG = "Player/widget/AnimationUtils";
    private static final float DEF_ZOOM_RATIO = 1.05f;
    private static final int ZOOM_ANIM_DURATION = 200;
    /**
     * Static and process-wide: setUseAnimator changes the path for every later zoom, zoomIn and
     * zoomOut call on any view, but not for animations already running.
     */
    private static boolean sUseAnimator = true;//该开关用于切换属性动画与传统动画

    /**
     * A tension of 3 makes the value pass the target before settling back, giving a bounce on
     * focus.
     */
    private static final OvershootInterpolator sOvershootInterpolator = new OvershootInterpolator(3);
    private static final LinearInterpolator sLinearInterpolator = new LinearInterpolator();

    /**
     * Keys for View.setTag(int, Object); the top byte 0x7F meets the View rule that rejects keys
     * whose top byte is below 2.
     */
    private static final int ANIMATION_X = 0x7FFFFFFE;//标识执行横向动画的ID
    private static final int ANIMATION_Y = 0x7FFFFFFD;//标识执行纵向动画的ID

    private static final int SHAKE_X = 0x7FFFFFFC;//标识执行横向抖动动画的ID
    private static final int SHAKE_Y = 0x7FFFFFFB;//标识执行纵向抖动动画的ID

    private AnimationUtils() {}

    /**
     * 播放一个简单的放大动画
     * 
     * @param v
     *            执行动画的View
     */
    public static void zoomIn(View v) {
        // Uses the default ratio, so the view grows from 1.0 to 1.05 over 200 ms.
        zoomIn(v, DEF_ZOOM_RATIO);
    }

    /**
     * 播放一个简单的缩小动画
     * 
     * @param v
     *            执行动画的View
     */
    public static void zoomOut(View v) {
        zoomOut(v, DEF_ZOOM_RATIO);
    }

    /**
     * 播放一个简单的放大动画
     * 
     * @param v
     *            执行动画的View
     * @param ratio
     *            放大比例
     */
    public static void zoomIn(View v, float ratio) {
        // Property animators change the view's real scale, so it stays at the ratio afterwards.
        // ScaleAnimation only transforms drawing, so setFillAfter is what keeps the last frame on
        // screen. Its pivot is set explicitly to the centre (0.5, 0.5), while ObjectAnimator uses
        // the view's own pivot.
        if (sUseAnimator) {
            ObjectAnimator anim1 = ObjectAnimator.ofFloat(v, "scaleX", 1.0f, ratio);
            ObjectAnimator anim2 = ObjectAnimator.ofFloat(v, "scaleY", 1.0f, ratio);
            AnimatorSet set = new AnimatorSet();
            set.setDuration(ZOOM_ANIM_DURATION);
            set.playTogether(anim1, anim2);
            set.start();
        } else {
            ScaleAnimation scale = new ScaleAnimation(1.0f, ratio, 1.0f, ratio, Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            scale.setDuration(ZOOM_ANIM_DURATION);
            scale.setFillAfter(true);
            v.startAnimation(scale);
        }
    }

    /**
     * 播放一个简单的缩小动画
     * 
     * @param v
     *            执行动画的View
     * @param ratio
     *            放大比例
     */
    public static void zoomOut(View v, float ratio) {
        if (sUseAnimator) {
            // Reverse of zoomIn: with 1.05 the scale goes from 1.05 back to 1.0, so calling zoomIn
            // then zoomOut with the same ratio restores the original size.
            ObjectAnimator anim1 = ObjectAnimator.ofFloat(v, "scaleX", ratio, 1.0f);
            ObjectAnimator anim2 = ObjectAnimator.ofFloat(v, "scaleY", ratio, 1.0f);
            AnimatorSet set = new AnimatorSet();
            set.setDuration(ZOOM_ANIM_DURATION);
            set.playTogether(anim1, anim2);
            set.start();
        } else {
            ScaleAnimation scale = new ScaleAnimation(ratio, 1.0f, ratio, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            scale.setDuration(ZOOM_ANIM_DURATION);
            scale.setFillAfter(true);
            v.startAnimation(scale);
        }
    }

    /**
     * 播放一个简单的缩放动画
     * 
     * @param v
     *            执行动画的View
     * @param startRatio
     *            开始比例
     * @param endtRatio
     *            结束比例
     */
    public static void zoom(View v, float startRatio, float endtRatio) {
        // Runs from any start to any end ratio, for example 0.9 to 1.1, with the same duration and
        // path choice as zoomIn.
        if (sUseAnimator) {
            ObjectAnimator anim1 = ObjectAnimator.ofFloat(v, "scaleX", startRatio, endtRatio);
            ObjectAnimator anim2 = ObjectAnimator.ofFloat(v, "scaleY", startRatio, endtRatio);
            AnimatorSet set = new AnimatorSet();
            set.setDuration(ZOOM_ANIM_DURATION);
            set.playTogether(anim1, anim2);
            set.start();
        } else {
            ScaleAnimation scale = new ScaleAnimation(startRatio, endtRatio, startRatio, endtRatio,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            scale.setDuration(ZOOM_ANIM_DURATION);
            scale.setFillAfter(true);
            v.startAnimation(scale);
        }
    }

    /**
     * View缩放动画完毕时的回调
     */
    public interface AnimationCallback {
        /** 动画取消时 */
        void onAnimationCancel();

        /** 动画结束时 */
        void onAnimationEnd();
    }

    /**
     * 播放缩放动画（可重复调用）
     * @param view 需要执行动作的View对象
     * @param focused 被缩放的View是否获得焦点
     * @param scale 缩放比例
     * @param microsecond 缩放动画的时间
     * @param needHardWare 是否需要启用硬件加速
     * @param callback 动画执行完毕后的回调
     */
    public static void zoomAnimation(final View view, final boolean focused, float scale, int microsecond,
            boolean needHardWare, final AnimationCallback callback) {
        // Animators left by an earlier call on this view. Calling end() jumps them to their final
        // value and fires the earlier listener, so the earlier callback gets onAnimationEnd before
        // the new animation starts.
        ObjectAnimator ax = (ObjectAnimator) view.getTag(ANIMATION_X);
        ObjectAnimator ay = (ObjectAnimator) view.getTag(ANIMATION_Y);

        if (ax != null && ax.isRunning()) {
            ax.end();
        }

        if (ay != null && ay.isRunning()) {
            ay.end();
        }
        // The tags are cleared before the scale==1 check, so an early return leaves no stale
        // animator for the next call to find.
        view.setTag(ANIMATION_X, null);
        view.setTag(ANIMATION_Y, null);
        view.setDrawingCacheEnabled(true);

        if (focused) {
            // A scale of 1 has nothing to animate, so the view is set straight to 1 and no
            // callback runs.
            if (scale == 1) {
                view.setScaleX(scale);
                view.setScaleY(scale);
                return;
            }

            // When focused, the view grows from 1 to scale with overshoot; with 1.1 it passes 1.1
            // and then settles there. When not focused, it shrinks linearly from scale back to 1.
            ax = ObjectAnimator.ofFloat(view, "scaleX", 1, scale);
            ay = ObjectAnimator.ofFloat(view, "scaleY", 1, scale);

            ax.setInterpolator(sOvershootInterpolator);
            ay.setInterpolator(sOvershootInterpolator);

        } else {
            if (scale == 1) {
                view.setScaleX(scale);
                view.setScaleY(scale);
                return;
            }
            ax = ObjectAnimator.ofFloat(view, "scaleX", scale, 1);
            ay = ObjectAnimator.ofFloat(view, "scaleY", scale, 1);

            ax.setInterpolator(sLinearInterpolator);
            ay.setInterpolator(sLinearInterpolator);
        }

        // The layer type is only ever raised to hardware here and never reset by this class.
        if (needHardWare && view.getLayerType() != View.LAYER_TYPE_HARDWARE) {
            view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }

        // setDuration reads the value as milliseconds.
        ax.setDuration(microsecond);
        view.setTag(ANIMATION_X, ax);
        ax.start();

        ay.setDuration(microsecond);
        // Only ay gets a listener. Both animators share the duration and start together, so its
        // events stand for the pair.
        ay.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationCancel(Animator animation) {
                // On cancel the view snaps back to scale 1, whichever direction was running.
                view.setScaleX(1);
                view.setScaleY(1);
                view.setDrawingCacheEnabled(false);
                if (callback != null)
                    callback.onAnimationCancel();
            }

            @Override
            public void onAnimationEnd(Animator animation) {

                // A focused zoom leaves its animators tagged so the next call, typically on focus
                // loss, can end them. An unfocused one has returned to 1, so there is nothing left
                // to end.
                if (!focused) {
                    view.setTag(ANIMATION_X, null);
                    view.setTag(ANIMATION_Y, null);
                }
                view.setDrawingCacheEnabled(false);
                if (callback != null)
                    callback.onAnimationEnd();
            }
        });
        // The tag is set before start so a re-entrant call made from the start callbacks can still
        // find it.
        view.setTag(ANIMATION_Y, ay);
        ay.start();
    }

    /**
     * 获得默认缩放比例
     * 
     * @return 默认缩放比例
     */
    public static float getDefaultZoomRatio() {
        return DEF_ZOOM_RATIO;
    }

    /**
     * 设置动画属性，使用属性动画该值为true，使用传统动画该值为false
     * 
     * @param useAnimator
     *            该值为true，使用属性动画该值为true，使用传统动画该值为false
     */
    public static void setUseAnimator(final boolean useAnimator) {
        AnimationUtils.sUseAnimator = useAnimator;
    }

    /**
     * FOCUS_UP and FOCUS_DOWN shake vertically; any other direction shakes horizontally. While a
     * shake on the same axis is tagged, repeat calls are ignored. A shake on the other axis is
     * cleared first, so a view never runs both at once.
     */
    public static void shakeAnimation(Context context, final View view, int direction, long duration,
            float cycle, float px) {
        LogUtils.d(TAG, "shakeAnimation direction:" + direction + "; view:" + view);
        TranslateAnimation translateAnimation;
        TranslateAnimation oTranslateAnimationX = (TranslateAnimation) view.getTag(SHAKE_X);
        TranslateAnimation oTranslateAnimationY = (TranslateAnimation) view.getTag(SHAKE_Y);

        if (direction == View.FOCUS_UP || direction == View.FOCUS_DOWN) {
            if (oTranslateAnimationY != null) {
                return;
            }
            if (oTranslateAnimationX != null) {
                view.clearAnimation();
            }
            // The translation goes from 0 to px, but CycleInterpolator maps time t to
            // sin(2π·cycle·t). The view therefore swings between -px and +px. With cycle 2 it
            // makes two full swings and ends back at 0.
            translateAnimation = new TranslateAnimation(0, 0, 0, px);
            view.setTag(SHAKE_Y, translateAnimation);
        } else {
            if (oTranslateAnimationX != null) {
                return;
            }
            if (oTranslateAnimationY != null) {
                view.clearAnimation();
            }
            translateAnimation = new TranslateAnimation(0, px, 0, 0);
            view.setTag(SHAKE_X, translateAnimation);
        }

        translateAnimation.setDuration(duration);
        translateAnimation.setInterpolator(new CycleInterpolator(cycle));
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                LogUtils.d(TAG, "shakeAnimation onAnimationEnd()");
                // Both keys are cleared because only one of them was set, and this lets the next
                // shake on either axis start.
                view.setTag(SHAKE_X, null);
                view.setTag(SHAKE_Y, null);
            }
        });
        view.startAnimation(translateAnimation);
    }

}
