/*
 * Manages an ad overlay on a player container that shows one of two things for the current AdItem:
 * a QR-code panel when the item has a QR item and needs no push-mobile tip, or a guide picture
 * with a highlighted caption when it does need one. setAdItem hides the previous ad, starts the
 * asynchronous QR image load and lazily builds both views. show then reveals the guide directly,
 * or marks the state as shown and waits for the loaded bitmap. The load listener fills and
 * displays the panel only while that state holds for the same item, so hide and a new setAdItem
 * discard late bitmaps; switchScreen rescales whichever view applies.
 */
package com.norlelor.video.player.ui.ad.frontad;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norlelor.playercore.R;
import com.norlelor.sdk.player.AdItem;
import com.norlelor.video.lib.framework.core.utils.LogUtils;
import com.norlelor.video.lib.framework.core.utils.StringUtils;
import com.norlelor.video.player.ui.IAdProfile;
import com.norlelor.video.player.ui.OnAdStateChangeListener;
import com.norlelor.video.player.ui.ad.OnLoadQRListener;
import com.norlelor.video.player.ui.ad.PlayerAdUiUtils;
import com.norlelor.video.player.ui.ad.common.QRContentParams;
import com.norlelor.video.player.ui.ad.common.QRPanel;

import java.util.concurrent.atomic.AtomicInteger;

public class QRContent implements IAdContent {
    /**
     * Each guide picture takes its own ID from this counter, which the caption's below-rule then
     * points at.
     */
    private static final AtomicInteger GUIDE_ID = new AtomicInteger(37450);
    private static final int STATE_HIDEN = 2;
    private static final int STATE_SHOWN = 1;
    private AdItem mAdItem;
    private Context mContext;
    private ImageView mGuidePic;
    private QRPanel mQRPanel;
    private RelativeLayout mStartMultiAd;
    private TextView mStartMultiAdText;
    private ViewGroup mRootview;
    /**
     * Scale for the guide container, picture and caption sizes and margins, set by switchScreen.
     */
    private float mRatio = 1.0f;
    /**
     * Scale for the QR panel: the zoom ratio in full screen and 80% of it otherwise.
     */
    private float mQRRatio = 1.0f;
    /**
     * Starts at 0, becomes 2 on hide and 1 when show takes the QR branch; the literals 1 and 2
     * used in the code must match STATE_SHOWN and STATE_HIDEN.
     */
    private int mState;
    /**
     * Chooses between setBackground (API 16) and setBackgroundDrawable, and between removeRule
     * (API 17) and clearing a rule with anchor 0.
     */
    private int mSdkInt = Build.VERSION.SDK_INT;
    private OnLoadQRListener mOnQRLoadListener = new OnLoadQRListener() {
        @Override
        public void onSuccess(AdItem adItem, Bitmap bitmap) {
            if (LogUtils.mIsDebug) {
                LogUtils.d("ContentValues", "onSuccess bitmap=" + bitmap + ", mState=" + QRContent.this.mState + ", mAdItem=" + QRContent.this.mAdItem + ", item=" + adItem);
            }
            // Every check must hold: a bitmap that arrives before show (state is 2 after
            // setAdItem's hide), after hide, or for a replaced item is dropped rather than
            // deferred, and isNeedQR is required here although enableShowQR does not test it.
            if (bitmap != null && QRContent.this.mState == 1 && QRContent.this.mAdItem != null && QRContent.this.mAdItem == adItem && adItem.isNeedQR()) {
                QRContent.this.initQRParams(bitmap);
                QRContent.this.showQR();
            }
        }
    };

    public QRContent(Context context, ViewGroup viewGroup, IAdProfile iAdProfile) {
        this.mContext = context;
        this.mRootview = viewGroup;
    }

