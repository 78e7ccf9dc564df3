/*
 * Runs scale, shake and translate animations on views. The running animator or animation is kept
 * in the view's own tags, so later calls can find it, end it or skip starting a new one. A scale
 * animation stores its X and Y ObjectAnimators under separate tag ids, ends any running pair
 * first, and cleans up in the Y animator's listener. Throttled shakes record their start time in
 * the view's default tag. Cycle translations keep one tag per axis, so a second shake on a busy
 * axis is ignored.
 */
package com.norlelor.video.lib.share.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.CycleInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;
import android.view.animation.TranslateAnimation;

import com.norlelor.video.lib.share.common.ViewUtils;
import com.bralazo.wonderland.lib.share.R;

import java.lang.ref.WeakReference;

public class ViewAnimationUtils {
	private static int animationXTag = R.id.animation_x;
	private static int animationYTag = R.id.animation_y;
	private static int textSizeTag = R.id.animator_text_size;
    private static int duration = 500;
	
	/**
	 * Tension 3 makes scale-in overshoot past the target before settling; scale-out uses the
	 * linear interpolator.
	 */
	private static final OvershootInterpolator overshootInterpolator = new OvershootInterpolator(3);
	private static final LinearInterpolator linearInterpolator = new LinearInterpolator();

    public static final int shakeXTag = R.id.shake_x;
    public static final int shakeYTag = R.id.shake_y;
	
	public static void startScaleAnimation(View view, boolean scaleIn, float scaleRate, int duration) {
		startScaleAnimationWithLayer(view, scaleIn, scaleRate, duration, true);
	}

	public static void startThrottledAnimation(View view, long throttleInterval, int animId) {
		if (view != null) {
			// The view's plain tag must hold only a Long start time; any other object there makes
			// this cast throw ClassCastException.
			Long lastUpdateTime = (Long)view.getTag();
			
			// Example with throttleInterval 300: a call 200 ms after the last start is skipped,
			// and one 350 ms after starts again. The first call always runs.
			if (lastUpdateTime == null || AnimationUtils.currentAnimationTimeMillis() - lastUpdateTime > throttleInterval) {
				view.startAnimation(AnimationUtils.loadAnimation(view.getContext(), animId));
				view.setTag(AnimationUtils.currentAnimationTimeMillis());
			}
		}
	}

	public static void startShake(View view, long throttleInterval) {
	     startThrottledAnimation(view, throttleInterval, R.anim.share_shake);
	}

    public static void startShakeY(View view, long throttleInterval) {
        startThrottledAnimation(view, throttleInterval, R.anim.share_shake_y);
    }
	
	public static void cancelAnimations(View view) {
		if (view != null) {
			ObjectAnimator animationX = (ObjectAnimator)view.getTag(animationXTag);
			if (animationX != null) {
				animationX.cancel();
			}
			
			ObjectAnimator animationY = (ObjectAnimator)view.getTag(animationYTag);
			if (animationY != null) {
				animationY.cancel();
			}
		}
	}
	
	/**
	 * The X and Y animators are started together, so the started state of the X animator stands
	 * for both.
	 */
	public static boolean isScaleAnimating(View view) {
		boolean isAnimating = false;
		if (view != null) {
			ObjectAnimator animationX = (ObjectAnimator)view.getTag(animationXTag);
			
			if (animationX != null) {
				isAnimating = animationX.isStarted();
			}
		}
		
		return isAnimating;
	}

	public interface ScaleAnimationListener {
		void onAnimationEnd();
		void onAnimationCancel();
	}
	
	public static void startScaleAnimationWithLayer(View view, boolean scaleIn,
            float scaleRate, int duration, boolean useLayer) {
		startScaleAnimationWithCallback(view, scaleIn, scaleRate, duration, useLayer, null);
	}

