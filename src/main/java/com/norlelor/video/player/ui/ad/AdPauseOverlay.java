/*
 * Builds and runs a video player's pause-time ad overlay in code: a framed image for ads without a
 * QR code, or a combined panel of ad image plus a QR card with title and description, with a hint
 * line below either. Views are created on the first setAdData, sized from the style values plus
 * background paddings, rescaled by switchScreen's ratio and narrowed by half in 3D mode. Images
 * load asynchronously and are put on screen only if show() has set the shown state and the URL
 * still matches; hide() clears state, bitmaps and visibility. Listener callbacks and pingbacks
 * report loading, showing, hiding and errors.
 */
package com.norlelor.video.player.ui.ad;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextUtils.TruncateAt;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norlelor.imageprovider.ImageProviderApi;
import com.norlelor.imageprovider.base.IImageCallback;
import com.norlelor.imageprovider.base.ImageRequest;
import com.norlelor.playercore.R;
import com.norlelor.sdk.player.AdItem;
import com.norlelor.sdk.player.UniPlayerSdk;
import com.norlelor.sdk.utils.StringUtils;
import com.norlelor.video.lib.framework.core.pingback.PingBack;
import com.norlelor.video.lib.framework.core.utils.LogUtils;
import com.norlelor.video.lib.share.pingback.PingBackParams;
import com.norlelor.video.player.ui.IAdProfile;
import com.norlelor.video.player.ui.OnAdStateChangeListener;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * this layer show AD info
 *
 */
public class AdPauseOverlay extends RelativeLayout implements ThreeDimensionalParams
{
    private final static String TAG_S = "Player/UI/AdPauseOverlay";
    /**
     * Gets the instance hash appended so log lines from several overlays can be told apart; only
     * the four-argument constructor sets it.
     */
    private String TAG;

    private AdItem mAdItem;
    /**
     * Zoom factor stored by switchScreen and applied by updateOverlay and adjustTipPosition to
     * every base size; the default 1 leaves base sizes untouched.
     */
    private float mRatio = 1;
    //paddings for PauseAd
    private int mPauseAdParamsLeftwidth;
    /**
     * Base, unscaled outer sizes of the three framed views, each the style's image or panel size
     * plus its background's padding. They are computed once in the init methods and reused by
     * updateOverlay for every rescale.
     */
    private int mPauseAdParamsLeftheight;
    private int mPauseAdParamsWithoutQRWidth;
    private int mPauseAdParamsWithoutQRHeight;
    private int mPauseAdParamsRightwidth;
    private int mPauseAdParamsRightheight;

    /**
     * Left and top padding of the left QR-panel background; they place the ad tag inside that
     * frame and are rescaled along with it.
     */
    private int mLeftPaddingLeft;
    private int mLeftPaddingTop;

    private ImageView mImgPauseAd;
    private ImageView mPauseAdWithoutQRImg;
    private ImageView mQRPauseAd;
    private FrameLayout mPauseAdWithoutQR;
    private RelativeLayout mPauseAdPanel;
    private RelativeLayout mPauseAdRightPanel;
    private TextView mPauseAdTitle;
    private TextView mPauseAdDes;
    private TextView mTagTxt;
    private TextView mTagTxtQR;
    private boolean mIsFullScreen;
    private Context mContext;
    /**
     * Set after the first non-null setAdData builds the views; updateOverlay, hide and
     * isOverlayShown check it because until then the view fields are null.
     */
    private boolean mInitized;
    /**
     * Shared counters hand out view ids; getAndIncrement gives each overlay instance distinct ids,
     * which the RIGHT_OF and BELOW rules and the tip anchor refer to.
     */
    private static final AtomicInteger IMG_PAUSEAD_ID = new AtomicInteger(38043);
    private static final AtomicInteger QRPAUSEAD_ID = new AtomicInteger(38044);
    private static final AtomicInteger PAUSEAD_TITLE_ID = new AtomicInteger(38045);
    private static final AtomicInteger DIVIDE_ID = new AtomicInteger(38046);
    private static final AtomicInteger ADPANEL_ID = new AtomicInteger(38047);
    private static final AtomicInteger ADPANELQR_ID = new AtomicInteger(38042);

    private IAdProfile mAdProfile;
    private OnAdStateChangeListener mAdStateChangeListener;
    /**
     * URL the current ad's image must match; a finished load is displayed only while mUrl is still
     * the same String object as the loaded request's URL.
     */
    private String mUrl;
    private boolean mIs3D;
    /**
     * mState starts at 0, which is neither constant, so a freshly built overlay does not display a
     * loaded image until show() is called.
     */
    private static int STATE_SHOWN = 1;
    private static int STATE_HIDEN = 2;
    private int mState;
    /**
     * Gate read by showAdView: when false, a loaded image is still set into its view, but no
     * panel, tip or overlay visibility changes and no show pingback or onAdShow is sent.
     */
    private boolean mEnable = true;
    private AdUIStyle mAdUiStyle;
    private TextView mPauseAdMannerTip;
    int mSdkInt = Build.VERSION.SDK_INT;

    /**
     * Starts with a null listener so the field is non-null and changeVisibility has a notifier to
     * call before setOnOverlayVisibilityChangedListener is used.
     */
    private OverlayVisibilityNotifier mOverlayVisibilityNotifier = new OverlayVisibilityNotifier(null);

    public AdPauseOverlay(Context context)
    {
        super(context);
    }

    /**
     * The context, style, profile and TAG fields are set only here; the other constructors leave
     * them null, and initView reads all of them. isPhone is not stored.
     */
    public AdPauseOverlay(Context context, boolean isPhone, AdUIStyle adUiStyle, IAdProfile adProfile)
    {
        this(context);
        TAG = TAG_S + "@" + Integer.toHexString(hashCode());

        mContext = context;
        mAdUiStyle = adUiStyle;
        mAdProfile = adProfile;
    }