    /**
     * Builds the panel and the guide container together, once, on the first item that allows
     * either; hide and switchScreen rely on both existing whenever the panel does.
     */
    private void init() {
        if (enableShowQR() || enableShowMulti()) {
            if (this.mQRPanel == null) {
                this.mQRPanel = new QRPanel(this.mContext);
                RelativeLayout.LayoutParams panelParams = new RelativeLayout.LayoutParams(-2, -2);
                this.mQRPanel.setId(ViewIDParams.QRAD_ID.get());
                ViewPositionManager.getInstance();
                // Inserting at the index for its ID keeps the container's children sorted by ID;
                // -1 (null parent or an ID equal to the last child's) is clamped to 0 so the view
                // goes first.
                int position = ViewPositionManager.getPosition(this.mRootview, ViewIDParams.QRAD_ID.get());
                if (position < 0) {
                    position = 0;
                }
                this.mRootview.addView(this.mQRPanel, position, panelParams);
                // Starts gone; showQR makes it visible once a bitmap has been applied.
                this.mQRPanel.setVisibility(8);
                this.mStartMultiAd = new RelativeLayout(this.mContext);
                RelativeLayout.LayoutParams multiAdParams = new RelativeLayout.LayoutParams(AdResourceUtils.getDemins(this.mContext, R.dimen.startmultiadWidth), AdResourceUtils.getDemins(this.mContext, R.dimen.startmultiadHeight));
                multiAdParams.bottomMargin = AdResourceUtils.getDemins(this.mContext, R.dimen.startmultiadBotMargin);
                this.mStartMultiAd.setBackgroundColor(Color.parseColor("#00000000"));
                // Gravity 80 is Gravity.BOTTOM, so the picture and caption sit at the container's
                // bottom.
                this.mStartMultiAd.setGravity(80);
                this.mStartMultiAd.setVisibility(8);
                this.mStartMultiAd.setId(ViewIDParams.MULTIAD_ID.get());
                ViewPositionManager.getInstance();
                int multiPosition = ViewPositionManager.getPosition(this.mRootview, ViewIDParams.MULTIAD_ID.get());
                if (LogUtils.mIsDebug) {
                    LogUtils.d("ContentValues", "multiposition:" + multiPosition);
                }
                if (multiPosition < 0) {
                    multiPosition = 0;
                }
                this.mRootview.addView(this.mStartMultiAd, multiPosition, multiAdParams);
                this.mGuidePic = new ImageView(this.mContext);
                RelativeLayout.LayoutParams guideParams = new RelativeLayout.LayoutParams(AdResourceUtils.getDemins(this.mContext, R.dimen.startmultiadGuideWidth), AdResourceUtils.getDemins(this.mContext, R.dimen.startmultiadGuideHeight));
                // Rule 14 centers the picture horizontally in the container.
                guideParams.addRule(14);
                if (this.mSdkInt < 16) {
                    this.mGuidePic.setBackgroundDrawable(AdResourceUtils.getDrawable(this.mContext, R.drawable.multiAdGuide));
                } else {
                    this.mGuidePic.setBackground(AdResourceUtils.getDrawable(this.mContext, R.drawable.multiAdGuide));
                }
                this.mGuidePic.setScaleType(ImageView.ScaleType.CENTER_CROP);
                this.mGuidePic.setId(GUIDE_ID.getAndIncrement());
                this.mStartMultiAd.addView(this.mGuidePic, guideParams);
                this.mStartMultiAdText = new TextView(this.mContext);
                RelativeLayout.LayoutParams textParams = new RelativeLayout.LayoutParams(AdResourceUtils.getDemins(this.mContext, R.dimen.startmultiadTxtWidth), AdResourceUtils.getDemins(this.mContext, R.dimen.startmultiadTxtHeight));
                // Rule 3 places the caption below the guide picture, which is why the picture
                // needs a distinct ID.
                textParams.addRule(3, this.mGuidePic.getId());
                textParams.addRule(14);
                textParams.topMargin = AdResourceUtils.getDemins(this.mContext, R.dimen.startmultiadTxtTopMargin);
                if (this.mSdkInt < 16) {
                    this.mStartMultiAdText.setBackgroundDrawable(AdResourceUtils.getDrawable(this.mContext, R.drawable.multiAdTextBg));
                } else {
                    this.mStartMultiAdText.setBackground(AdResourceUtils.getDrawable(this.mContext, R.drawable.multiAdTextBg));
                }
                // Unit 0 is pixels, so the resource dimension is used unchanged.
                this.mStartMultiAdText.setTextSize(0, AdResourceUtils.getDemins(this.mContext, R.dimen.startmultiadTxtSize));
                this.mStartMultiAdText.setTextColor(Color.parseColor("#f1f1f1"));
                String text = this.mContext.getResources().getString(R.string.multiAdTextDesc);
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
                // Colors characters 2 through 6 (end index 7 is exclusive) with flag 34,
                // exclusive-inclusive; setSpan throws if the caption string is shorter than 7
                // characters.
                spannableStringBuilder.setSpan(new ForegroundColorSpan(this.mContext.getResources().getColor(R.color.adMultiTextDesc)), 2, 7, 34);
                this.mStartMultiAdText.setText(spannableStringBuilder);
                this.mStartMultiAd.addView(this.mStartMultiAdText, textParams);
            }
        }
    }

