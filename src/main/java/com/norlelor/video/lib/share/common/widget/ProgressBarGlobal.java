/*
 * Frame layout that shows a spinning loading image in one of two sizes. The image view is built
 * only by initView, which runs from the size constructor when given an Activity, or from init().
 * The initialized flag gates both runnables, so views made through the other constructors never
 * spin until init is called. start and stop post the show and hide runnables, and each first
 * removes the opposite one so that only the latest request runs. Attach, detach and visibility
 * changes drive the same runnables, and the rotation animator is created on the first show and
 * reused after that.
 */
package com.norlelor.video.lib.share.common.widget;

import android.animation.ObjectAnimator;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.support.annotation.AttrRes;
import android.support.annotation.IntDef;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StyleRes;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.norlelor.video.lib.share.utils.LogUtils2;
import com.norlelor.video.lib.share.utils.ResourceUtils;
import com.norlelor.video.lib.share.view.ViewSafety;
import com.bralazo.wonderland.lib.share.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ProgressBarGlobal extends FrameLayout {
    /**
     * Source-only annotation that limits size arguments to LOADING_BIG or LOADING_SMALL.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({LOADING_BIG, LOADING_SMALL})
    public @interface LoadingType {
    }

    public static final int LOADING_BIG = 0;
    public static final int LOADING_SMALL = 1;

    private ImageView imageView;
    private int loadingSize = LOADING_SMALL;

    private Context context = null;
    private ObjectAnimator rotateAnimator = null;

    /**
     * Set only by initView; until then both runnables do nothing.
     */
    boolean initialized = false;

    public ProgressBarGlobal(@NonNull Context context) {
        super(context);

        this.context = context;
    }

    public ProgressBarGlobal(@NonNull Context context, @LoadingType int loadingSize) {
        super(context);

        LogUtils2.debugLog("LoadingGlobalView", "init.");

        // With a non-Activity context, the view stays uninitialized and the size argument is
        // dropped.
        if (context instanceof Activity) {
            this.context = context;
            this.loadingSize = loadingSize;
            initView();
        } else {
            LogUtils2.debugLog("LoadingGlobalView", "context should be actvity");
        }
    }

    public ProgressBarGlobal(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        this.context = context;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ProgressBarGlobal(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.context = context;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ProgressBarGlobal(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr, @StyleRes int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        this.context = context;
    }

    /**
     * Can be called again to resize: a second call keeps the existing image view and only changes
     * its layout parameters.
     */
    public void init(@LoadingType int loadingSize) {
        LogUtils2.debugLog("LoadingGlobalView", "init.");
        this.loadingSize = loadingSize;
        initView();
    }

    private void initView() {
        initialized = true;
        LogUtils2.debugLog("LoadingGlobalView", "initView.");
        setBackgroundResource(R.color.transparent);

        int w = 0;
        int h = 0;
        // Any value other than LOADING_SMALL takes the big size.
        if (loadingSize == LOADING_SMALL) {
            w = ResourceUtils.getDimension2(R.dimen.dimen_47dp);
        } else {
            w = ResourceUtils.getDimension2(R.dimen.dimen_67dp);
        }
        if (loadingSize == LOADING_SMALL) {
            h = ResourceUtils.getDimension2(R.dimen.dimen_47dp);
        } else {
            h = ResourceUtils.getDimension2(R.dimen.dimen_67dp);
        }

        // The first call creates and adds the image; later calls reuse it.
        if (imageView == null) {

            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(w, h);

            imageView = new ImageView(this.context);
            imageView.setImageResource(R.drawable.loading_global);

            addView(imageView, params);
        } else {
            ViewGroup.LayoutParams lp = imageView.getLayoutParams();
            lp.width = w;
            lp.height = w;

            imageView.setLayoutParams(lp);
        }
    }

    private void createAnimator() {
        // Rotates from 0 to 359 degrees every 700 ms at constant speed, repeating without end.
        rotateAnimator = ObjectAnimator.ofFloat(imageView, "rotation", 0f, 359f);
        rotateAnimator.setDuration(700);
        rotateAnimator.setRepeatCount(ObjectAnimator.INFINITE);

        rotateAnimator.setInterpolator(new LinearInterpolator());
    }

    public void start() {
        // Dropping any pending hide first means a quick stop followed by start leaves the spinner
        // running.
        removeCallbacks(hideLoading);
        ViewSafety.post(this, showLoading);
    }

    public void stop() {
        removeCallbacks(showLoading);
        ViewSafety.post(this, hideLoading);
    }

    private final Runnable showLoading = new Runnable() {
        @Override
        public void run() {
            // Requires isShown, so a start while an ancestor is hidden does nothing; the next
            // visibility change calls start again.
            if (initialized && ProgressBarGlobal.this.isShown()) {
                if (rotateAnimator == null) {
                    createAnimator();
                }

                // The isStarted check stops repeated starts from resetting the rotation to zero.
                if (!rotateAnimator.isStarted()) {
                    LogUtils2.debugLog("LoadingGlobalView", "start.");
                    rotateAnimator.start();
                }
            }
        }
    };

    private final Runnable hideLoading = new Runnable() {
        @Override
        public void run() {
            // cancel leaves the image at its current angle, and the next start begins again from
            // 0.
            if (initialized && rotateAnimator != null) {
                LogUtils2.debugLog("LoadingGlobalView", "stop.");
                rotateAnimator.cancel();
            }
        }
    };

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        LogUtils2.debugLog("LoadingGlobalView", "detached from window.");
        // Hide runs directly here rather than being posted, so the animator is cancelled before
        // the view leaves the window.
        removeCallbacks(showLoading);
        hideLoading.run();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        LogUtils2.debugLog("LoadingGlobalView", "attached from window.");
        removeCallbacks(hideLoading);
        // Show runs directly here, but it still does nothing unless the view is initialized and
        // shown.
        showLoading.run();
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        LogUtils2.debugLog("LoadingGlobalView", "visibility changed to =" + visibility);
        // This callback fires for visibility changes of this view or of any ancestor, so hiding a
        // parent also stops the spinner.
        if (visibility == View.VISIBLE) {
            start();
        } else {
            stop();
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }
}
