/*
 * Builds the transitions of one item in a waterfall list between the states named in each method:
 * none, top, select and bottom. Each method changes the item's title, icon and content visibility
 * and queues animators on the shared AnimHelper. That helper must be set before any transition is
 * called. Height changes use a ValueAnimator that writes each frame's value into the layout
 * height. Top transitions fade alpha and slide translationY by the scroll length. Nothing starts
 * here: the caller runs AnimHelper.startAnimation, which plays every queued animator at once.
 */
package com.norlelor.video.widget.waterfall.utils;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norlelor.video.widget.R;
import com.norlelor.video.widget.util.LogUtils;
import com.norlelor.video.widget.waterfall.mode.WaterFallItemMode;

public class AnimUtils {
    public static final String TAG = "player/widget/AnimUtils";
    /**
     * Applied to each animator, but AnimHelper.startAnimation sets 150 on the whole set, which
     * takes precedence.
     */
    public static long animDuration = 150;
    public static int paddingTop = 72;
    public static int contentPaddingTop = 38;
    /**
     * Counts calls to animStart; nothing in this class lowers it.
     */
    public static volatile int animAtionNum = 0;
    private AnimHelper animHelper;

    public void setAnimHelper(AnimHelper animHelper) {
        this.animHelper = animHelper;
    }

    public static void animStart() {
        animAtionNum++;
    }