    @Override
    public void setAdItem(AdItem adItem) {
        // hide sets state 2 and drops the old item first, so a pending bitmap for the old item
        // fails the listener's checks.
        hide();
        this.mAdItem = adItem;
        if (enableShowQR()) {
            // The load starts before init builds the panel; if its bitmap arrives before show sets
            // state 1, it is dropped.
            fillAdInfo();
        }
        init();
    }

    @Override
    public void show() {
        if (this.mAdItem != null) {
            if (enableShowMulti()) {
                // Placement is reapplied before revealing because this item's tip position and the
                // current zoom may differ from the last layout.
                resetMultiSize();
                showMultiAd();
            } else if (enableShowQR()) {
                // For QR, show only arms the state and prepares the panel; it becomes visible when
                // onSuccess delivers a matching bitmap.
                this.mState = 1;
                this.mQRPanel.init();
            }
        }
    }

    public void invisible() {
    }

    @Override
    public void setInvisible() {
    }

    @Override
    public void hide() {
        // The guide container is created together with the panel, so this one null check covers
        // both views.
        if (this.mQRPanel != null) {
            this.mQRPanel.setVisibility(8);
            this.mStartMultiAd.setVisibility(8);
            this.mQRPanel.clear();
        }
        this.mState = 2;
        this.mAdItem = null;
    }

    private void showQR() {
        if (this.mQRPanel != null) {
            this.mQRPanel.setVisibility(0);
        }
    }

    private void showMultiAd() {
        if (this.mStartMultiAd != null) {
            this.mStartMultiAd.setVisibility(0);
        }
    }

    private boolean enableShowQR() {
        // Excluding push-mobile items makes this and enableShowMulti mutually exclusive, so show
        // and switchScreen pick exactly one branch.
        if (this.mAdItem == null || this.mAdItem.isNeedPushMobileTip() || this.mAdItem.getQRItem() == null) {
            return false;
        }
        return true;
    }

    private boolean enableShowMulti() {
        if (this.mAdItem == null || !this.mAdItem.isNeedPushMobileTip()) {
            return false;
        }
        return true;
    }

    private void fillAdInfo() {
        String url = this.mAdItem.getQRItem().getUrl();
        // An empty URL skips the load, so no QR panel appears for that item.
        if (!StringUtils.isEmpty(url)) {
            if (LogUtils.mIsDebug) {
                LogUtils.d("ContentValues", "setStartAdInfo getUrl=" + url);
            }
            PlayerAdUiUtils.startQRImageAsync(this.mAdItem.getQRItem().getUrl(), this.mOnQRLoadListener, this.mAdItem);
        }
    }