    /**
     * Builds the non-QR panel, the QR panel and the tip, adding each to this layout in that order,
     * then keeps the whole overlay GONE until showAdView makes it visible. Every init step reads
     * mIs3D once, so the 3D flag must be set before the first setAdData.
     */
    private void initView()
    {
        if (LogUtils.mIsDebug)
        {
            LogUtils.d(TAG, "initView()");
        }

        initPauseWithoutQr();

        initPauseWithQr();
        
        initTip();
        setVisibility(GONE);
    }

    public AdPauseOverlay(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public AdPauseOverlay(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }

    /**
     * Creates the framed image panel for ads without a QR code. Its size is the style image size
     * plus the padding of its background, e.g. padding 12 left and 12 right with a 400-px image
     * gives 424 wide, or 212 in 3D. The tag label sits in the top-left corner over the image.
     */
    private void initPauseWithoutQr()
    {
        mPauseAdWithoutQR = new FrameLayout(mContext);
        // View.setBackground exists only from API 16, so older devices use the deprecated
        // setBackgroundDrawable; the same split repeats for every background below.
        if(mSdkInt<16)
        {
            mPauseAdWithoutQR.setBackgroundDrawable(getDrawable(com.norlelor.playercore.R.drawable.bgPauseAd));
        }
        else
        {
            mPauseAdWithoutQR.setBackground(getDrawable(com.norlelor.playercore.R.drawable.bgPauseAd));
        }
        
        // The drawable is loaded again just to read its padding; getBgDrawablePaddings returns an
        // empty Rect for a null drawable, and the frame is then sized to the bare image.
        Rect bgDrawablePaddings = getBgDrawablePaddings(getDrawable(com.norlelor.playercore.R.drawable.bgPauseAd));
        
        int paddingbottom = bgDrawablePaddings.bottom;
        int paddingtop = bgDrawablePaddings.top;
        int paddingleft = bgDrawablePaddings.left;
        int paddingright = bgDrawablePaddings.right;
        
        mPauseAdParamsWithoutQRHeight = paddingbottom + mAdUiStyle.getPauseAdImgHeight() + paddingtop;
        mPauseAdParamsWithoutQRWidth = paddingright + paddingleft + mAdUiStyle.getPauseAdImgWidth();
        int pauseAdMargintop = mAdUiStyle.getPauseAdMargintop();
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(mPauseAdParamsWithoutQRWidth,
                    mPauseAdParamsWithoutQRHeight);
        // In 3D the width is halved while the height is kept; the tag text gets a matching 0.5
        // horizontal text scale further down.
        if (mIs3D)
        {
            layoutParams.width = mPauseAdParamsWithoutQRWidth / 2;
        } else {
            layoutParams.width = mPauseAdParamsWithoutQRWidth;
        }
        
        layoutParams.addRule(CENTER_HORIZONTAL);
        layoutParams.topMargin = pauseAdMargintop;
        // This id is what adjustTipPosition uses to place the tip BELOW the non-QR panel.
        mPauseAdWithoutQR.setId(ADPANEL_ID.getAndIncrement());
        mPauseAdWithoutQR.setLayoutParams(layoutParams);
        mPauseAdWithoutQR.setVisibility(GONE);
        
        mPauseAdWithoutQRImg = new ImageView(mContext);
        // FIT_XY stretches the bitmap to the frame whatever its aspect ratio; the frame's padding,
        // taken from its background, keeps the MATCH_PARENT image inside the border.
        FrameLayout.LayoutParams imglayoutParams = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        mPauseAdWithoutQRImg.setScaleType(ScaleType.FIT_XY);
        mPauseAdWithoutQR.addView(mPauseAdWithoutQRImg, imglayoutParams);
        
        mTagTxt = new TextView(mContext);
        // The tag's size is a fixed dimension here; updateOverlay later replaces size and text
        // size with scaled values through updateViewSizeF, because this view carries FrameLayout
        // params.
        FrameLayout.LayoutParams tagLayoutParams = new FrameLayout.LayoutParams(
                         getDemins(R.dimen.pauseTagTxtWidth), getDemins(R.dimen.pauseTagTxtHeight));
        tagLayoutParams.gravity = Gravity.TOP | Gravity.LEFT;
        mTagTxt.setBackgroundColor(Color.parseColor("#cc000000"));
        mTagTxt.setText(mContext.getResources().getString(R.string.adTagText));
        mTagTxt.setTextSize(TypedValue.COMPLEX_UNIT_PX, getDemins(R.dimen.pauseTagTxtSize));
        mTagTxt.setGravity(Gravity.CENTER);
        mTagTxt.setTextColor(Color.parseColor("#F1F1F1"));
        mPauseAdWithoutQR.addView(mTagTxt, tagLayoutParams);
        
        if (mIs3D)
        {
            mTagTxt.setTextScaleX(0.5f);
        }
        addView(mPauseAdWithoutQR);
    }

    /**
     * Creates the QR variant: a left image framed by its own background and, RIGHT_OF it, a right
     * panel holding the QR image, a single-line title, a divider and a two-line description. Here
     * the tag is a RelativeLayout sibling of the left image, so it is positioned with margins
     * equal to the left frame's padding rather than by FrameLayout gravity.
     */
    private void initPauseWithQr()
    {
        mPauseAdPanel = new RelativeLayout(mContext);
        mPauseAdPanel.setVisibility(GONE);
        
        mImgPauseAd = new ImageView(mContext);
        if(mSdkInt<16)
        {
            mImgPauseAd.setBackgroundDrawable(getDrawable(com.norlelor.playercore.R.drawable.bgPauseadLeft));
        }
        else
        {
            mImgPauseAd.setBackground(getDrawable(com.norlelor.playercore.R.drawable.bgPauseadLeft));
        }
        
        Rect bgDrawablePaddings = getBgDrawablePaddings(getDrawable(com.norlelor.playercore.R.drawable.bgPauseadLeft));
        
        int paddingbottom = bgDrawablePaddings.bottom;
        // Kept in fields because updateOverlay rescales the tag's margins from them.
        mLeftPaddingTop = bgDrawablePaddings.top;
        mLeftPaddingLeft = bgDrawablePaddings.left;
        int paddingright = bgDrawablePaddings.right;
        
        mPauseAdParamsLeftwidth = mLeftPaddingLeft + paddingright + mAdUiStyle.getPauseAdImgWidth();
        mPauseAdParamsLeftheight =  paddingbottom + mAdUiStyle.getPauseAdImgHeight() + mLeftPaddingTop;
        
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                mPauseAdParamsLeftwidth, mPauseAdParamsLeftheight);
        
        if (mIs3D) {
            layoutParams.width = mPauseAdParamsLeftwidth / 2;
        } else {
            layoutParams.width = mPauseAdParamsLeftwidth;
        }
        
        mImgPauseAd.setLayoutParams(layoutParams);
        mImgPauseAd.setScaleType(ScaleType.FIT_XY);
        mImgPauseAd.setId(IMG_PAUSEAD_ID.getAndIncrement());
        mPauseAdPanel.addView(mImgPauseAd);
        
        mTagTxtQR = new TextView(mContext);
        RelativeLayout.LayoutParams tagQrLayoutParams = new RelativeLayout.LayoutParams(
                         getDemins(R.dimen.pauseTagTxtWidth), getDemins(R.dimen.pauseTagTxtHeight));
        tagQrLayoutParams.leftMargin = mLeftPaddingLeft;
        tagQrLayoutParams.topMargin = mLeftPaddingTop;
        mTagTxtQR.setBackgroundColor(Color.parseColor("#CC000000"));
        mTagTxtQR.setText(mContext.getResources().getString(R.string.adTagText));
        mTagTxtQR.setTextSize(TypedValue.COMPLEX_UNIT_PX, getDemins(R.dimen.pauseTagTxtSize));
        mTagTxtQR.setGravity(Gravity.CENTER);
        mTagTxtQR.setTextColor(Color.parseColor("#F1F1F1"));
        mPauseAdPanel.addView(mTagTxtQR, tagQrLayoutParams);
        
        mPauseAdRightPanel = new RelativeLayout(mContext);
        if(mSdkInt<16)
        {
            mPauseAdRightPanel.setBackgroundDrawable(getDrawable(com.norlelor.playercore.R.drawable.bgPauseadRight));
        }
        else
        {
            mPauseAdRightPanel.setBackground(getDrawable(com.norlelor.playercore.R.drawable.bgPauseadRight));
        }
        
        bgDrawablePaddings = getBgDrawablePaddings(getDrawable(com.norlelor.playercore.R.drawable.bgPauseadRight));
        
        paddingbottom = bgDrawablePaddings.bottom;
        int paddingtop = bgDrawablePaddings.top;
        int paddingleft = bgDrawablePaddings.left;
        paddingright = bgDrawablePaddings.right;
        
        // Width comes from the style's right-panel width, height from the same image height as the
        // left frame, each plus this background's padding.
        mPauseAdParamsRightwidth = paddingright + paddingleft + mAdUiStyle.getPauseAdRightWidth();
        mPauseAdParamsRightheight = paddingbottom + mAdUiStyle.getPauseAdImgHeight() + paddingtop;
        
        RelativeLayout.LayoutParams layoutRightParams = new RelativeLayout.LayoutParams(
                mPauseAdParamsRightwidth, mPauseAdParamsRightheight);
        
        if (mIs3D) {
            layoutRightParams.width = mPauseAdParamsRightwidth / 2;
        } else {
            layoutRightParams.width = mPauseAdParamsRightwidth;
        }
        
        // The right panel has its own top margin while the left image has none, so its top sits
        // that far below the top of the left image.
        layoutRightParams.topMargin = getDemins(R.dimen.pauseRightTopMargin);
        layoutRightParams.addRule(RelativeLayout.RIGHT_OF, mImgPauseAd.getId());
        mPauseAdRightPanel.setLayoutParams(layoutRightParams);
        mPauseAdPanel.addView(mPauseAdRightPanel); 
        
        mQRPauseAd = new ImageView(mContext);
        RelativeLayout.LayoutParams layoutQrParams = new RelativeLayout.LayoutParams(
                getDemins(R.dimen.pauseQrWidth), getDemins(R.dimen.pauseQrHeight));
        
        layoutQrParams.leftMargin = getDemins(R.dimen.pauseQrLeftMargin);
        layoutQrParams.rightMargin = getDemins(R.dimen.pauseQrRightMargin);
        layoutQrParams.topMargin = getDemins(R.dimen.pauseQrTopMargin);

        mQRPauseAd.setBackgroundColor(Color.parseColor("#FFFFFF"));
        mQRPauseAd.setScaleType(ScaleType.FIT_XY);
        mQRPauseAd.setId(QRPAUSEAD_ID.getAndIncrement());
        mPauseAdRightPanel.addView(mQRPauseAd, layoutQrParams);
        
        mPauseAdTitle = new TextView(mContext);
        RelativeLayout.LayoutParams layoutTitleParams = new RelativeLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // Vertical chain inside the right panel: title BELOW the QR image, divider BELOW the
        // title, description BELOW the divider; each rule reads the previous view's id, so that id
        // must already be set.
        layoutTitleParams.addRule(RelativeLayout.BELOW, mQRPauseAd.getId());
        layoutTitleParams.leftMargin = getDemins(R.dimen.pauseAdtitleLeftMargin);
        layoutTitleParams.rightMargin = getDemins(R.dimen.pauseAdtitleRightMargin);
        layoutTitleParams.topMargin = getDemins(R.dimen.pauseAdtitleTopMargin);
        mPauseAdTitle.setEllipsize(TruncateAt.END);
        mPauseAdTitle.setGravity(Gravity.CENTER_HORIZONTAL);
        mPauseAdTitle.setSingleLine(true);
        mPauseAdTitle.setTextColor(Color.parseColor("#F1F1F1"));
        mPauseAdTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getDemins(R.dimen.pauseAdtitleSize));
        mPauseAdTitle.setId(PAUSEAD_TITLE_ID.getAndIncrement());
        mPauseAdRightPanel.addView(mPauseAdTitle, layoutTitleParams);
        