	public static void startScaleAnimationWithCallback(final View view, final boolean scaleIn,
                                                       float scaleRate, int duration, boolean useLayer,
                                                       final ScaleAnimationListener listener) {
		ObjectAnimator animationX = null;
		ObjectAnimator animationY = null;
		
		animationX = (ObjectAnimator)view.getTag(animationXTag);
		animationY = (ObjectAnimator)view.getTag(animationYTag);
		
		// end() jumps a running animator to its final value and fires its end listener, so the new
		// scale starts from a settled state.
		if (animationX != null && animationX.isRunning()) {
			animationX.end();
		}
		
		if (animationY != null && animationY.isRunning()) {
			animationY.end();
		}
		
		view.setTag(animationXTag, null);
		view.setTag(animationYTag, null);
		
		view.setDrawingCacheEnabled(true);
		
		if (scaleIn) {
			// A rate of exactly 1.0 means no change in size, so the scale is set at once and no
			// animator is created.
			if (scaleRate == 1.0f) {
				view.setScaleX(scaleRate);
				view.setScaleY(scaleRate);
				
				return;
			}
			
			animationX = ObjectAnimator.ofFloat(view, "scaleX", 1.0f, scaleRate);
			animationY = ObjectAnimator.ofFloat(view, "scaleY", 1.0f, scaleRate);
			
			animationX.setInterpolator(overshootInterpolator);
			animationY.setInterpolator(overshootInterpolator);
		} else {
			if (scaleRate == 1.0f) {
				view.setScaleX(scaleRate);
				view.setScaleY(scaleRate);
				
				return;
			}
			
			animationX = ObjectAnimator.ofFloat(view, "scaleX", scaleRate, 1.0f);
			animationY = ObjectAnimator.ofFloat(view, "scaleY", scaleRate, 1.0f);
			
			animationX.setInterpolator(linearInterpolator);
			animationY.setInterpolator(linearInterpolator);
		}
		
		// A hardware layer lets the scale be drawn from a cached texture. LayerResetRunnable
		// removes it after scale-out ends; after scale-in it is kept.
		if (useLayer && view.getLayerType() != View.LAYER_TYPE_HARDWARE) {
			view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
		}
		
		animationX.setDuration(duration);
		view.setTag(animationXTag, animationX);
		
		animationX.start();

		animationY.setDuration(duration);
		
		animationY.addListener(new AnimatorListenerAdapter() {
			
			@Override
			public void onAnimationEnd(Animator animation) {
				// After scale-in the animators stay in the tags. After scale-out the tags are
				// cleared, and the layer reset is posted to run later on the view's thread.
				if (!scaleIn) {
					ViewUtils.postSafely(view, new LayerResetRunnable(view));
					
					view.setTag(animationXTag, null);
					view.setTag(animationYTag, null);
				}
				
				view.setDrawingCacheEnabled(false);
				
				if (listener != null) {
					listener.onAnimationEnd();
				}
			}
			
			@Override
			public void onAnimationCancel(Animator animation) {
				// A cancelled scale snaps the view back to normal size instead of leaving it
				// partly scaled.
				view.setScaleX(1.0f);
				view.setScaleY(1.0f);
				view.setDrawingCacheEnabled(false);
				
				if (listener != null) {
					listener.onAnimationCancel();
				}
			}
		});
		
		view.setTag(animationYTag, animationY);
		animationY.start();

	}

	public static void startTranslateAnimation(Context context, View view, int direction) {
		// Uses 500 ms, 3 cycles and 4 px of travel along the axis chosen by direction.
		startCycleTranslateAnimation(context,view, direction, 500L, 3.0f, 4.0f);
	}
	
	/**
	 * Holds the view weakly so that a posted reset does not keep a detached view in memory; if the
	 * view is gone, the reset is skipped.
	 */
	private static class LayerResetRunnable implements Runnable {
		private final WeakReference<View> viewRef;

		public LayerResetRunnable(View view) {
			viewRef = new WeakReference<View>(view);
		}

		@Override
		public void run() {
			View view = viewRef.get();
			if (view != null) {
				view.setLayerType(View.LAYER_TYPE_NONE, null);
			}
		}
	}
	
	public static void startCycleTranslateAnimation(Context context, final View view, int direction, long duration, float cycles, float distance) {
        TranslateAnimation animation;
        TranslateAnimation tmpAnimX = (TranslateAnimation) view.getTag(shakeXTag);
        TranslateAnimation tmpAnimY = (TranslateAnimation) view.getTag(shakeYTag);
        // FOCUS_UP and FOCUS_DOWN shake vertically and any other direction shakes horizontally. A
        // shake already running on the same axis makes this call return, while a shake on the
        // other axis is cleared first.
        if (direction == View.FOCUS_UP || direction == View.FOCUS_DOWN) {
            if (tmpAnimY != null ) {
                return;
            }
            if (tmpAnimX != null ) {
                view.clearAnimation();
            }
            animation = new TranslateAnimation(0, 0, 0, distance);
            view.setTag(shakeYTag, animation);
        } else {
            if (tmpAnimX != null) {
                return;
            }
            if (tmpAnimY != null) {
                view.clearAnimation();
            }
            animation = new TranslateAnimation(0, distance, 0, 0);
            view.setTag(shakeXTag, animation);
        }

        animation.setDuration(duration);

        // CycleInterpolator gives sin(2π·cycles·t), so the view swings between +distance and
        // -distance cycles times and ends at rest.
        animation.setInterpolator(new CycleInterpolator(cycles));

        animation.setAnimationListener(new Animation.AnimationListener() {

            public void onAnimationStart(Animation arg0) {
            }

            public void onAnimationRepeat(Animation arg0) {
            }

            public void onAnimationEnd(Animation arg0) {
                // Both tags are cleared on end, so the next call on either axis can start a new
                // shake.
                view.setTag(shakeXTag, null);
                view.setTag(shakeYTag, null);
            }

        });
        view.startAnimation(animation);
	}
}
