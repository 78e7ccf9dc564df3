/*
 * Holds one AdCornerOverlay, or two in three-dimensional mode, each weighted to share the row. It
 * forwards ad data, visibility, mid-roll ad state, an enable flag and screen changes to every
 * overlay. Overlays are created only by setThreeDimensional, which rebuilds them on each call and
 * applies the stored screen state, ratio and state listener to them. A QR image is fetched
 * asynchronously for qualifying items, and the resulting bitmap goes to all overlays.
 */
package com.norlelor.video.player.ui.ad;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.norlelor.sdk.player.AdItem;
import com.norlelor.sdk.utils.StringUtils;
import com.norlelor.video.lib.framework.core.utils.LogUtils;
import com.norlelor.video.player.ui.IAdProfile;
import com.norlelor.video.player.ui.OnAdStateChangeListener;

import java.util.ArrayList;
import java.util.List;

public class AdCornerContainer extends LinearLayout {
    private Context mContext;
    private static final String TAG = "Player/Ui/AdCornerContainer";
    private int mControllerCount = 1;
    private List<AdCornerOverlay> mControllers = new ArrayList<AdCornerOverlay>(2);
    private boolean mIsTouchMode;
    private AdUIStyle mAdUIStyle;
    private IAdProfile mAdProfile;
    private OnAdStateChangeListener mAdStateChangeListener;
    private boolean mIsFullScreen;
    private float mRatio;
    private OnLoadQRListener mOnLoadQRListener = new OnLoadQRListener() {
        @Override
        public void onSuccess(AdItem adItem, Bitmap bitmap) {
            if (LogUtils.mIsDebug) {
                LogUtils.d(TAG, "onSuccess bitmap=" + bitmap);
            }
            for (AdCornerOverlay c : mControllers) {
                c.setQRBitmap(bitmap, adItem);
            }
        }
    };

    public AdCornerContainer(Context context) {
        super(context);
        mContext = context;
    }

    public AdCornerContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    public AdCornerContainer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
    }

    /**
     * Touch mode, UI style and profile are kept only for constructing overlays in
     * updateAdPauseOverlay.
     */
    public AdCornerContainer(Context context, boolean isTouchMode, AdUIStyle adUIStyle, IAdProfile adProfile) {
        this(context);
        mContext = context;
        mIsTouchMode = isTouchMode;
        mAdUIStyle = adUIStyle;
        mAdProfile = adProfile;
    }

    public void show() {
        for (AdCornerOverlay c : mControllers) {
            c.show();
        }
    }

    public void hide() {
        for (AdCornerOverlay c : mControllers) {
            c.hide();
        }
    }

        /**
         * The item must be non-null, because its getters are called directly after it is
         * forwarded.
         */
        public void setAdData(AdItem item) {
        if (LogUtils.mIsDebug) {
            LogUtils.d(TAG, "setAdData() mControllers=" + mControllers.size());
        }
        for (AdCornerOverlay c : mControllers) {
            c.setAdData(item);
        }
        // A QR fetch needs a non-empty image URL, a QR item, a flip count above 0, a need for a QR
        // and a non-empty QR URL. For example, an item with an image and a QR item but 0 flip
        // times fetches nothing.
        if (!StringUtils.isEmpty(item.getImageUrl()) && item.getQRItem() != null && item.getFlipTimes() > 0) {
            if (!item.isNeedQR()) return;
            final String qrImageUrl = item.getQRItem().getUrl();
            if (!StringUtils.isEmpty(qrImageUrl)) {
                PlayerAdUiUtils.startQRImageAsync(qrImageUrl, mOnLoadQRListener, item);
            }
        }
    }

    public void setThreeDimensional(boolean threeDimensional) {
        if (LogUtils.mIsDebug) {
            LogUtils.d(TAG, "setThreeDimensional()");
        }
        if (threeDimensional) {
            mControllerCount = 2;
        } else {
            mControllerCount = 1;
        }
        // Unlike the pause container, this rebuilds on every call, even when the count is
        // unchanged. The fresh overlays carry none of the ad data given to the old ones, so
        // setAdData must follow.
        updateAdPauseOverlay(threeDimensional);
    }

    private void updateAdPauseOverlay(boolean isThreeDimensional) {
        mControllers.clear();
        removeAllViews();
        for (int i = 0; i < mControllerCount; i++) {
            AdCornerOverlay c = new AdCornerOverlay(mContext, mIsTouchMode, mAdUIStyle, mAdProfile);
            c.setAdStateChangeListener(mAdStateChangeListener);
            c.setThreeDimensional(isThreeDimensional);
            c.switchScreen(mIsFullScreen, mRatio);
            mControllers.add(c);
            addView(c, new LinearLayout.LayoutParams(-1, -1, 1.0f));
        }
    }

    /**
     * Only stored here. Existing overlays keep their old listener until the next
     * setThreeDimensional rebuild.
     */
    public void setAdStateChangeListener(OnAdStateChangeListener onAdStateChangeListener) {
        mAdStateChangeListener = onAdStateChangeListener;
    }

    public void switchScreen(boolean isFullScreen, float ratio) {
        mIsFullScreen = isFullScreen;
        // Stored so that overlays built later start with the same mode and ratio.
        mRatio = ratio;
        for (AdCornerOverlay c : mControllers) {
            c.switchScreen(isFullScreen, ratio);
        }
    }

    /**
     * This and the methods below simply loop over the overlays, so they do nothing before
     * setThreeDimensional has been called.
     */
    public void showMiddleAdPlaying() {
        for (AdCornerOverlay c : mControllers) {
            c.showMiddleAdPlaying();
        }
    }

    public void showMiddleAdEnd() {
        for (AdCornerOverlay c : mControllers) {
            c.showMiddleAdEnd();
        }
    }

    public void setEnableShow(boolean enable) {
        for (AdCornerOverlay c : mControllers) {
            c.setEnableShow(enable);
        }
    }
}