        View view = new View(mContext);
        RelativeLayout.LayoutParams layoutDivideParams = new RelativeLayout.LayoutParams(
                getDemins(R.dimen.pauseAddivideWidth), getDemins(R.dimen.dimen1dp));
        layoutDivideParams.leftMargin = getDemins(R.dimen.pauseAddivideLeftMargin);
        layoutDivideParams.rightMargin = getDemins(R.dimen.pauseAddivideRightMargin);
        layoutDivideParams.topMargin = getDemins(R.dimen.pauseAddivideTopMargin);
        layoutDivideParams.addRule(RelativeLayout.BELOW, mPauseAdTitle.getId());
        if(mSdkInt < 16)
        {
            view.setBackgroundDrawable(getDrawable(com.norlelor.playercore.R.drawable.qrDivideLine));
        }
        else
        {
            view.setBackground(getDrawable(com.norlelor.playercore.R.drawable.qrDivideLine));
        }
        view.setId(DIVIDE_ID.getAndIncrement());
        mPauseAdRightPanel.addView(view, layoutDivideParams);
        
        mPauseAdDes = new TextView(mContext);
        RelativeLayout.LayoutParams layoutDesParams = new RelativeLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        layoutDesParams.addRule(RelativeLayout.BELOW, view.getId());
        layoutDesParams.leftMargin = getDemins(R.dimen.pauseAddesLeftMargin);
        layoutDesParams.rightMargin = getDemins(R.dimen.pauseAddesRightMargin);
        layoutDesParams.topMargin = getDemins(R.dimen.pauseAddesTopMargin);
        mPauseAdDes.setEllipsize(TruncateAt.END);
        mPauseAdDes.setGravity(Gravity.FILL_HORIZONTAL);
        mPauseAdDes.setIncludeFontPadding(false);
        // The description may wrap to two lines before being cut with an ellipsis, whereas the
        // title is limited to one line.
        mPauseAdDes.setMaxLines(2);
        mPauseAdDes.setTextColor(Color.parseColor("#A5A5A5"));
        mPauseAdDes.setTextSize(TypedValue.COMPLEX_UNIT_PX, getDemins(R.dimen.pauseAddesSize));
        mPauseAdRightPanel.addView(mPauseAdDes, layoutDesParams);
        
