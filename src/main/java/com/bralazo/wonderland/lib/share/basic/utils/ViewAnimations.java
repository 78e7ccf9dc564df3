/*
 * Plays fade, zoom, shake, press and slide effects on views, using view animations for fades,
 * shakes and slides and property animators for zoom and press. Running animations and start times
 * are stored as view tags under resource-id keys, so a repeated call can detect, end or skip the
 * animation already on that view. When a zoom-out ends, the layer type is reset through
 * ViewPostUtils by a posted task that holds the view only weakly.
 */
package com.bralazo.wonderland.lib.share.basic.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.CycleInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;
import android.view.animation.TranslateAnimation;

import com.bralazo.wonderland.lib.share.R;

import java.lang.ref.WeakReference;

public class ViewAnimations {
    /**
     * Tag keys under which zoomAnimation keeps its running scaleX and scaleY animators on the
     * view.
     */
    private static int animationXTag = R.id.animation_x;
    private static int animationYTag = R.id.animation_y;
    private static int textSizeTag = R.id.animator_text_size;

    private static int defaultDuration = 500;

    /**
     * Shared by every zoom-in animator; a tension of 3 makes the scale shoot past the target
     * before settling on it.
     */
    private static final OvershootInterpolator overshootInterpolator = new OvershootInterpolator(3.0f);
    private static final LinearInterpolator linearInterpolator = new LinearInterpolator();

    /**
     * Public tag keys marking a running horizontal or vertical translate shake; one is set when a
     * shake starts, and both are cleared when it ends.
     */
    public static final int shakeXId = R.id.shake_x;
    public static final int shakeYId = R.id.shake_y;

    public static void fadeIn(View v, float start, int duration, Animation.AnimationListener listener) {
        // fillAfter is not set, so the view's own alpha shows again once the fade ends.
        Animation anim = new AlphaAnimation(start, 1);
        anim.setDuration(duration);
        if (listener != null) {
            anim.setAnimationListener(listener);
        }
        v.startAnimation(anim);
    }

    public static void fadeIn(View v, float start, int duration) {
        fadeIn(v, start, duration, null);
    }

    public static void fadeIn(View v, float start) {
        fadeIn(v, start, defaultDuration);
    }

    public static void fadeOut(View v, float end) {
        fadeOut(v, end, defaultDuration, false);
    }

