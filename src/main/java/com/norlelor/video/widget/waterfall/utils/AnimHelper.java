/*
 * Collects animators into one AnimatorSet that plays them all together, then starts it with a
 * fixed 150 ms duration and reports start and end to an IWaterFallAnimListener. The expected order
 * is prepareAnim, one or more addAnimation calls, then startAnimation. isFinish turns true again
 * on end, cancel, reset, or when startAnimation finds nothing queued. A non-null builder means a
 * set is open and will accept more animators.
 */
package com.norlelor.video.widget.waterfall.utils;

import android.animation.Animator;
import android.animation.AnimatorSet;

import com.norlelor.video.widget.util.ListUtils;
import com.norlelor.video.widget.waterfall.IWaterFallAnimListener;

public class AnimHelper {
    private IWaterFallAnimListener animListener;
    /**
     * volatile so a read on another thread sees the latest write; true means no set is running or
     * waiting to start.
     */
    private volatile boolean isFinish = true;
    private AnimatorSet animatorSet;
    private AnimatorSet.Builder builder;

    public void setAnimListener(IWaterFallAnimListener animListener) {
        this.animListener = animListener;
    }

    public boolean isFinish() {
        return isFinish;
    }

    /**
     * Cancels any running set and drops the queued one, so the next addAnimation opens a fresh set.
     */
    public void reset() {
        if (animatorSet != null) {
            animatorSet.cancel();
        }
        animatorSet = null;
        builder = null;
        isFinish = true;
    }


    public void prepareAnim() {
        isFinish = false;
    }


    // The first animation opens a new set; later ones play together with it.
    public void addAnimation(Animator animator) {
        // builder is cleared on end, cancel and reset, so the first animator after any of those
        // opens a new set.
        if (builder == null) {
            animatorSet = new AnimatorSet();
            builder = animatorSet.play(animator);
        } else {
            builder.with(animator);
        }
    }


    public void startAnimation() {
        AnimatorSet animatorSet = this.animatorSet;
        if (animatorSet != null) {
            // Skips adding the listener when the set already has one, so a repeated start on the
            // same set does not fire animStart or animEnd twice.
            if (ListUtils.isEmpty(animatorSet.getListeners())) {
                animatorSet.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {
                        if (animListener != null) {
                            animListener.animStart();
                        }
                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        if (animListener != null) {
                            animListener.animEnd();
                        }
                        isFinish = true;
                        builder = null;
                        // Qualified because the local animatorSet shadows the field.
                        AnimHelper.this.animatorSet = null;
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {
                        // Only builder is cleared here, so the next addAnimation still builds a
                        // new set.
                        isFinish = true;
                        builder = null;
                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {

                    }
                });
            }
            // A set's duration replaces each child's own, so every queued animator runs 150 ms
            // whatever its caller set.
            animatorSet.setDuration(150);
            animatorSet.start();
        } else {
            // With nothing queued, the end is reported at once so a listener waiting for animEnd
            // is still called.
            isFinish = true;
            if (animListener != null) {
                animListener.animEnd();
            }
        }
    }
}