        // The combined panel wraps its two children and is centred horizontally with the same
        // style top margin as the non-QR panel, so either variant appears in the same place.
        RelativeLayout.LayoutParams layoutPanelParams = new RelativeLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutPanelParams.topMargin = mAdUiStyle.getPauseAdMargintop();
        layoutPanelParams.addRule(CENTER_HORIZONTAL);
        mPauseAdPanel.setId(ADPANELQR_ID.getAndIncrement());
        mPauseAdPanel.setLayoutParams(layoutPanelParams);
        addView(mPauseAdPanel);

        // In 3D only the text is squeezed here; the boxes holding it were already narrowed by
        // halving the widths above.
        if (mIs3D) 
        {
            mPauseAdTitle.setTextScaleX(0.5f);
            mPauseAdDes.setTextScaleX(0.5f);
            mTagTxtQR.setTextScaleX(0.5f);
        }
    }

    /* show pause advertisement module */
    public void show()
    {
        if (LogUtils.mIsDebug)
        {
            LogUtils.d(TAG, "showPause()");
        }
        // Only marks the state; nothing becomes visible here. A pending or later image load checks
        // this state on the UI thread and calls showAdView only while it is STATE_SHOWN.
        mState = STATE_SHOWN;
    }

    /* set ad data ,includes image, adItem info*/
    public void setAdData(AdItem adItem)
    {
        if (LogUtils.mIsDebug)
        {
            LogUtils.d(TAG, "setAdData() adItem=" + adItem);
        }

        // A null item is ignored and leaves the previous ad in place. The first non-null item
        // triggers initView. A non-QR ad starts its image load here; a QR ad waits for
        // setQRBitmap.
        if (adItem != null)
        {
            if (!mInitized) {
                initView();
                mInitized = true;
            }

            // Stored before updateOverlay so adjustTipPosition anchors the tip under the panel
            // that matches this ad's QR flag.
            mAdItem = adItem;
            updateOverlay();
            setPauseAdInfo(adItem);
        }
    }

    //update pauseAd layout view position
    private void updateOverlay() {
        // Before the views exist there is nothing to resize; a ratio stored earlier by
        // switchScreen is applied when the first setAdData calls this.
        if (!mInitized) {
            return;
        }

        // Each size is the base size, halved first when in 3D, times mRatio, cast to int, which
        // truncates: a 424-px frame gives 318 at ratio 0.75 and 296 at 0.7 (296.8 truncated).
        // Arguments passed as MATCH_PARENT are not sizes here: the update helpers skip negative
        // values, so those fields keep their current values.
        int width = 0;
        if (mIs3D) {
            width = mPauseAdParamsWithoutQRWidth / 2;
        } else {
            width = mPauseAdParamsWithoutQRWidth;
        }
        updateViewSizeR(mPauseAdWithoutQR,
                (int) (width * mRatio),
                (int) (mPauseAdParamsWithoutQRHeight * mRatio),
                LayoutParams.MATCH_PARENT,
                ((int) (mAdUiStyle.getPauseAdMargintop() * mRatio)),
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);
        
        // The last argument is a text size already scaled by mRatio, so text scales linearly like
        // the frames. For example, 20 px at ratio 0.5 becomes 10 px.
        updateViewSizeF(mTagTxt,
                (int) (getDemins(R.dimen.pauseTagTxtWidth) * mRatio),
                (int) (getDemins(R.dimen.pauseTagTxtHeight) * mRatio),
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT,
                (int) (getDemins(R.dimen.pauseTagTxtSize) * mRatio));

        ///////update pauseAdPanel
        int leftW = 0;
        if (mIs3D) {
            leftW = mPauseAdParamsLeftwidth / 2;
        } else {
            leftW = mPauseAdParamsLeftwidth;
        }
        updateViewSizeR(mImgPauseAd,
                (int) (leftW * mRatio),
                (int) (mPauseAdParamsLeftheight * mRatio),
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);

        // The QR width is halved in 3D before scaling, while its height and margins are only
        // scaled.
        int qrW = 0;
        if (mIs3D) {
            qrW = getDemins(R.dimen.pauseQrWidth) / 2;
        } else {
            qrW = getDemins(R.dimen.pauseQrWidth);
        }
        updateViewSizeR(mQRPauseAd,
                (int) (qrW * mRatio),
                (int) (getDemins(R.dimen.pauseQrHeight) * mRatio),
                (int) (getDemins(R.dimen.pauseQrLeftMargin) * mRatio),
                (int) (getDemins(R.dimen.pauseQrTopMargin) * mRatio),
                (int) (getDemins(R.dimen.pauseQrRightMargin) * mRatio),
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);

        // The tag's margins come from the left frame's padding, scaled, so it keeps its place
        // inside the scaled frame; as a TextView it also gets the scaled text size.
        updateViewSizeR(mTagTxtQR,
                (int) (getDemins(R.dimen.pauseTagTxtWidth) * mRatio),
                (int) (getDemins(R.dimen.pauseTagTxtHeight) * mRatio),
                (int) (mLeftPaddingLeft * mRatio),
                (int) (mLeftPaddingTop * mRatio),
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT,
                (int) (getDemins(R.dimen.pauseTagTxtSize) * mRatio));

        int panelrW = 0;
        if (mIs3D) {
        	panelrW = mPauseAdParamsRightwidth / 2;
        } else {
        	panelrW = mPauseAdParamsRightwidth;
        }
        
        // The height passed here is the scaled left-frame height, not the right-frame height
        // computed at init, so after any rescale both columns get one height.
        updateViewSizeR(mPauseAdRightPanel,
                (int) (panelrW * mRatio),
                (int) (mPauseAdParamsLeftheight * mRatio),
                LayoutParams.MATCH_PARENT,
                ((int) (getDemins(R.dimen.pauseRightTopMargin) * mRatio)),
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);

        // Both dimension arguments are negative, so the title and description keep the
        // MATCH_PARENT width and WRAP_CONTENT height set at init; only margins and text size
        // change.
        updateViewSizeR(mPauseAdTitle,
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT,
                ((int) (getDemins(R.dimen.pauseAdtitleLeftMargin) * mRatio)),
                ((int) (getDemins(R.dimen.pauseAdtitleTopMargin) * mRatio)),
                ((int) (getDemins(R.dimen.pauseAdtitleRightMargin) * mRatio)),
                LayoutParams.MATCH_PARENT,
                ((int) (getDemins(R.dimen.pauseAdtitleSize) * mRatio)));
        
        updateViewSizeR(mPauseAdDes,
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT,
                ((int) (getDemins(R.dimen.pauseAddesLeftMargin) * mRatio)),
                ((int) (getDemins(R.dimen.pauseAddesTopMargin) * mRatio)),
                ((int) (getDemins(R.dimen.pauseAddesRightMargin) * mRatio)),
                LayoutParams.MATCH_PARENT,
                ((int) (getDemins(R.dimen.pauseAddesSize) * mRatio)));
        
        // Runs on every rescale and every new ad, so the tip follows both the ratio and the
        // current QR flag.
        adjustTipPosition();
    }
    
    //set pausead static image info
    private void setPauseAdInfo(AdItem adItem){
        if (LogUtils.mIsDebug)
        {
            LogUtils.d(TAG, "setPauseAdInfo("+adItem+")");
        }
        
        // Reads mAdItem, which setAdData has just set to the same item. The handler comes from the
        // non-QR frame; getHandler returns null while that view is not attached to a window, and
        // then a successful load is dropped.
        mUrl = mAdItem.getImageUrl();
        if(!StringUtils.isEmpty(mUrl) && !mAdItem.isNeedQR())
        {
            updateImageView(mPauseAdWithoutQRImg, mUrl,mPauseAdWithoutQR.getHandler());
            if (LogUtils.mIsDebug)
            {
                LogUtils.d(TAG, "setPauseAdInfo() pasueAd without QR");
            }
        }
    }
    
    /**
     * get new pause ad image, if download success, pause ad will show
     */
    private void updateImageView(final ImageView view, final String url, final Handler uiHandler) {
        // Loads url through the image provider and, on success, posts back to uiHandler to set the
        // bitmap and call showAdView. Listener callbacks bracket the load: onObjLoading before the
        // request, then onObjLoaded or onAdError.
        if (view == null) {
            if (LogUtils.mIsDebug) {
                LogUtils.w(TAG, "updateImageView: ImageView is null");
            }
            return;
        }

        if (TextUtils.isEmpty(url)) {
            if (LogUtils.mIsDebug) {
                LogUtils.w(TAG, "updateImageView: no new logo url, return");
            }
            return;
        }

        if (LogUtils.mIsDebug) {
        	LogUtils.w(TAG, "updateImageView: view="+view);
        }

        if (mAdStateChangeListener != null && mAdItem != null)
        {
            mAdStateChangeListener.onObjLoading(4, mAdItem.getId(), mAdItem.getImageUrl());
        }

        ImageRequest request = new ImageRequest(url);
        ImageProviderApi.getImageProvider().loadImage(request, new IImageCallback() {
            @Override
            public void onSuccess(ImageRequest request, final Bitmap bitmap) {
                if (LogUtils.mIsDebug) {
                    LogUtils.d(TAG, "updateImageView onSuccess");
                }

                // Without a handler the bitmap is discarded and onObjLoaded is not sent. When
                // there is one, onObjLoaded runs on the provider's callback thread, before the
                // post.
                if(uiHandler != null)
                {
                    if (mAdStateChangeListener != null && mAdItem != null)
                    {
                        mAdStateChangeListener.onObjLoaded(4, mAdItem.getId(), mAdItem.getImageUrl());
                    }

                    final String url = request.getUrl();
                    uiHandler.post(new Runnable() 
                    {
                        public void run() 
                        {
                            if (LogUtils.mIsDebug) 
                            {
                                LogUtils.d(TAG, "updateImageView mState="+mState
                                		+", mUrl="+mUrl+", url="+url+", bitmap="+bitmap);
                            }
                            // Checked on the UI thread when the post runs, not when the load
                            // finished, so a hide() in between drops the bitmap. mUrl is compared
                            // with ==, so the load is discarded once a later setAdData or
                            // setQRBitmap has assigned a different String object.
                            if (bitmap != null
                                    && mState == STATE_SHOWN
                                    && !StringUtils.isEmpty(mUrl)
                                    && mUrl == url) {
                                view.setImageBitmap(bitmap);
                                showAdView();
                            }
                        }
                    });
                }
            }

            @Override
            public void onFailure(ImageRequest request, Exception exception) {
                if (LogUtils.mIsDebug) {
                    LogUtils.d(TAG, "updateImageView onFailure", exception);
                }

                // A failure only reports onAdError; no view or state changes.
                if (mAdStateChangeListener != null && mAdItem != null)
                {
                    mAdStateChangeListener.onAdError(4, mAdItem.getId(), mAdItem.getImageUrl());
                }
            }
        });
    }

    /* hide pause advertisement module */
    public void hide()
    {
        // The state is set first and unconditionally, so an image load still in flight will not
        // show the ad even when the rest of the method is skipped.
        mState = STATE_HIDEN;
        // isShown() requires this overlay and all its ancestors to be visible, so for an overlay
        // already off screen no callback or pingback is sent and the bitmaps stay in place.
        if (mInitized && isShown()) {
            if (mAdStateChangeListener != null && mAdItem != null && isOverlayShown())
            {
                mAdStateChangeListener.onAdHide(4, mAdItem.getId(), mAdItem.getImageUrl());
            }
            
            // The hide pingback names whichever variant was on screen; if neither child is
            // showing, none is sent.
            if(mPauseAdPanel.isShown()){
                sendPauseHidePingback(true);
            }else if(mPauseAdWithoutQR.isShown()){
                sendPauseHidePingback(false);
            }
            
            mPauseAdPanel.setVisibility(GONE);
            mPauseAdWithoutQR.setVisibility(GONE);
            mPauseAdMannerTip.setVisibility(GONE);
            changeVisibility(GONE);
            
            // Releases the previous ad's bitmaps; a later display sets new ones through
            // setQRBitmap and the image load.
            mImgPauseAd.setImageBitmap(null);
            mPauseAdWithoutQRImg.setImageBitmap(null);
            mQRPauseAd.setImageBitmap(null);
        }
    }

    /**
     * Called only from the image-load post on the UI thread. Shows exactly one of the two panels
     * according to the ad's QR flag and sends the matching show pingback. The tip is shown only if
     * initTip gave it text. Finally the overlay becomes visible, the visibility notifier is told,
     * and onAdShow is sent.
     */
    private void showAdView()
    {
        if (LogUtils.mIsDebug) {
            LogUtils.e(TAG, ">> showAdView() mEnable=" + mEnable);
        }
        if (mEnable)
        {
            if(mAdItem.isNeedQR()){
                mPauseAdPanel.setVisibility(VISIBLE);
                mPauseAdWithoutQR.setVisibility(GONE);
                sendPauseShowPingback(true);
            }else{
                mPauseAdWithoutQR.setVisibility(VISIBLE);
                mPauseAdPanel.setVisibility(GONE);
                sendPauseShowPingback(false);
            }
            
            if(mPauseAdMannerTip.getText() == null || mPauseAdMannerTip.getText().equals("")){
                mPauseAdMannerTip.setVisibility(GONE);
            }else{
                mPauseAdMannerTip.setVisibility(VISIBLE);
            }
            changeVisibility(VISIBLE);

            if (LogUtils.mIsDebug) {
                LogUtils.e(TAG, "<< showAdView()");
            }

            if (mAdStateChangeListener != null && mAdItem != null)
            {
                mAdStateChangeListener.onAdShow(4, mAdItem.getId(), mAdItem.getImageUrl());
            }
        }
    }
    
     // Ad Show  Ping Back
     //@param needQR  need QR?
    private void sendPauseShowPingback(boolean needQR)
    {
        if (LogUtils.mIsDebug) {
            LogUtils.e(TAG,"sendPauseShowPingback()");
        }
        
        // Show and hide pingbacks share the event id and the block name, which tells the QR
        // variant from the plain one; the remaining fields differ between the two events.
        final String currentEventId = UniPlayerSdk.getInstance().getCurrentEventId();
        String blockType = null;
        if(needQR){
            blockType = "ad_pause_static_QR";
        }else{
            blockType = "ad_pause_static";
        }
        PingBackParams params = new PingBackParams();
        params.add("t", "21");
        params.add("bstp", "1");
        params.add("qtcurl", "pause_ad");
        params.add("e", currentEventId);
        params.add("block", blockType);
        PingBack.getInstance().postPingBackToLongYuan(params.build());
    }
    
    // Ad Hide Ping Back
    //@param needQR need QR?
    private void sendPauseHidePingback(boolean needQR){
        final String currentEventId = UniPlayerSdk.getInstance().getCurrentEventId();
        String blockType = null;
        if(needQR){
            blockType = "ad_pause_static_QR";
        }else{
            blockType = "ad_pause_static";
        }
        PingBackParams params = new PingBackParams();
        // Unlike the show pingback, this one is sent from hide() only while the matching panel is
        // on screen.
        params.add("t", "20");
        params.add("block", blockType);
        params.add("rt", "i");
        params.add("rseat", "hide");
        params.add("rpage", "pause_ad");
        params.add("e", currentEventId);
        PingBack.getInstance().postPingBackToLongYuan(params.build());
    }
    
    /* get pause ad bg drawable 9patchpadding*/
    public Rect getBgDrawablePaddings(Drawable dr) {
        // Drawable.getPadding fills out with the drawable's content insets, which for a nine-patch
        // is its padding area; a null drawable yields all-zero insets.
        Rect out = new Rect();
        if(dr != null)
        {
            dr.getPadding(out);
        }
        
        if (LogUtils.mIsDebug) {
            LogUtils.e(TAG, "getBgDrawablePaddings(" + out + ")");
        }

        return out;
    }

    /**
     * Only ever turns 3D on: false leaves the flag unchanged. The init methods read the flag once
     * when the views are built, while updateOverlay reads it on every rescale, so calling this
     * after the first setAdData halves widths but leaves the text scaling as built.
     */
    public void setThreeDimensional(boolean enable)
    {
        if (enable)
        {
            mIs3D = true;
        }
    }

    /**
     * Sets the listener notified of pause ad state changes.
     *
     * @param listener {@link OnAdStateChangeListener}
     */
    public void setAdStateChangeListener(OnAdStateChangeListener listener)
    {
        mAdStateChangeListener = listener;
    }

    /**
     * set pauseAd with QR bitmap
     *
     * @param bitmap QR bitmap
     */
    public void setQRBitmap(AdItem adItem, Bitmap bitmap)
    {
        if (LogUtils.mIsDebug) {
            LogUtils.d(TAG, "setQRBitmap bitmap=" + bitmap + ",mAdItem=" + mAdItem + ", item=" + adItem);
        }

        // The item must be the same instance last passed to setAdData, since != compares
        // references, and must need a QR code; otherwise the bitmap is ignored. A non-null mAdItem
        // also means the views were built.
        if (bitmap == null || mAdItem == null || mAdItem != adItem || !adItem.isNeedQR())
        {
            return;
        }

        mQRPauseAd.setImageBitmap(bitmap);
        
        // mUrl is set before the load starts so the completion check compares against this ad's
        // URL; when that load succeeds, showAdView shows the QR panel.
        mUrl = adItem.getImageUrl();
        updateImageView(mImgPauseAd, mUrl,mImgPauseAd.getHandler());
        
        // Title and description come from the ad's QR item and are set at once, before the left
        // image has loaded.
        mPauseAdTitle.setText(adItem.getQRItem().getTitle());
        mPauseAdDes.setText(adItem.getQRItem().getContent());
    }
    
    //init tip for pauseAd
    private void initTip(){
        mPauseAdMannerTip = new TextView(mContext);
        RelativeLayout.LayoutParams manageTipParams = new RelativeLayout.LayoutParams(
                getDemins(R.dimen.dimen204dp), getDemins(R.dimen.dimen36dp));
        
        if(mSdkInt<16)
        {
            mPauseAdMannerTip.setBackgroundDrawable(getDrawable(com.norlelor.playercore.R.drawable.pauseAdTipBg));
        }
        else
        {
            mPauseAdMannerTip.setBackground(getDrawable(com.norlelor.playercore.R.drawable.pauseAdTipBg));
        }
        
        mPauseAdMannerTip.setGravity(Gravity.CENTER);
        mPauseAdMannerTip.setTextColor(Color.parseColor("#ffffff"));
        mPauseAdMannerTip.setTextSize(TypedValue.COMPLEX_UNIT_PX, getDemins(R.dimen.dimen19dp));
        
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // The hint is built from the profile's hide text: trimmed, cut to its first two characters
        // (trimmed again) when it has at least three, then followed by R.string.jian. That part is
        // coloured and framed by R.string.an before and R.string.hideAd after. For "  OKAY " the
        // trimmed text "OKAY" gives highlighted "OK" plus jian; "OK" alone is kept whole. With
        // empty profile text no text is set, and showAdView keeps the tip hidden.
        String str = mAdProfile.getHidePauseAdText();
        if(!StringUtils.isEmpty(str)){
            String tip = str.trim();
            String tipMain = tip;
            if(tip.length()>=3){
                tipMain = tip.substring(0, 2).trim();
            }
            tipMain += mContext.getResources().getString(R.string.jian);
            SpannableString highLightTxt = new SpannableString(tipMain);
            highLightTxt.setSpan(new ForegroundColorSpan(0xffffb500), 0, tipMain.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.append(mContext.getResources().getString(R.string.an)).
                append(highLightTxt).append(mContext.getResources().getString(R.string.hideAd));
           mPauseAdMannerTip.setText(spannableStringBuilder);
        }
        
        mPauseAdMannerTip.setVisibility(GONE);
        if (mIs3D) 
        {
            mPauseAdMannerTip.setTextScaleX(0.5f);
        }
        // Added with a fixed size; adjustTipPosition later replaces size, margin and anchor with
        // scaled values.
        addView(mPauseAdMannerTip,manageTipParams);
    }
    
    // dimen tip for pause, set Tip tag position and size
    private void adjustTipPosition(){
        if (LogUtils.mIsDebug)
        {
            LogUtils.d(TAG, "adjustTipPosition()");
        }
        // addRule(BELOW, ...) overwrites the previous BELOW anchor, so switching between QR and
        // non-QR ads re-anchors the tip instead of adding rules. Before any ad is set, the non-QR
        // panel is the anchor.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mPauseAdMannerTip.getLayoutParams();
        if(mAdItem != null && mAdItem.isNeedQR()){
            layoutParams.addRule(RelativeLayout.BELOW, mPauseAdPanel.getId());
        }else{
            layoutParams.addRule(RelativeLayout.BELOW, mPauseAdWithoutQR.getId());
        }
        
        // Sizes are scaled and truncated like the panels: a width of 306 px gives 153 px at ratio
        // 0.5, and 305 px gives 152.
        mPauseAdMannerTip.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(getDemins(R.dimen.dimen19dp)*mRatio));
        layoutParams.width = (int) (getDemins(R.dimen.dimen204dp) * mRatio);
        layoutParams.height = (int) (getDemins(R.dimen.dimen36dp) * mRatio);
        layoutParams.topMargin = (int) (getDemins(R.dimen.dimen10dp) * mRatio);
        layoutParams.addRule(CENTER_HORIZONTAL);
        mPauseAdMannerTip.setLayoutParams(layoutParams);
    }
    
    /*get dimen size*/
    private int getDemins(int resId)
    {
        // getDimensionPixelSize rounds the dimension to whole pixels, so every later scaling
        // starts from an integer.
        return mContext.getResources().getDimensionPixelSize(resId);
    }
    
    /*get drawable*/
    private Drawable getDrawable(int resId)
    {
        return mContext.getResources().getDrawable(resId);
    }
    
    /**
     * This method is used to check visibility state of this ad.
     *
     * @return true is visible, or false if not.
     */
    public boolean isOverlayShown() 
    {
        if (LogUtils.mIsDebug) {
            LogUtils.d(TAG, "isOverlayShown()=" + getVisibility() + ", mInitized=" + mInitized);
        }

        // Looks only at this view's own visibility, unlike hide()'s isShown(), so it can be true
        // while an ancestor is hidden; before initialization it is false.
        return (mInitized && getVisibility() == VISIBLE);
    }
    
    /**
     * This method is notify switch screen when play ad.
     *
     * @param isFullScreen  if the screen is full-screen, set true.
     * @param zoomRatio    change size ratio.
     */
    public void switchScreen(boolean isFullScreen, float zoomRatio) 
    {
        mIsFullScreen = isFullScreen;
        mRatio = zoomRatio;

        // Leaving full screen hides the ad, with its callbacks and pingback, before the new ratio
        // is applied; entering full screen does not show it again.
        if(!isFullScreen){
            hide();
        }
        
        // Runs even after hide(), so the hidden views are already sized at the new ratio when the
        // next ad appears.
        updateOverlay();
    }

    //update UI view, include position, size, and text size
    private void updateViewSizeF(View view, int width, int height, int leftMargin,
            int topMargin, int rightMargin, int bottomMargin, int densSize) {
        if (LogUtils.mIsDebug) {
        	LogUtils.d(TAG, "updateViewSize:" + view);
        }
        
        // The cast requires the view's params to be FrameLayout.LayoutParams, as for mTagTxt
        // inside the non-QR frame. Any negative argument leaves that field unchanged, so
        // LayoutParams.MATCH_PARENT serves as "keep"; the text size has no such check and is
        // applied to every TextView as given.
        FrameLayout.LayoutParams layoutParams =
                (FrameLayout.LayoutParams) view.getLayoutParams();
        if(view instanceof TextView)
        {
            TextView textView = (TextView)view;
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, densSize);
        }
        
        if (width >= 0) {
            layoutParams.width = width;
        }
        if (height >= 0) {
            layoutParams.height = height;
        }
        if (leftMargin >= 0) {
            layoutParams.leftMargin = leftMargin;
        }
        if (topMargin >= 0) {
            layoutParams.topMargin = topMargin;
        }
        if (rightMargin >= 0) {
            layoutParams.rightMargin = rightMargin;
        }
        if (bottomMargin >= 0) {
            layoutParams.bottomMargin = bottomMargin;
        }
        view.setLayoutParams(layoutParams);
    }
    
    //update UI view, include position, size, and text size
    private void updateViewSizeR(View view, int width, int height, int leftMargin,
            int topMargin, int rightMargin, int bottomMargin, int densSize) {
        if (LogUtils.mIsDebug) {
        	LogUtils.d(TAG, "updateViewSize:" + view);
        }
        
        // Works like updateViewSizeF but for children of a RelativeLayout. Reusing the existing
        // params object keeps their BELOW, RIGHT_OF and CENTER_HORIZONTAL rules while sizes and
        // margins change.
        RelativeLayout.LayoutParams layoutParams =
                (RelativeLayout.LayoutParams) view.getLayoutParams();
        if(view instanceof TextView)
        {
            TextView textView = (TextView)view;
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, densSize);
        }
        
        if (width >= 0) {
            layoutParams.width = width;
        }
        if (height >= 0) {
            layoutParams.height = height;
        }
        if (leftMargin >= 0) {
            layoutParams.leftMargin = leftMargin;
        }
        if (topMargin >= 0) {
            layoutParams.topMargin = topMargin;
        }
        if (rightMargin >= 0) {
            layoutParams.rightMargin = rightMargin;
        }
        if (bottomMargin >= 0) {
            layoutParams.bottomMargin = bottomMargin;
        }
        view.setLayoutParams(layoutParams);
    }


    public void enableShow(boolean enable) {
        // Only affects later showAdView calls; an ad already on screen stays visible when this
        // turns false.
        mEnable = enable;
    }

    public void setOnOverlayVisibilityChangedListener(OnOverlayVisibilityChangedListener listener) {
        // A new notifier wraps the listener; changeVisibility reports through whichever notifier
        // is current, and null is passed on as given.
        mOverlayVisibilityNotifier = new OverlayVisibilityNotifier(listener);
    }

    private void changeVisibility(final int visibility) {
        // Values other than VISIBLE and GONE, such as INVISIBLE, are ignored. Every VISIBLE or
        // GONE call notifies, even if the visibility did not change.
        if (visibility == VISIBLE) {
            setVisibility(VISIBLE);
            mOverlayVisibilityNotifier.onVisible();
        } else if (visibility == GONE) {
            setVisibility(GONE);
            mOverlayVisibilityNotifier.onGone();
        }
    }

    /**
     * Hides only the QR panel: unlike hide(), the overlay stays visible, mState stays shown, and
     * no hide pingback or onAdHide is sent.
     */
    public OnClickListener mOnAdHideListener = new OnClickListener() {
        @Override
        public void onClick(View arg0) {
            mPauseAdPanel.setVisibility(View.GONE);
        }
    };
    
    /**
     * Hides only the non-QR frame, with the same limits as mOnAdHideListener: overlay visibility,
     * state and reporting are left untouched.
     */
    public OnClickListener mOnWithoutQRListener = new OnClickListener() {
        @Override
        public void onClick(View arg0) {
            mPauseAdWithoutQR.setVisibility(View.GONE);
        }
    };
}