    public static void fadeOut(final View v, final float end, final int durationMs, final boolean hideOnFinish) {
        // Animates from the given alpha down to 0; unless hideOnFinish makes the view GONE at the
        // end, the view reappears at its own alpha because the result is not kept.
        Animation anim = new AlphaAnimation(end, 0);
        anim.setDuration(durationMs);
        if (hideOnFinish) {
            anim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    v.setVisibility(View.GONE);
                }
            });
        }
        v.startAnimation(anim);
    }

    /**
     * 在view上播放动画，距上次播放不足threshold毫秒时忽略
     *
     * @param v
     * @param threshold
     * @param animId
     */
    public static void startThrottledAnimation(View v, long threshold, int animId) {
        if (null != v) {
            // The untagged slot stores the last start time, so it must be empty or hold a Long, or
            // this cast throws; any earlier tag there is overwritten.
            Long lastFrameTime = (Long) v.getTag();
            // Example: with threshold 300 and a last start at 1000 ms, a call at 1250 is skipped
            // because 250 is not above 300, while a call at 1301 plays and records the new time.
            if (null == lastFrameTime || AnimationUtils.currentAnimationTimeMillis() - lastFrameTime > threshold) {
                v.startAnimation(AnimationUtils.loadAnimation(v.getContext(), animId));
                v.setTag(AnimationUtils.currentAnimationTimeMillis());
            }
        }
    }

    public static void startShake(View v, long threshold) {
        startThrottledAnimation(v, threshold, R.anim.share_shake);
    }

    public static void startShakeY(View v, long threshold) {
        startThrottledAnimation(v, threshold, R.anim.share_shake_y);
    }

    public static void zoomAnimation(View v, boolean zoomIn, float targetXY, int duration, boolean delayReset) {
        zoomAnimation(v, zoomIn, targetXY, duration, delayReset, null);
    }

    public static void zoomAnimation(final View v, final boolean zoomIn, float targetXY, int duration, final boolean delayReset,
                                     final AnimatorCallback callback) {
        // Ending a running animator, rather than cancelling it, jumps it to its final scale and
        // runs its end listener before the new zoom replaces it.
        ObjectAnimator xAnimator = (ObjectAnimator) v.getTag(animationXTag);
        ObjectAnimator yAnimator = (ObjectAnimator) v.getTag(animationYTag);
        if (xAnimator != null && xAnimator.isRunning()) {
            xAnimator.end();
        }
        if (yAnimator != null && yAnimator.isRunning()) {
            yAnimator.end();
        }
        v.setTag(animationXTag, null);
        v.setTag(animationYTag, null);
        v.setDrawingCacheEnabled(true);
        if (zoomIn) {
            // A target of 1.0 leaves nothing to animate, so the scale is set directly and neither
            // an animator nor the callback runs.
            if (targetXY == 1.0f) {
                v.setScaleX(targetXY);
                v.setScaleY(targetXY);
                return;
            } else {
                xAnimator = ObjectAnimator.ofFloat(v, "scaleX", 1.0f, targetXY);
                yAnimator = ObjectAnimator.ofFloat(v, "scaleY", 1.0f, targetXY);
                xAnimator.setInterpolator(overshootInterpolator);
                yAnimator.setInterpolator(overshootInterpolator);
            }
        } else {
            if (targetXY == 1.0f) {
                v.setScaleX(targetXY);
                v.setScaleY(targetXY);
                return;
            }
            // Zooming out starts from targetXY, not from the view's current scale, and moves
            // linearly back to 1.0.
            xAnimator = ObjectAnimator.ofFloat(v, "scaleX", targetXY, 1.0f);
            yAnimator = ObjectAnimator.ofFloat(v, "scaleY", targetXY, 1.0f);
            xAnimator.setInterpolator(linearInterpolator);
            yAnimator.setInterpolator(linearInterpolator);
        }

        // With delayReset the view is drawn on a hardware layer during the zoom; this method
        // removes that layer only when a zoom-out ends.
        if (delayReset && v.getLayerType() != View.LAYER_TYPE_HARDWARE) {
            v.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }

        xAnimator.setDuration(duration);
        v.setTag(animationXTag, xAnimator);
        xAnimator.start();
        yAnimator.setDuration(duration);
        // Only the y animator carries the listener; the x animator has the same duration and
        // starts just before it, so both finish together.
        yAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                v.setScaleX(1.0f);
                v.setScaleY(1.0f);
                v.setDrawingCacheEnabled(false);
                if (callback != null) {
                    callback.onCancel();
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // After a zoom-out the layer type is set to none by a posted task, whether or not
                // delayReset set it; after a zoom-in the animators stay tagged until the next
                // zoomAnimation call ends and clears them.
                if (!zoomIn) {
                    ViewPostUtils.postSafely(v, new ResetLayerTypeTask(v));
                    v.setTag(animationXTag, null);
                    v.setTag(animationYTag, null);
                }
                v.setDrawingCacheEnabled(false);
                if (callback != null) {
                    callback.onEnd();
                }
            }
        });

        v.setTag(animationYTag, yAnimator);
        yAnimator.start();
    }

    public static void zoomAnimation(View v, boolean zoomIn) {
        zoomAnimation(v, zoomIn, 1.08f, zoomIn ? 300 : 200, false, null);
    }

    /**
     * Holds the view weakly, so the posted reset does not keep a detached view alive; it does
     * nothing once the view has been collected.
     */
    private static class ResetLayerTypeTask implements Runnable {
        private final WeakReference<View> viewRef;

        public ResetLayerTypeTask(View v) {
            this.viewRef = new WeakReference<View>(v);
        }

        @Override
        public void run() {
            View v = viewRef.get();
            if (v != null) {
                v.setLayerType(View.LAYER_TYPE_NONE, null);
            }
        }
    }

    /**
     * onEnd fires after a normal finish and also right after onCancel.
     */
    public interface AnimatorCallback {
        void onCancel();

        void onEnd();
    }

    /**
     * The view is not clickable for the 150 ms dip to 0.9 and back, so repeated presses cannot stack
     * animations; it stays enabled, since a disabled view loses its focus.
     */
    public static void playPressEffect(final View view) {
        // Saved so the listener restores the caller's clickable state instead of forcing it on.
        final boolean clickable = view.isClickable();
        view.setClickable(false);
        float oldScaleX = view.getScaleX();
        float oldScaleY = view.getScaleY();
        // Keyframes run from the current scale to an absolute 0.9 and back, e.g. a view zoomed to
        // 1.08 dips to 0.9 and then returns to 1.08.
        ObjectAnimator scaleXAnim = ObjectAnimator.ofFloat(view, "scaleX", oldScaleX, 0.9f, oldScaleX);
        ObjectAnimator scaleYAnim = ObjectAnimator.ofFloat(view, "scaleY", oldScaleY, 0.9f, oldScaleY);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(150);
        animatorSet.playTogether(scaleXAnim, scaleYAnim);
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // onAnimationEnd also follows a cancel, so clickability is restored in either
                // case.
                view.setClickable(clickable);
                //执行按压动画后，如果view没有焦点，scale倍数恢复为1
                if (!view.isFocused()) {
                    view.setScaleX(1);
                    view.setScaleY(1);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        animatorSet.start();
    }

    public static void startTranslateShake(Context context, final View v, int direction) {
        startTranslateShake(context, v, direction, 500, 3f, 4f);
    }

    public static void startTranslateShake(Context context, final View v, int direction, long duration, final float cycle, final float spread) {
        TranslateAnimation animation;
        TranslateAnimation oldAnimation1 = (TranslateAnimation) v.getTag(shakeXId);
        TranslateAnimation oldAnimation2 = (TranslateAnimation) v.getTag(shakeYId);

        // FOCUS_UP and FOCUS_DOWN shake vertically, and any other direction shakes horizontally. A
        // shake already running on the same axis turns the call into a no-op, while one on the
        // other axis is cleared so the new shake replaces it.
        if (direction != View.FOCUS_UP && direction != View.FOCUS_DOWN) {
            if (oldAnimation1 != null) {
                return;
            } else {
                if (oldAnimation2 != null) {
                    v.clearAnimation();
                }
            }
            animation = new TranslateAnimation(0, spread, 0, 0);
            v.setTag(shakeXId, animation);
        } else {
            if (oldAnimation2 != null) {
                return;
            } else {
                if (oldAnimation1 != null) {
                    v.clearAnimation();
                }
            }
            animation = new TranslateAnimation(0, 0, 0, spread);
            v.setTag(shakeYId, animation);
        }
        animation.setDuration(duration);
        // CycleInterpolator gives sin(2π·cycle·t), so with the defaults the view swings between -4
        // and +4 px three times in 500 ms and ends at 0.
        animation.setInterpolator(new CycleInterpolator(cycle));
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Both tags are cleared so that the next shake on either axis can start.
                v.setTag(shakeXId, null);
                v.setTag(shakeYId, null);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        v.startAnimation(animation);
    }


    public static void slideAnimation(View v, boolean in, int duration, float fromYDelta, Animation.AnimationListener listener) {
        if (v != null) {
            // Passing true makes the children share the set's interpolator; the duration set below
            // applies to both children.
            AnimationSet animSet = new AnimationSet(true);

            TranslateAnimation translate = null;
            AlphaAnimation alpha = null;

            if (in) {
                // The view is shown before it slides in; sliding out leaves its visibility
                // unchanged, so a caller that wants it hidden must do that in the listener.
                v.setVisibility(View.VISIBLE);

                // RELATIVE_TO_SELF makes fromYDelta a fraction of the view's height, e.g. 1.0
                // starts one full height below the resting place.
                translate = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                        Animation.RELATIVE_TO_SELF, fromYDelta, Animation.RELATIVE_TO_SELF, 0f);
                alpha = new AlphaAnimation(0f, 1f);
            } else {
                translate = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                        Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, fromYDelta);
                alpha = new AlphaAnimation(1f, 0f);
            }

            animSet.setDuration(duration);
            animSet.addAnimation(translate);
            animSet.addAnimation(alpha);

            if (listener != null) {
                animSet.setAnimationListener(listener);
            }
            v.startAnimation(animSet);
        }
    }

}
