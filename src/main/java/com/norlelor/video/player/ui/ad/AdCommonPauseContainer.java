/*
 * Lays out one AdCommonPauseOverlay, or two in three-dimensional mode, in a LinearLayout and fans
 * ad data, listeners, show/hide and screen changes out to each of them. No overlays exist until
 * setThreeDimensional is first called. Screen state, ratio and listeners set before then are kept
 * in fields and applied when the overlays are built. setAdData hands the item to every overlay
 * and, when a QR image is needed, starts an async load whose bitmap is also given to all overlays.
 */
package com.norlelor.video.player.ui.ad;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.norlelor.sdk.player.AdItem;
import com.norlelor.sdk.utils.StringUtils;
import com.norlelor.video.lib.framework.core.utils.LogUtils;
import com.norlelor.video.player.ui.IAdProfile;
import com.norlelor.video.player.ui.OnAdStateChangeListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AdCommonPauseContainer extends LinearLayout implements IAdContainer
{
    private static final String TAG = "Player/Ui/AdCommonPauseContainer";

    private Context mContext;
    /**
     * Number of overlays to build: 1 normally, 2 in three-dimensional mode.
     */
    private int mControllerCount = 1;
    private List<AdCommonPauseOverlay> mControllers = new ArrayList<AdCommonPauseOverlay>(2);
    private IAdProfile mAdProfile;
    private OnAdStateChangeListener mAdStateChangeListener;
    private boolean mIsFullScreen;
    private float mRatio;
    private OnOverlayVisibilityChangedListener mOnOverlayVisibilityChangedListener;
    /**
     * Becomes true once updateAdPauseOverlay has built the overlays.
     */
    private boolean mInitized;
    private OnLoadQRListener mOnQRLoadListener = new OnLoadQRListener()
    {
        @Override
        public void onSuccess(AdItem item, Bitmap bitmap)
        {
            if (LogUtils.mIsDebug)
                LogUtils.d(TAG, "OnPauseQRImageFetched(" + bitmap + ")");
            // The item is cast to WrapperAdItem, the type setAdData passes when it starts the QR
            // load.
            for (AdCommonPauseOverlay c : mControllers) {
                c.setQRBitmap((WrapperAdItem) item, bitmap);
            }
        }
    };

    public AdCommonPauseContainer(Context context)
    {
        super(context);
    }

    public AdCommonPauseContainer(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }

    public AdCommonPauseContainer(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public AdCommonPauseContainer(Context context, boolean isTouchMode, AdUIStyle adUiStyle, IAdProfile adProfile)
    {
        // Of the constructors, only this one stores the context and profile that
        // updateAdPauseOverlay gives to each new overlay.
        this(context);
        mContext = context;
        mAdProfile = adProfile;
    }

    public void show()
    {
        // Show is ignored outside full screen, while hide always reaches every overlay.
        if (mIsFullScreen) {
            for (AdCommonPauseOverlay c : mControllers) {
                c.show();
            }
        }

    }

    public void hide()
    {
        for (AdCommonPauseOverlay c : mControllers) {
            c.hide();
        }

    }

    @Override
    public boolean isOverLapped(Rect rect)
    {
        if (rect != null && mControllers.size() > 0) {
            // Only the first overlay is tested, and only once setThreeDimensional has built the
            // overlays.
            return mControllers.get(0).isOverLapped(rect);
        }
        return false;
    }

    public void setAdData(WrapperAdItem item)
    {
        if (LogUtils.mIsDebug)
            LogUtils.d(TAG, "setAdData() mControllers=" + mControllers.size());
        for (AdCommonPauseOverlay c : mControllers) {
            c.setAdData(item);
        }
        // A null item is still forwarded to the overlays above. The QR fetch starts only if the
        // image URL is non-empty, the item needs a QR, and its QR item has a non-empty URL.
        if (item != null && !StringUtils.isEmpty(item.getImageUrl()))
        {
            AdItem.QRItem qrItem = item.getQRItem();
            if (item.isNeedQR() && qrItem != null)
            {
                String url = qrItem.getUrl();
                if (!StringUtils.isEmpty(url))
                {
                    PlayerAdUiUtils.startQRImageAsync(url, mOnQRLoadListener, item);
                }
            }
        }
    }

    public void setThreeDimensional(boolean isThreeDimensional)
    {
        if (isThreeDimensional) {
            mControllerCount = 2;
        } else {
            mControllerCount = 1;
        }
        // The overlays are built on the first call and rebuilt when a later change of dimension
        // changes the count.
        if (!mInitized || mControllers.size() != mControllerCount) {
            updateAdPauseOverlay(isThreeDimensional);
        }
    }

    private void updateAdPauseOverlay(boolean isThreeDimensional)
    {
        mInitized = true;
        // The old overlays leave both the list and the view tree before new ones are made. For
        // example, switching from 3D to 2D leaves exactly one overlay filling the row.
        mControllers.clear();
        removeAllViews();
        for (int i = 0; i < mControllerCount; i++)
        {
            AdCommonPauseOverlay c = new AdCommonPauseOverlay(mContext);
            c.setAdProfile(mAdProfile);
            c.setAdStateChangeListener(mAdStateChangeListener);
            c.setOnOverlayVisibilityChangedListener(mOnOverlayVisibilityChangedListener);
            c.setThreeDimensional(isThreeDimensional);
            c.switchScreen(mIsFullScreen, mRatio);
            mControllers.add(c);
            // -1 is MATCH_PARENT for width and height. The equal weight of 1.0 splits the
            // horizontal row evenly, giving half to each overlay in 3D mode.
            addView(c, new LinearLayout.LayoutParams(
                    -1, -1, 1.0F));
        }
    }

    /**
     * Pushes both current listeners onto the overlays already built. Overlays built later get them
     * from the fields instead.
     */
    private void updateListener() {
        for (AdCommonPauseOverlay c : mControllers) {
            c.setAdStateChangeListener(mAdStateChangeListener);
            c.setOnOverlayVisibilityChangedListener(mOnOverlayVisibilityChangedListener);
        }
    }
    public boolean isOverlayShown()
    {
        // only the first overlay's state is reported
        Iterator<AdCommonPauseOverlay> iterator = mControllers.iterator();
        // An empty list, meaning setThreeDimensional was never called, gives false.
        if (iterator.hasNext()) {
            return iterator.next().isOverlayShown();
        }
        return false;
    }

    public void setAdStateChangeListener(OnAdStateChangeListener onAdStateChangeListener)
    {
        mAdStateChangeListener = onAdStateChangeListener;
        updateListener();
    }

    public void switchScreen(boolean isFullScreen, float ratio)
    {
        // Stored so that overlays built later start with the same mode and ratio.
        mIsFullScreen = isFullScreen;
        mRatio = ratio;
        for (AdCommonPauseOverlay c : mControllers) {
            c.switchScreen(isFullScreen, ratio);
        }
    }

    public void setOnOverlayVisibilityChangedListener(OnOverlayVisibilityChangedListener onOverlayVisibilityChangedListener)
    {
        // Stored and handed to overlays built earlier.
        mOnOverlayVisibilityChangedListener = onOverlayVisibilityChangedListener;
        updateListener();
    }
}
