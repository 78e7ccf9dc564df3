/*
 * Finds, caches and adds the wave view in an activity window's decor view, through one shared
 * instance. searchInDecorView returns the cached view while it is still alive and has the same
 * context; otherwise it scans the decor view's direct children from last to first.
 * addWaveAnimViewToDecorViewEnd creates a hidden view with ID and appends it only when the CPU
 * check passes and no wave view is already there.
 */
package com.norlelor.video.lib.share.uikit2.globallayer;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.bralazo.wonderland.lib.share.R;

import java.lang.ref.WeakReference;

public class WaveAnimViewFinder {
    public static final String TAG = "WaveAnimViewFinder";
    public static final int ID = R.id.wave_anim_view;
    private WeakReference<WaveAnimView> mWaveAnimView;
    /**
     * -1 means not yet set; isHighCpu returns true only when the value is 1.
     */
    private int isHighCpu = -1;

    /**
     * The nested class creates INSTANCE on the first getInstance call, and the JVM's class
     * initialisation builds it only once.
     */
    private static class Holder {
        static final WaveAnimViewFinder INSTANCE = new WaveAnimViewFinder();
    }

    public static WaveAnimViewFinder getInstance() {
        return Holder.INSTANCE;
    }

    private boolean isHighCpu(Context context) {
        if (isHighCpu < 0) {
            isHighCpu = 0;
            Log.d(TAG, "isHighCpu: " + isHighCpu);
        }
        return isHighCpu == 1;
    }

    //在decorView中寻找，可能在decorView中没有，查一次后就缓存下来
    public WaveAnimView searchInDecorView(Context context) {
        WaveAnimView view = getCachedWaveAnimView();
        // Searches again when the weak reference was cleared or belongs to another context; a
        // failed search is not cached, so the next call scans again.
        if (view == null || view.getContext() != context) {
            view = getWaveAnimViewFromDecorView(context);
            if (view != null) {
                mWaveAnimView = new WeakReference<>(view);
            }
        }
        return view;
    }

    private WaveAnimView getCachedWaveAnimView() {
        return mWaveAnimView == null ? null : mWaveAnimView.get();
    }


    /**
     * decorView中还没有WaveAnimView时才添加
     */
    private static void addInDecorViewEnd(WaveAnimView animView) {
        // The view's context must be an Activity to reach its window.
        if (animView == null || !(animView.getContext() instanceof Activity)) {
            Log.e(TAG, "addInDecorViewEnd: context must be activity context");
            return;
        }
        Activity activity = (Activity) animView.getContext();
        ViewGroup root = (ViewGroup) activity.getWindow().getDecorView();
        WaveAnimView view = findViewFromEnd(root);
        if (view == null) {
            // Appends the view as the last child with width and height 0; createWaveAnimView
            // already made it GONE.
            root.addView(animView, 0, 0);
        }
    }

    private static WaveAnimView createWaveAnimView(Context context) {
        WaveAnimView mWaveAnimView = new WaveAnimView(context);
        mWaveAnimView.setId(ID);
        mWaveAnimView.setVisibility(View.GONE);
        return mWaveAnimView;
    }

    /**
     * 添加view到最外层
     */
    public static void addWaveAnimViewToDecorViewEnd(Context context) {
        if (WaveAnimViewFinder.getInstance().isHighCpu(context)) {
            addInDecorViewEnd(createWaveAnimView(context));
        }
    }

    //从decoreView里面找出view，要求从最后一个view开始找
    private static WaveAnimView getWaveAnimViewFromDecorView(Context context) {
        if (!(context instanceof Activity)) {
            return null;
        }
        ViewGroup root = (ViewGroup) ((Activity) context).getWindow().getDecorView();
        return findViewFromEnd(root);
    }

    /**
     * 从后往前查找，从高层往底层找
     */
    public static WaveAnimView findViewFromEnd(ViewGroup root) {
        // Only direct children are checked; an empty root gives -1, so the loop is skipped and
        // null is returned.
        int childCount = root.getChildCount() - 1;
        for (int i = childCount; i >= 0; i--) {
            View view = root.getChildAt(i);
            if (view instanceof WaveAnimView) {
                return (WaveAnimView) view;
            }
        }
        return null;
    }
}