    /**
     * Fades the item from opaque to clear while sliding it up, for example from 0 to -72 when
     * scrollLength is 72. The icon is hidden at once. The height argument is not read.
     */
    public void topView2None(final View view, int height, float scrollLength) {
        ObjectAnimator fadeAnim = ObjectAnimator.ofFloat(view, "alpha", 1f, 0.0f);
        fadeAnim.setDuration(animDuration);
        ObjectAnimator animTranlationY = ObjectAnimator.ofFloat(view, "translationY", 0, -scrollLength);
        animTranlationY.setDuration(animDuration);
        animTranlationY.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // Hiding the view only after the slide lets the move stay visible. GONE then frees
                // its space in the layout.
                view.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });

        animHelper.addAnimation(fadeAnim);
        animHelper.addAnimation(animTranlationY);
        View ivTitle = view.findViewById(R.id.view_waterfall_item_iv_title);
        if (ivTitle != null) {
            ivTitle.setVisibility(View.GONE);
        }
    }

    /**
     * The title drops to its normal size and colour at once, and the content becomes INVISIBLE, so
     * it keeps its space while the height changes. No duration is set on this animator, so it
     * relies on the set's. The title and content views must exist, because they are used without a
     * null check.
     */
    public void selectView2Top(final View view, int height, float normalTitleSize, int textColor, WaterFallItemMode waterFallItemMode) {
        final TextView titleView = (TextView) view.findViewById(R.id.view_waterfall_item_title);
        ((FrameLayout) view.findViewById(R.id.view_waterfall_item_content)).setVisibility(View.INVISIBLE);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, normalTitleSize);
        titleView.setTextColor(textColor);
        // getHeight is the current laid-out height. For example, 200 to 120 shrinks the item by 80
        // px over the animation.
        ValueAnimator va = ValueAnimator.ofInt(view.getHeight(), height);
        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                int h = (Integer) valueAnimator.getAnimatedValue();
                // The new height takes effect only after a layout pass, which requestLayout
                // schedules on every frame.
                view.getLayoutParams().height = h;
                view.requestLayout();
            }
        });
        animHelper.addAnimation(va);
        // The icon switches to the default drawable and size only when one is defined; otherwise
        // it keeps its current look.
        if (waterFallItemMode.defaultIvTitleDrawable != null) {
            View ivTitle = view.findViewById(R.id.view_waterfall_item_iv_title);
            ivTitle.setVisibility(View.VISIBLE);
            ivTitle.setBackgroundDrawable(waterFallItemMode.defaultIvTitleDrawable);
            ivTitle.setLayoutParams(new LinearLayout.LayoutParams(waterFallItemMode.defaultTitleIvWidth, waterFallItemMode.defaultTitleIvHeight));
        }
    }


    /**
     * The title switches to the selected size and colour at once, while the height animates from
     * its current value to the target. waterFallItemMode is dereferenced without a check, so it
     * must not be null.
     */
    public void bottomView2Select(final View view, int height, final int selectTitleSize, final int textColor, WaterFallItemMode waterFallItemMode) {
        final TextView titleView = (TextView) view.findViewById(R.id.view_waterfall_item_title);
        ValueAnimator va = ValueAnimator.ofInt(view.getHeight(), height);
        // The log string is built only when debug logging is on.
        if (LogUtils.mIsDebug) {
            LogUtils.d(TAG,"bottomView2Select view.getHeight() =" + view.getHeight() + "  height =" + height);
        }

        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                int h = (Integer) valueAnimator.getAnimatedValue();
                view.getLayoutParams().height = h;
                view.requestLayout();
            }
        });
        va.setDuration(animDuration);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, selectTitleSize);
        titleView.setTextColor(textColor);
        animHelper.addAnimation(va);
        if (waterFallItemMode.selectIvTitleDrawable != null) {
            View ivTitle = view.findViewById(R.id.view_waterfall_item_iv_title);
            ivTitle.setVisibility(View.VISIBLE);
            ivTitle.setBackgroundDrawable(waterFallItemMode.selectIvTitleDrawable);
            ivTitle.setLayoutParams(new LinearLayout.LayoutParams(waterFallItemMode.selectTitleIvWidth, waterFallItemMode.selectTitleIvHeight));
        }
    }

    public void none2BottomView(final View view, int height, WaterFallItemMode waterFallItemMode) {
        FrameLayout frameLayout = (FrameLayout) view.findViewById(R.id.view_waterfall_item_content);
        // Starts from 0 rather than the current height, so the item always grows from fully
        // collapsed. For example, a height of 150 animates 0 to 150.
        ValueAnimator va = ValueAnimator.ofInt(0, height);
        if (LogUtils.mIsDebug) {
            LogUtils.d(TAG,"none2BottomView  view.getHeight() =" + view.getHeight() + "  height =" + height);
        }
        if (frameLayout != null) {
            frameLayout.setVisibility(View.VISIBLE);
        }
        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                int h = (Integer) valueAnimator.getAnimatedValue();
                view.getLayoutParams().height = h;
                view.requestLayout();
            }
        });
        va.setDuration(animDuration);

        animHelper.addAnimation(va);
        // Unlike the other transitions, this one tolerates a null mode and a missing icon view.
        if (waterFallItemMode != null && waterFallItemMode.defaultIvTitleDrawable != null) {
            View ivTitle = view.findViewById(R.id.view_waterfall_item_iv_title);
            if (ivTitle != null) {
                ivTitle.setVisibility(View.VISIBLE);
                ivTitle.setBackgroundDrawable(waterFallItemMode.defaultIvTitleDrawable);
                ivTitle.setLayoutParams(new LinearLayout.LayoutParams(waterFallItemMode.defaultTitleIvWidth, waterFallItemMode.defaultTitleIvHeight));
            }
        }
    }

    /**
     * The reverse of topView2None: the item fades from 0 to 1 while sliding down from
     * -scorllLength to 0. The view is made visible first so the fade can be seen. Content stays
     * INVISIBLE until a later transition shows it.
     */
    public void none2TopView(final View view, float scorllLength, WaterFallItemMode waterFallItemMode) {
        LogUtils.d(TAG, "none2TopView");
        FrameLayout frameLayout = (FrameLayout) view.findViewById(R.id.view_waterfall_item_content);
        view.setVisibility(View.VISIBLE);
        if (frameLayout != null) {
            frameLayout.setVisibility(View.INVISIBLE);
        }
        ObjectAnimator fadeAnim = ObjectAnimator.ofFloat(view, "alpha", 0.0f, 1f);
        fadeAnim.setDuration(animDuration);
        ObjectAnimator animTranlationY = ObjectAnimator.ofFloat(view, "translationY", -scorllLength, 0);
        animTranlationY.setDuration(animDuration);
        if (waterFallItemMode != null && waterFallItemMode.defaultIvTitleDrawable != null) {
            View ivTitle = view.findViewById(R.id.view_waterfall_item_iv_title);
            // Unlike the content view, the icon is used without a null check when a default
            // drawable exists.
            ivTitle.setVisibility(View.VISIBLE);
            ivTitle.setBackgroundDrawable(waterFallItemMode.defaultIvTitleDrawable);
            ivTitle.setLayoutParams(new LinearLayout.LayoutParams(waterFallItemMode.defaultTitleIvWidth, waterFallItemMode.defaultTitleIvHeight));
        }
        animHelper.addAnimation(fadeAnim);

        animHelper.addAnimation(animTranlationY);

    }


    /**
     * Unlike bottomView2Select, the selected title style and visible content are applied only when
     * the height animation ends. They therefore appear after the item reaches its selected height.
     */
    public void topView2Select(final View view, int height, final int selectTitleSize, final int textColor, WaterFallItemMode waterFallItemMode) {
        final TextView titleView = (TextView) view.findViewById(R.id.view_waterfall_item_title);
        final FrameLayout frameLayout = (FrameLayout) view.findViewById(R.id.view_waterfall_item_content);
        final View ivTitle = view.findViewById(R.id.view_waterfall_item_iv_title);
        if (waterFallItemMode.selectIvTitleDrawable != null) {
            ivTitle.setVisibility(View.VISIBLE);
            ivTitle.setBackgroundDrawable(waterFallItemMode.selectIvTitleDrawable);
            ivTitle.setLayoutParams(new LinearLayout.LayoutParams(waterFallItemMode.selectTitleIvWidth, waterFallItemMode.selectTitleIvHeight));
        }

        ValueAnimator va = ValueAnimator.ofInt(view.getHeight(), height);
        LogUtils.d(TAG, "topView2Select  view.getHeight() =" + view.getHeight() + "  height =" + height);
        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                int h = (Integer) valueAnimator.getAnimatedValue();
                view.getLayoutParams().height = h;
                view.requestLayout();
            }
        });
        va.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // The effectively final locals captured above are what allow this later callback
                // to reach the title and content.
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, selectTitleSize);
                titleView.setTextColor(textColor);
                frameLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        va.setDuration(animDuration);
        animHelper.addAnimation(va);

    }


    /**
     * Returns the title to its normal size and colour at once, then animates the height from its
     * current value to the bottom height.
     */
    public void selectView2Bottom(final View view, int height, final float normalTitleSize, final int textColor, WaterFallItemMode waterFallItemMode) {
        final TextView titleView = (TextView) view.findViewById(R.id.view_waterfall_item_title);
        final FrameLayout layout = (FrameLayout) view.findViewById(R.id.view_waterfall_item_content);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, normalTitleSize);
        titleView.setTextColor(textColor);
        ValueAnimator va = ValueAnimator.ofInt(view.getHeight(), height);

        LogUtils.d(TAG, "selectView2Bottom  view.getHeight() =" + view.getHeight() + "  height =" + height);
        // waterFallItemMode must not be null, because it is read without a check.
        if (waterFallItemMode.defaultIvTitleDrawable != null) {
            View ivTitle = view.findViewById(R.id.view_waterfall_item_iv_title);
            ivTitle.setVisibility(View.VISIBLE);
            ivTitle.setBackgroundDrawable(waterFallItemMode.defaultIvTitleDrawable);
            ivTitle.setLayoutParams(new LinearLayout.LayoutParams(waterFallItemMode.defaultTitleIvWidth, waterFallItemMode.defaultTitleIvHeight));
        }
        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                int h = (Integer) valueAnimator.getAnimatedValue();
                view.getLayoutParams().height = h;
                view.requestLayout();
            }
        });
        va.setDuration(animDuration);
        animHelper.addAnimation(va);

    }


    /**
     * The view's visibility is never changed, so the target height alone collapses it. For
     * example, a height of 0 shrinks the item until it takes no space. The icon is hidden at once.
     */
    public void bottomView2None(final View view, int height) {
        ValueAnimator va = ValueAnimator.ofInt(view.getHeight(), height);

        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                int h = (Integer) valueAnimator.getAnimatedValue();
                view.getLayoutParams().height = h;
                view.requestLayout();
            }
        });
        va.setDuration(animDuration);

        animHelper.addAnimation(va);
        View ivTitle = view.findViewById(R.id.view_waterfall_item_iv_title);
        if (ivTitle != null) {
            ivTitle.setVisibility(View.GONE);
        }

    }

}
