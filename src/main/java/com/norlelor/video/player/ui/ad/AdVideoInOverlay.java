/*
 * Hosts the in-video ad panels and routes each ad item to the one panel registered for its type.
 * The profile constructor builds three panels, keyed as types 5, 7 and 9, and keeps them both in a
 * lookup map guarded by mLock and in an ordered list. Lifecycle, listener, size and visibility
 * calls go to every panel in that list. setAdData picks the panel for the item's type and
 * remembers that type, which isOverlayShown reads later. The area of the type-9 panel is cached
 * until the next screen switch.
 */
package com.norlelor.video.player.ui.ad;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.norlelor.sdk.player.AdItem;
import com.norlelor.video.lib.framework.core.utils.LogUtils;
import com.norlelor.video.player.ui.IAdProfile;
import com.norlelor.video.player.ui.OnAdStateChangeListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class AdVideoInOverlay extends RelativeLayout {
    private static final String TAG = "Player/Ui/AdVideoInOverlay";

    /**
     * Panel chosen by the last accepted setAdData; null when that item's type has no entry in the
     * map.
     */
    private IAdVideoInPanel mPanel;
    /**
     * Type-to-panel lookup; initPanel, setAdData and isOverlayShown touch it under mLock.
     */
    private Map<Integer, IAdVideoInPanel> mAdCommonOverlayMap = new HashMap();
    private Object mLock = new Object();
    private Context mContext;
    /**
     * Cached area of the type-9 panel, filled lazily by getWholeCornerRect and reset to null by
     * switchScreen.
     */
    private Rect mWholeCornerRect;
    /**
     * Type of the last item that passed the ratio check, stored even when no panel matches that
     * type.
     */
    private int mAdType;
    /**
     * Same three panels as the map, in the order 5, 7, 9.
     */
    private List<IAdVideoInPanel> mSubOverlay = new ArrayList();

    public AdVideoInOverlay(Context context) {
        super(context);

        this.mContext = context;
    }

    public AdVideoInOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.mContext = context;
    }

    public AdVideoInOverlay(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        this.mContext = context;
    }

    /**
     * Only this constructor creates panels; the other three leave mSubOverlay empty, so every
     * forwarding method does nothing and clickInteractionAd returns false.
     */
    public AdVideoInOverlay(Context context, IAdProfile profile) {
        this(context);
        initPanel(profile);
    }

    /**
     * Builds three separate VideoInGifAdPanel instances from the same profile; the list is filled
     * outside the lock and the map inside it.
     */
    private void initPanel(IAdProfile profile) {
        VideoInGifAdPanel panel5 = new VideoInGifAdPanel(profile);
        VideoInGifAdPanel panel7 = new VideoInGifAdPanel(profile);
        VideoInGifAdPanel wholeCornerPanel = new VideoInGifAdPanel(profile);
        this.mSubOverlay.add(panel5);
        this.mSubOverlay.add(panel7);
        this.mSubOverlay.add(wholeCornerPanel);
        synchronized (this.mLock) {
            this.mAdCommonOverlayMap.put(Integer.valueOf(5), panel5);
            this.mAdCommonOverlayMap.put(Integer.valueOf(7), panel7);
            this.mAdCommonOverlayMap.put(Integer.valueOf(9), wholeCornerPanel);
        }
    }

    /**
     * Null data is ignored, and an item failing isEffectiveRatio is logged and dropped, so mAdType
     * and mPanel keep their previous values. Otherwise the type is stored before the lookup, so an
     * item of type 3 sets mAdType to 3 and mPanel to null, and isOverlayShown then returns false.
     */
    public void setAdData(AdItem data) {
        if (data != null) {
            if (!isEffectiveRatio(data)) {
                if (LogUtils.mIsDebug) {
                    LogUtils.d("Player/Ui/AdVideoInOverlay", "uneffective scale");
                }
                return;
            }
            int dataType = data.getType();
            this.mAdType = dataType;

            synchronized (this.mLock) {
                this.mPanel = ((IAdVideoInPanel) this.mAdCommonOverlayMap.get(Integer.valueOf(dataType)));
                if (this.mPanel != null) {
                    // The chosen panel is hidden and its view re-initialised with this overlay as
                    // parent before the new data is set.
                    this.mPanel.hide();
                    this.mPanel.initView(this.mContext, this);
                    this.mPanel.setAdData(data);
                }
            }
        }
    }

    /**
     * All four values must be positive: width 200, height 100 and max scales 0.5 and 0.3 pass,
     * while a max width scale of 0.0 fails.
     */
    private boolean isEffectiveRatio(AdItem data) {
        return (data.getImageHeight() > 0) && (data.getImageWidth() > 0) && !(data.getImageMaxWidthScale() <= 0.0D) && !(data.getImageMaxHeightScale() <= 0.0D);
    }

    /**
     * This and the forwarding methods below act on all three panels, whichever one holds the
     * current ad.
     */
    public void hide() {
        Iterator i$ = this.mSubOverlay.iterator();

        while (i$.hasNext()) {
            IAdVideoInPanel subPanel = (IAdVideoInPanel) i$.next();
            subPanel.hide();
        }
    }

    public void show() {
        Iterator i$ = this.mSubOverlay.iterator();

        while (i$.hasNext()) {
            IAdVideoInPanel subPanel = (IAdVideoInPanel) i$.next();
            subPanel.show();
        }
    }

    /**
     * Passes the width and height ratios to every panel, then drops the cached corner rect so the
     * next getWholeCornerRect reads the area after resizing.
     */
    public void switchScreen(boolean isFullScreen, float ratio_w, float ratio_h) {
        Iterator i$ = this.mSubOverlay.iterator();

        while (i$.hasNext()) {
            IAdVideoInPanel subPanel = (IAdVideoInPanel) i$.next();
            subPanel.updateSize(ratio_w, ratio_h);
        }

        this.mWholeCornerRect = null;
    }

    public void setThreeDimensional(boolean flag) {
        Iterator i$ = this.mSubOverlay.iterator();

        while (i$.hasNext()) {
            IAdVideoInPanel subPanel = (IAdVideoInPanel) i$.next();
            subPanel.setThreeDimensional(flag);
        }
    }

    public void setAdStateChangeListener(OnAdStateChangeListener listener) {
        Iterator i$ = this.mSubOverlay.iterator();

        while (i$.hasNext()) {
            IAdVideoInPanel subPanel = (IAdVideoInPanel) i$.next();
            subPanel.setAdStateChangeListener(listener);
        }
    }

    public void notifyPause() {
        Iterator i$ = this.mSubOverlay.iterator();

        while (i$.hasNext()) {
            IAdVideoInPanel subPanel = (IAdVideoInPanel) i$.next();
            subPanel.notifyPause();
        }
    }

    public void notifyRestart() {
        Iterator i$ = this.mSubOverlay.iterator();

        while (i$.hasNext()) {
            IAdVideoInPanel subPanel = (IAdVideoInPanel) i$.next();
            subPanel.notifyRestart();
        }
    }

    public void setClickListener(IAdClickListener listener) {
        Iterator i$ = this.mSubOverlay.iterator();

        while (i$.hasNext()) {
            IAdVideoInPanel subPanel = (IAdVideoInPanel) i$.next();
            subPanel.setClickListener(listener);
        }
    }

    public boolean clickInteractionAd() {
        boolean result = false;

        // only the first sub panel is asked
        for (Iterator localIterator = this.mSubOverlay.iterator(); localIterator.hasNext(); ) {
            IAdVideoInPanel subPanel = (IAdVideoInPanel) localIterator.next();
            result = subPanel.clickInteractionAd();
            return result;
        }

        return result;
    }

    public void hideInteractionCommon() {
        Iterator i$ = this.mSubOverlay.iterator();

        while (i$.hasNext()) {
            IAdVideoInPanel subPanel = (IAdVideoInPanel) i$.next();
            subPanel.hideInteractionCommon();
        }
    }

    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    public void setOnOverlayVisibilityChangedListener(OnOverlayVisibilityChangedListener listener) {
        Iterator i$ = this.mSubOverlay.iterator();

        while (i$.hasNext()) {
            IAdVideoInPanel subPanel = (IAdVideoInPanel) i$.next();
            subPanel.setOnOverlayVisibilityChangedListener(listener);
        }
    }

    /**
     * Asks the panel registered for the last accepted ad type; false when that type has no panel.
     */
    public boolean isOverlayShown() {
        synchronized (this.mLock) {
            IAdVideoInPanel panel = (IAdVideoInPanel) this.mAdCommonOverlayMap.get(Integer.valueOf(this.mAdType));
            return panel != null ? panel.isOverlayShown() : false;
        }
    }

    /**
     * Keeps the cached rect unless PlayerAdUiUtils.isEmptRect reports it empty, in which case the
     * type-9 panel is asked again; if that panel is absent, the old value, possibly null, is
     * returned.
     */
    public Rect getWholeCornerRect() {
        if (LogUtils.mIsDebug) {
            LogUtils.d("Player/Ui/AdVideoInOverlay", "getWholeCornerRect()>>>>>");
        }
        if (PlayerAdUiUtils.isEmptRect(this.mWholeCornerRect)) {
            if (LogUtils.mIsDebug) {
                LogUtils.d("Player/Ui/AdVideoInOverlay", "getWholeCornerRect() mWholeCornerRect==null");
            }
            IAdVideoInPanel wholeCornerPanel = (IAdVideoInPanel) this.mAdCommonOverlayMap.get(Integer.valueOf(9));
            if (wholeCornerPanel != null) {
                if (LogUtils.mIsDebug) {
                    LogUtils.d("Player/Ui/AdVideoInOverlay", "getWholeCornerRect() wholeCornerPanel:" + wholeCornerPanel + " wholeCornerPanel.getAdArea()");
                }
                this.mWholeCornerRect = wholeCornerPanel.getAdArea();
            }
        }
        if (LogUtils.mIsDebug) {
            LogUtils.d("Player/Ui/AdVideoInOverlay", "getWholeCornerRect()<<<< Rect:" + this.mWholeCornerRect);
        }
        return this.mWholeCornerRect;
    }

    /**
     * Tests each panel's area against target in list order and stops at the first overlap; a null
     * target or an empty panel list gives false.
     */
    public boolean isOverLapped(Rect target) {
        boolean result = false;
        if (target != null) {
            Iterator i$ = this.mSubOverlay.iterator();

            while (i$.hasNext()) {
                IAdVideoInPanel subPanel = (IAdVideoInPanel) i$.next();
                Rect rect = subPanel.getAdArea();
                result = PlayerAdUiUtils.isOverLapped(rect, target);
                if (LogUtils.mIsDebug) {
                    LogUtils.d("Player/Ui/AdVideoInOverlay", "isOverLapped:" + result + " subPanel:" + subPanel + " subPanelRect:" + rect);
                }
                if (result) {
                    break;
                }
            }
        }

        return result;
    }

    /**
     * Releases every panel before passing the detach on to RelativeLayout.
     */
    protected void onDetachedFromWindow() {
        LogUtils.d("Player/Ui/AdVideoInOverlay", "onDetachedFromWindow()");
        Iterator i$ = this.mSubOverlay.iterator();

        while (i$.hasNext()) {
            IAdVideoInPanel subPanel = (IAdVideoInPanel) i$.next();
            subPanel.release();
        }
        super.onDetachedFromWindow();
    }
}