    private void resetMultiSize() {
        int pushMobileTipPosition = this.mAdItem.getPushMobileTipPosition();
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.mStartMultiAd.getLayoutParams();
        if (LogUtils.mIsDebug) {
            LogUtils.d("ContentValues", "resetMultiSize:" + pushMobileTipPosition);
        }
        // Position 1 anchors the guide bottom-left; any other value anchors it bottom-right.
        if (pushMobileTipPosition == 1) {
            // The opposite side's rule is cleared first, since the params are reused and may still
            // carry it from an earlier item.
            if (this.mSdkInt >= 17) {
                layoutParams.removeRule(11);
            } else {
                layoutParams.addRule(11, 0);
            }
            layoutParams.addRule(9);
            layoutParams.addRule(12);
            // Each dimension is multiplied by mRatio and truncated, e.g. a 201-pixel width at
            // ratio 0.5 becomes 100.
            AdZoomUtils.updateViewSize(this.mStartMultiAd, (int) (AdResourceUtils.getDemins(this.mContext, R.dimen.startmultiadWidth) * this.mRatio), (int) (AdResourceUtils.getDemins(this.mContext, R.dimen.startmultiadHeight) * this.mRatio), (int) (AdResourceUtils.getDemins(this.mContext, R.dimen.startadMargin) * this.mRatio), -1, -1, (int) (AdResourceUtils.getDemins(this.mContext, R.dimen.startmultiadBotMargin) * this.mRatio), -1);
        } else {
            if (this.mSdkInt >= 17) {
                layoutParams.removeRule(9);
            } else {
                layoutParams.addRule(9, 0);
            }
            layoutParams.addRule(11);
            layoutParams.addRule(12);
            AdZoomUtils.updateViewSize(this.mStartMultiAd, (int) (AdResourceUtils.getDemins(this.mContext, R.dimen.startmultiadWidth) * this.mRatio), (int) (AdResourceUtils.getDemins(this.mContext, R.dimen.startmultiadHeight) * this.mRatio), -1, -1, (int) (AdResourceUtils.getDemins(this.mContext, R.dimen.startadMargin) * this.mRatio), (int) (AdResourceUtils.getDemins(this.mContext, R.dimen.startmultiadBotMargin) * this.mRatio), -1);
        }
        AdZoomUtils.updateViewSize(this.mGuidePic, (int) (AdResourceUtils.getDemins(this.mContext, R.dimen.startmultiadGuideWidth) * this.mRatio), (int) (AdResourceUtils.getDemins(this.mContext, R.dimen.startmultiadGuideHeight) * this.mRatio), -1, -1, -1, -1, -1);
        AdZoomUtils.updateViewSize(this.mStartMultiAdText, (int) (AdResourceUtils.getDemins(this.mContext, R.dimen.startmultiadTxtWidth) * this.mRatio), (int) (AdResourceUtils.getDemins(this.mContext, R.dimen.startmultiadTxtHeight) * this.mRatio), -1, (int) (this.mRatio * AdResourceUtils.getDemins(this.mContext, R.dimen.startmultiadTxtTopMargin)), -1, -1, (int) (AdResourceUtils.getDemins(this.mContext, R.dimen.startmultiadTxtSize) * this.mRatio));
    }

    private void initQRParams(Bitmap bitmap) {
        if (this.mAdItem != null && this.mAdItem.getQRItem() != null) {
            // The panel is sized and placed with mQRRatio before its title, QR image, description
            // and divider parameters are set from unscaled dimensions.
            this.mQRPanel.resetSize(this.mQRRatio);
            resetPanelSize();
            // Alpha CC (204 of 255) makes the panel background about 80% opaque.
            this.mQRPanel.setBackgroundColor(Color.parseColor("#CC222222"));
            QRContentParams titleParams = new QRContentParams();
            titleParams.setTextSize(AdResourceUtils.getDemins(this.mContext, R.dimen.dimen18dp)).setTxtColor(Color.parseColor("#f8f8f8")).setHeight(AdResourceUtils.getDemins(this.mContext, R.dimen.dimen18dp)).setWidth(AdResourceUtils.getDemins(this.mContext, R.dimen.dimen110dp)).setTopMargin(AdResourceUtils.getDemins(this.mContext, R.dimen.dimen10dp)).setLeftMargin(AdResourceUtils.getDemins(this.mContext, R.dimen.dimen20dp));
            this.mQRPanel.setTitleParams(titleParams);
            this.mQRPanel.setTitle(this.mAdItem.getQRItem().getTitle());
            QRContentParams qrParams = new QRContentParams();
            qrParams.setLeftMargin(AdResourceUtils.getDemins(this.mContext, R.dimen.dimen7dp)).setTopMargin(AdResourceUtils.getDemins(this.mContext, R.dimen.dimen45dp)).setWidth(AdResourceUtils.getDemins(this.mContext, R.dimen.dimen140dp)).setHeight(AdResourceUtils.getDemins(this.mContext, R.dimen.dimen140dp)).setPaddingBottom(AdResourceUtils.getDemins(this.mContext, R.dimen.dimen8dp)).setPaddingLeft(AdResourceUtils.getDemins(this.mContext, R.dimen.dimen8dp)).setPaddingRight(AdResourceUtils.getDemins(this.mContext, R.dimen.dimen8dp)).setPaddingTop(AdResourceUtils.getDemins(this.mContext, R.dimen.dimen8dp)).setBackgroundColor(Color.parseColor("#FFFFFF"));
            this.mQRPanel.setQRParams(qrParams);
            this.mQRPanel.setBitmap(bitmap);
            QRContentParams descriptionParams = new QRContentParams();
            descriptionParams.setLeftMargin(AdResourceUtils.getDemins(this.mContext, R.dimen.dimen7dp)).setTopMargin(AdResourceUtils.getDemins(this.mContext, R.dimen.dimen193dp)).setHeight(AdResourceUtils.getDemins(this.mContext, R.dimen.dimen29dp)).setWidth(AdResourceUtils.getDemins(this.mContext, R.dimen.dimen140dp)).setTextSize(AdResourceUtils.getDemins(this.mContext, R.dimen.dimen12dp)).setTxtColor(Color.parseColor("#b2b2b2"));
            this.mQRPanel.setDescriptionParams(descriptionParams);
            this.mQRPanel.setDescription(this.mAdItem.getQRItem().getContent());
            QRContentParams lineParams = new QRContentParams();
            lineParams.setLeftMargin(AdResourceUtils.getDemins(this.mContext, R.dimen.dimen7dp)).setHeight(AdResourceUtils.getDemins(this.mContext, R.dimen.dimen1dp)).setWidth(AdResourceUtils.getDemins(this.mContext, R.dimen.dimen140dp)).setTopMargin(AdResourceUtils.getDemins(this.mContext, R.dimen.dimen34dp));
            this.mQRPanel.setLineParams(lineParams);
        }
    }

