/*
 * Shows a small text badge over the player when the current ad item asks for an ad badge.
 * setAdItem stores the item and builds the badge once, hidden, at the child index matching its ID;
 * show reveals it only while the item still wants a badge, and hide makes it gone and forgets the
 * item.
 */
package com.norlelor.video.player.ui.ad.frontad;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norlelor.playercore.R;
import com.norlelor.sdk.player.AdItem;
import com.norlelor.video.lib.framework.core.utils.LogUtils;
import com.norlelor.video.player.ui.OnAdStateChangeListener;

public class TagContent implements IAdContent {
    private AdItem mAdItem;
    private Context mContext;
    private TextView mTagTxt;
    private ViewGroup mView;

    public TagContent(Context context, ViewGroup viewGroup) {
        this.mContext = context;
        this.mView = viewGroup;
    }

    private void init() {
        // Built only for the first item that wants a badge; later items reuse it, and items
        // without the flag leave it unbuilt.
        if (enableShow() && this.mTagTxt == null) {
            this.mTagTxt = new TextView(this.mContext);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(AdResourceUtils.getDemins(this.mContext, R.dimen.dimen53dp), AdResourceUtils.getDemins(this.mContext, R.dimen.dimen25dp));
            this.mTagTxt.setTextColor(Color.parseColor("#F1F1F1"));
            // Gravity 17 centers the text; text-size unit 0 below means pixels.
            this.mTagTxt.setGravity(17);
            this.mTagTxt.setBackgroundColor(Color.parseColor("#BF000000"));
            this.mTagTxt.setText(this.mContext.getResources().getString(R.string.adTagText));
            this.mTagTxt.setTextSize(0, AdResourceUtils.getDemins(this.mContext, R.dimen.dimen16dp));
            this.mTagTxt.setId(ViewIDParams.TAG_ID.get());
            ViewPositionManager.getInstance();
            int position = ViewPositionManager.getPosition(this.mView, ViewIDParams.TAG_ID.get());
            if (LogUtils.mIsDebug) {
                LogUtils.d("ContentValues", "position:" + position);
            }
            // A -1 from getPosition (null parent or an ID equal to the last child's) is clamped so
            // the badge goes first.
            if (position < 0) {
                position = 0;
            }
            this.mView.addView(this.mTagTxt, position, layoutParams);
            this.mTagTxt.setVisibility(8);
        }
    }

    @Override
    public void setAdItem(AdItem adItem) {
        this.mAdItem = adItem;
        init();
    }

    @Override
    public void show() {
        // Needs both a badge-enabled item and a built view, so show after hide does nothing until
        // a new item is set.
        if (enableShow() && this.mTagTxt != null) {
            this.mTagTxt.setVisibility(0);
        }
    }

    @Override
    public void hide() {
        if (this.mTagTxt != null) {
            this.mTagTxt.setVisibility(8);
        }
        this.mAdItem = null;
    }

    @Override
    public void setInvisible() {
    }

    private boolean enableShow() {
        if (this.mAdItem == null || !this.mAdItem.isNeedAdBadge()) {
            return false;
        }
        return true;
    }

    @Override
    public void switchScreen(boolean isFullScreen, float zoomRatio) {
    }

    @Override
    public void setAdStateChangeListener(OnAdStateChangeListener onAdStateChangeListener) {
    }
}