    @Override
    public void switchScreen(boolean isFullScreen, float zoomRatio) {
        this.mRatio = zoomRatio;
        if (isFullScreen) {
            this.mQRRatio = zoomRatio;
        } else {
            // Example: zoomRatio 1.5 outside full screen gives a panel ratio of 1.2 while the
            // guide keeps 1.5.
            this.mQRRatio = (float) (zoomRatio * 0.8);
        }
        // With no item nothing is relaid out; the stored ratios take effect on the next show or
        // delivered bitmap.
        if (this.mAdItem != null) {
            if (enableShowMulti()) {
                resetMultiSize();
            } else if (enableShowQR()) {
                this.mQRPanel.resetSize(this.mQRRatio);
                resetPanelSize();
            }
        }
    }

    @Override
    public void setAdStateChangeListener(OnAdStateChangeListener onAdStateChangeListener) {
    }

    private void resetPanelSize() {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.mQRPanel.getLayoutParams();
        // Position 1 anchors the panel bottom-left with a left margin; any other value anchors it
        // bottom-right with a right margin.
        if (this.mAdItem.getQRItem().getPosition() == 1) {
            if (this.mSdkInt >= 17) {
                layoutParams.removeRule(11);
            } else {
                layoutParams.addRule(11, 0);
            }
            layoutParams.addRule(9);
            layoutParams.addRule(12);
            layoutParams.leftMargin = (int) (AdResourceUtils.getDemins(this.mContext, R.dimen.startadMargin) * this.mQRRatio);
        } else {
            if (this.mSdkInt >= 17) {
                layoutParams.removeRule(9);
            } else {
                layoutParams.addRule(9, 0);
            }
            layoutParams.addRule(11);
            layoutParams.addRule(12);
            layoutParams.rightMargin = (int) (AdResourceUtils.getDemins(this.mContext, R.dimen.startadMargin) * this.mQRRatio);
        }
        // Example: if the 232dp and 154dp dimensions resolve to 232 and 154 pixels, a ratio of 0.8
        // gives 185 by 123 pixels after truncation.
        layoutParams.height = (int) (AdResourceUtils.getDemins(this.mContext, R.dimen.dimen232dp) * this.mQRRatio);
        layoutParams.width = (int) (AdResourceUtils.getDemins(this.mContext, R.dimen.dimen154dp) * this.mQRRatio);
        layoutParams.bottomMargin = (int) (AdResourceUtils.getDemins(this.mContext, R.dimen.startadMarginBottom) * this.mQRRatio);
        // Setting the mutated params back makes the view request a new layout.
        this.mQRPanel.setLayoutParams(layoutParams);
    }
}
