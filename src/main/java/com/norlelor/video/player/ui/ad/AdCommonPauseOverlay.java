/*
 * Shows a pause-time ad inside the player as a web page, a picture, or a picture with a QR panel,
 * and reports show and hide events to a state listener and as pingbacks. setAdData builds the
 * child views on first use, sizes the ad zone through AdHelper and starts loading content. Display
 * waits for whichever input arrives last: the image callback, setQRBitmap or the H5-ready handler
 * message. Each of those goes through showPanel, which proceeds only while mState is PAUSE, and
 * show() is what sets that state. Every size is multiplied by mRatio, which switchScreen updates.
 */
package com.norlelor.video.player.ui.ad;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norlelor.playercore.R;
import com.norlelor.sdk.player.UniPlayerSdk;
import com.norlelor.sdk.utils.StringUtils;
import com.norlelor.video.lib.framework.core.pingback.PingBack;
import com.norlelor.video.lib.framework.core.utils.LogUtils;
import com.norlelor.video.lib.share.pingback.PingBackParams;
import com.norlelor.video.player.ui.IAdProfile;
import com.norlelor.video.player.ui.OnAdStateChangeListener;
import com.norlelor.video.player.ui.ad.common.QRContentParams;
import com.norlelor.video.player.ui.ad.common.QRPanel;
import com.norlelor.video.player.ui.ad.frontad.AdResourceUtils;
import com.norlelor.video.webview.data.BridgeParams;

import java.util.concurrent.atomic.AtomicInteger;

import pl.droidsonroids.gif.GifDrawable;

/**
 * 通用暂停广告
 * 
 */
public class AdCommonPauseOverlay extends RelativeLayout implements ThreeDimensionalParams
{
    /**
     * Base log tag; the constructors append this instance's hash in hex to it so that log lines
     * from several overlays can be told apart.
     */
    private static final String TAG_S = "Player/UI/AdCommonPauseOverlay";


    /** 初始化标志 */
    private boolean mInitized;

    /** 暂停类型 */
    private final static int PAUSE = 2;

    /** 未知类型 */
    private final static int UNKNOWN = 3;

    /** H5显示消息 */
    private final static int WEB_SHOW = 100;


    /** 默认类型 */
    private final static int DEFAULT = 103;

    /** 准备显示H5 */
    private final static int PREPARE_H5_TYPE = 100;

    /** 准备显示图片+二维码 */
    private final static int PREPARE_PIC_QR_TYPE = 102;

    /** 准备显示图片 */
    private final static int PREPARE_PIC_TYPE = 101;

    /** 显示H5 */
    private final static int SHOW_H5_TYPE = 103;


    /** 显示图片+二维码 */
    private final static int SHOW_PIC_QR_TYPE = 105;

    /** 显示图片 */
    private final static int SHOW_PIC_TYPE = 104;

    /** 广告上下文 */
    private Context mContext;

    /** 广告参数信息 */
    private AdPauseViewParams mParams;

    /** 广告辅助对象 */
    private AdHelper mHelper;

    /** 要显示的广告对象 */
    private WrapperAdItem mAdItem;

    /** 广告图片 */
    private ImageView mImgPauseAd;

    /** 二维码面板 */
    private QRPanel mQRPanel;

    /** 广告标签 */
    private TextView mTagTxt;

    /** 暂停广告提示语 */
    private TextView mPauseAdMannerTip;

    /** 广告容器 */
    private FrameLayout mContainer;

    /** 缩放比例 */
    private float mRatio = 1.0f;

    /** WebView控件 */
    private PauseWebViewController mWebViewController;

    /** 广告位图片 */
    private Bitmap mBitmap;

    /** 二维码图片 */
    private Bitmap mQrBitmap;

    /** 当前广告状态 */
    private int mState;

    /** 广告展示类型 */
    private int mShowType;

    /** OnAdStateChangeListener */
    private OnAdStateChangeListener mAdStateChangeListener;

    /** 广告profile */
    private IAdProfile mAdProfile;
    

    /**
     * Corner radius in pixels for the rounded background of the hide-ad tip.
     */
    private static final int ROUND_RADIOUS = 90;

    /**
     * Static, so every overlay instance takes the next value and each container gets its own view
     * id; initTip anchors the tip BELOW this id.
     */
    private static final AtomicInteger CONTAINER_ID = new AtomicInteger(38047);


    /** 记录当前广告容器显示状态 */
    private boolean isContainerShown;

    /** mContainer显示隐藏状态监听 */
    private OverlayVisibilityNotifier mOverlayVisibilityNotifier = new OverlayVisibilityNotifier(null);

    private String TAG;
    
    /**
     * Passed as the last argument of every figurePauseAdZone call, so it affects every zone this
     * overlay computes.
     */
    private float mLocalScale = 0.84f;

    /** 系统SDK版本 */
    int mSdkInt = Build.VERSION.SDK_INT;

    /**
     * All three constructors only store the context and build the tag; child views are not created
     * until setAdData gets a non-null item.
     */
    public AdCommonPauseOverlay(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        mContext = context;
        TAG = TAG_S + "@" + Integer.toHexString(hashCode());
    }
    
    public AdCommonPauseOverlay(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        mContext = context;
        TAG = TAG_S + "@" + Integer.toHexString(hashCode());
    }

    public AdCommonPauseOverlay(Context context)
    {
        super(context);
        mContext = context;
        TAG = TAG_S + "@" + Integer.toHexString(hashCode());
    }

    /**
     * Entry point for a new ad. A null bean only clears the current panel and leaves the previous
     * mAdItem in place.
     */
    public void setAdData(WrapperAdItem bean)
    {
        if (LogUtils.mIsDebug)
        {
            LogUtils.d(TAG, "setAdData() adItem=" + bean);
        }

        // Clears the bitmaps, mParams and any pending WEB_SHOW left from the previous ad before
        // the new one is applied; before the first init this does nothing.
        hidePanel();
        if (bean != null)
        {
            // initView calls initTip, which reads mAdProfile, so setAdProfile has to be called
            // before the first non-null item arrives.
            if (!mInitized)
            {
                initView();
                mInitized = true;
            }
            mAdItem = bean;

            // Items with fake type 10001 are not reported as loading here, and showPauseImg does
            // not report them as shown either.
            if (mAdStateChangeListener != null && mAdItem != null && mAdItem.getFakeType() != 10001)
            {
                mAdStateChangeListener.onObjLoading(6, mAdItem.getId(), mAdItem.getImageUrl());
            }

            // A new helper per ad, wired to mImgListener, so image results for this item come back
            // through that listener.
            mHelper = new AdHelper(mContext);
            mHelper.setImgLoadListener(mImgListener);
            // figureZone has to run before content is started, because showPanel does nothing
            // while mParams is null.
            figureZone();
            // Type 6 items are fetched by URL. Any other type uses the bitmap the item already
            // carries, and decidePicShowType may show it at once if the PAUSE state is already
            // set.
            if (mAdItem.getType() == 6)
            {
                loadUrl();
            }
            else
            {
                mBitmap = mAdItem.getImageBitmap();
                decidePicShowType();
            }
        }
    }

    @SuppressLint("NewApi")
    private void initView()
    {
        // Container for the picture, web view, tag and QR panel: centred horizontally and pushed
        // down by a fixed top margin, and hidden until a show method makes it visible.
        mContainer = new FrameLayout(mContext);
        LayoutParams paramsContainerRl = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        paramsContainerRl.addRule(RelativeLayout.CENTER_HORIZONTAL);
        paramsContainerRl.setMargins(0, getDemins(R.Dimen.dimen110dp), 0, 0);
        addView(mContainer, paramsContainerRl);
        // The id must be set before initTip runs, because the tip's BELOW rule refers to it.
        mContainer.setId(CONTAINER_ID.getAndIncrement());
        mContainer.setVisibility(View.GONE);

        // Fires on every layout pass but notifies only when isShown() flips, so the listener also
        // hears about visibility changes caused by ancestors. It reads mOverlayVisibilityNotifier
        // at callback time, so a listener set later through setOnOverlayVisibilityChangedListener
        // is still reached.
        mContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener(){
            public void onGlobalLayout()
            {
                if (LogUtils.mIsDebug) LogUtils.d(TAG, "mContainer:onGlobalLayout()");
                boolean isVisibilityChange = (isContainerShown != mContainer.isShown());

                if (isVisibilityChange)
                {

                    isContainerShown = mContainer.isShown();
                    if (LogUtils.mIsDebug) LogUtils.d(TAG, "mContainer:isVisibilityChange:true" + ", mContainer:" + mContainer);
                    if (isContainerShown)
                    {
                        mOverlayVisibilityNotifier.onVisible();
                    }
                    else
                    {
                        mOverlayVisibilityNotifier.onGone();
                    }
                }
                else
                {
                    if (LogUtils.mIsDebug) LogUtils.d(TAG, "mContainer:isVisibilityChange:false");
                }
            }
        });

        mImgPauseAd = new ImageView(mContext);
        FrameLayout.LayoutParams paramsImg = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // FIT_XY stretches the bitmap to the exact size resetPasueAdPictureSize sets from mParams
        // and mRatio, so the picture fills the computed zone even if the aspect ratios differ.
        mImgPauseAd.setScaleType(ImageView.ScaleType.FIT_XY);
        mImgPauseAd.setVisibility(View.GONE);
        mContainer.addView(mImgPauseAd, paramsImg);

        // The controller receives the container and mOnH5StatusListenter; onH5Show from that
        // listener is what eventually displays the H5 ad.
        mWebViewController = new PauseWebViewController(mContainer, mContext, mOnH5StatusListenter);


        mTagTxt = new TextView(mContext);
        // RelativeLayout params given to a FrameLayout child; FrameLayout converts them to its own
        // params when the view is added, which is the type updateViewSizeF later casts to.
        RelativeLayout.LayoutParams paramsTag = new RelativeLayout.LayoutParams(getDemins(R.Dimen.pauseTagTxtWidth), getDemins(R.Dimen.pauseTagTxtHeight));
        mTagTxt.setBackgroundColor(Color.parseColor("#BF000000"));
        mTagTxt.setText(mContext.getResources().getString(R.StringRes2.adTagText));
        mTagTxt.setTextSize(TypedValue.COMPLEX_UNIT_PX, getDemins(R.Dimen.pauseTagTxtSize));
        mTagTxt.setGravity(Gravity.CENTER);
        mTagTxt.setTextColor(Color.parseColor("#F1F1F1"));
        mTagTxt.setVisibility(View.GONE);
        // No gravity is set, so the tag sits at the container's top-left corner over the picture
        // or web view.
        mContainer.addView(mTagTxt, paramsTag);

        // Added last among the container children, so it draws above the picture; resetQRContainer
        // later moves it to the right of the picture by setting its left margin.
        mQRPanel = new QRPanel(mContext);
        FrameLayout.LayoutParams paramsContent = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        mContainer.addView(mQRPanel, paramsContent);
        mQRPanel.init();

        initTip();
    }

    @SuppressLint("NewApi")
    private void initTip()
    {
        mPauseAdMannerTip = new TextView(mContext);
        // The tip is a child of this RelativeLayout and not of the container, which is why
        // resetTipSize uses updateViewSizeR.
        RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(getDemins(R.Dimen.dimen224dp), getDemins(R.Dimen.dimen36dp));
        GradientDrawable rectangle = new GradientDrawable();
        rectangle.setColor(Color.parseColor("#99000000"));
        rectangle.setCornerRadius(ROUND_RADIOUS);
        mPauseAdMannerTip.setBackgroundDrawable(rectangle);
        mPauseAdMannerTip.setGravity(Gravity.CENTER);
        mPauseAdMannerTip.setTextColor(Color.parseColor("#ffffff"));
        params2.addRule(RelativeLayout.BELOW, mContainer.getId());
        params2.addRule(RelativeLayout.CENTER_HORIZONTAL);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // When the profile gives an empty text, no text is set on the tip and showTip keeps it
        // hidden.
        String hideText = mAdProfile.getHidePauseAdText();
        if (!StringUtils.isEmpty(hideText))
        {
            hideText = hideText.trim();
            // Keeps at most the first two characters of the trimmed text, for example "abcd"
            // becomes "ab"; a text of length one or two is kept whole.
            if (hideText.length() >= 3)
            {
                hideText = hideText.substring(0, 2).trim();
            }
            // The bracketed key hint is coloured as a whole by the span below, then placed between
            // two fixed resource strings.
            String content = mContext.getResources().getString(R.StringRes2.leftBracket)
                    + hideText
                    + mContext.getResources().getString(R.StringRes2.jian)
                    + mContext.getResources().getString(R.StringRes2.rightBracket);
            SpannableString spannableString = new SpannableString(content);
            ForegroundColorSpan blueSpan = new ForegroundColorSpan(0xFFFFB500);
            spannableString.setSpan(blueSpan, 0, content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(mContext.getResources().getString(R.StringRes2.an)).append(spannableString)
                    .append(mContext.getResources().getString(R.StringRes2.hideAd));
            mPauseAdMannerTip.setText(builder);
        }
        mPauseAdMannerTip.setVisibility(View.GONE);
        addView(mPauseAdMannerTip, params2);
    }

    /**
     * Picks the loader from the render type: 4 loads a web view, 2 requests an image whose result
     * comes back through mImgListener, and any other render type or an empty URL loads nothing.
     */
    private void loadUrl()
    {
        if (mAdItem != null)
        {
            String url = mAdItem.getImageUrl();
            if (LogUtils.mIsDebug) LogUtils.d(TAG, "loadUrl:" + url);
            if (!StringUtils.isEmpty(url))
            {
                if (mAdItem.getRenderType() == 4)
                {
                    mWebViewController.setErrorTxt(mContext.getResources().getString(R.StringRes2.loadingError));
                    mWebViewController.loadWebView(url);
                    // The web view is added to the container after the tag, so the tag is raised
                    // again to stay visible over the page.
                    mTagTxt.bringToFront();
                }
                else if (mAdItem.getRenderType() == 2)
                {
                    mHelper.loadImg(url);
                }
            }
        }
    }

    /**
     * 二维码图片加载完成
     * @param item 二维码对应的广告对象
     * @param bitmap 二维码图片
     */
    public void setQRBitmap(WrapperAdItem item, Bitmap bitmap)
    {
        if (LogUtils.mIsDebug) LogUtils.d(TAG, "setQRBitmap bitmap=" + bitmap + ",mAdItem=" + mAdItem+", item="+item);
        // The bitmap is accepted only for the very same item object that is current and only if it
        // needs a QR. A QR for an earlier ad is ignored, and the QR panel shows only once the
        // picture has also arrived.
        if (bitmap != null && mAdItem != null && mAdItem == item && item.isNeedQR())
        {
            mQrBitmap = bitmap;
            decidePicShowType();
        }
    }

    /**
     * Only records the PAUSE state and displays nothing itself. Content that became ready before
     * this call was already turned away by showPanel, so this must come before the content
     * finishes loading, apart from fake type 10001 items, which skip the state check.
     */
    public void show()
    {
        if (LogUtils.mIsDebug) LogUtils.d(TAG, "showPause()");
        mState = PAUSE;
    }

    /**
     * 计算广告位
     */
    private void figureZone()
    {
        // Computes mParams for the render type and sizes the views for the matching PREPARE type.
        // The true or false flag tells figurePauseAdZone whether the zone is for H5 or
        // picture-with-QR content (true) or a plain picture (false). Other render types leave
        // mParams null, so nothing can be shown.
        if (mAdItem != null)
        {
            if (LogUtils.mIsDebug) LogUtils.d(TAG, "figureZone bitmap=" + mBitmap + ",mQrBitmap=" + mQrBitmap);

            if (mAdItem.getRenderType() == 4)
            {
                mParams =
                        mHelper.figurePauseAdZone(mAdItem.getImageWidthScale(), mAdItem.getImageHeightScale(), mAdItem.getImageWidth(),
                                mAdItem.getImageHeight(), true, mLocalScale);
                // mWebViewController is only null before initView, which setAdData always runs
                // first.
                if (mParams != null && mWebViewController != null)
                {
                    mShowType = PREPARE_H5_TYPE;
                    resetSize(mShowType);
                }
            }
            else if (mAdItem.getRenderType() == 2)
            {
                if (mAdItem.isNeedQR())
                {
                        mParams =
                                mHelper.figurePauseAdZone(mAdItem.getImageWidthScale(), mAdItem.getImageHeightScale(), mAdItem.getImageWidth(),
                                        mAdItem.getImageHeight(), true, mLocalScale);
                        if (mParams != null)
                        {
                            mShowType = PREPARE_PIC_QR_TYPE;
                            resetSize(mShowType);
                        }

                }
                else
                {
                        mParams =
                                mHelper.figurePauseAdZone(mAdItem.getImageWidthScale(), mAdItem.getImageHeightScale(), mAdItem.getImageWidth(),
                                        mAdItem.getImageHeight(), false, mLocalScale);
                        if (mParams != null)
                        {
                            mShowType = PREPARE_PIC_TYPE;
                            resetSize(mShowType);
                        }
                }
            }
        }
    }

    /**
     * 调整视图大小
     * @param newShowType 显示类型
     */
    @SuppressWarnings("deprecation")
    private void resetSize(int newShowType)
    {
        // With no zone or no item nothing is resized. mShowType values that are not listed here,
        // such as UNKNOWN after hide(), fall to the default case and leave all sizes unchanged.
        if (mParams != null && mAdItem != null)
        {
            switch (newShowType)
            {
                case PREPARE_H5_TYPE:
                case SHOW_H5_TYPE:
                    resetWebViewSize();
                    resetTagSize();
                    resetTipSize();
                    break;
                case PREPARE_PIC_QR_TYPE:
                    // Panel styling is applied only on the PREPARE step; a later SHOW_PIC_QR_TYPE
                    // resize, for example from switchScreen, reuses it and only rescales.
                    initQRPanelParams();
                    // 继续调整二维码布局
                case SHOW_PIC_QR_TYPE:
                    resetPasueAdPictureSize();
                    resetQRContainer();
                    resetTagSize();
                    resetTipSize();
                    // The panel rescales its inner title, code, line and description by the same
                    // ratio as the container.
                    mQRPanel.resetSize(mRatio);
                    break;
                case PREPARE_PIC_TYPE:
                case SHOW_PIC_TYPE:
                    resetPasueAdPictureSize();
                    resetTagSize();
                    resetTipSize();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 重置二维码控件
     */
    @SuppressWarnings("deprecation")
    private void initQRPanelParams()
    {
        // 主面板
        mQRPanel.setBackgroundColor(Color.parseColor("#CC222222"));
        // 二维码标题
        QRContentParams qrTitleParams = new QRContentParams();
        // Fixed title layout inside the QR panel, in pixels read from dimension resources;
        // QRPanel.resetSize later scales these values.
        qrTitleParams
                .setTextSize(AdResourceUtils.getDemins(mContext, R.Dimen.dimen28dp))
                .setTxtColor(Color.parseColor("#f8f8f8"))
                .setHeight(AdResourceUtils.getDemins(mContext, R.Dimen.dimen30dp))
                .setWidth(AdResourceUtils.getDemins(mContext, R.Dimen.dimen222dp))
                .setTopMargin(AdResourceUtils.getDemins(mContext, R.Dimen.dimen14dp))
                .setLeftMargin(AdResourceUtils.getDemins(mContext, R.Dimen.dimen11dp));
        mQRPanel.setTitleParams(qrTitleParams);
        // 二维码
        QRContentParams qrParams = new QRContentParams();
        qrParams
                .setLeftMargin(AdResourceUtils.getDemins(mContext, R.Dimen.dimen11dp))
                .setTopMargin(AdResourceUtils.getDemins(mContext, R.Dimen.dimen73dp))
                .setWidth(AdResourceUtils.getDemins(mContext, R.Dimen.dimen222dp))
                .setHeight(AdResourceUtils.getDemins(mContext, R.Dimen.dimen222dp))
                .setPaddingBottom(AdResourceUtils.getDemins(mContext, R.Dimen.dimen13dp))
                .setPaddingLeft(AdResourceUtils.getDemins(mContext, R.Dimen.dimen13dp))
                .setPaddingRight(AdResourceUtils.getDemins(mContext, R.Dimen.dimen13dp))
                .setPaddingTop(AdResourceUtils.getDemins(mContext, R.Dimen.dimen13dp))
                .setBackgroundColor(Color.parseColor("#FFFFFF"));
        mQRPanel.setQRParams(qrParams);
        // 二维码描述
        QRContentParams qrDescParams = new QRContentParams();
        qrDescParams
                .setLeftMargin(AdResourceUtils.getDemins(mContext, R.Dimen.dimen11dp))
                .setTopMargin(AdResourceUtils.getDemins(mContext, R.Dimen.dimen305dp))
                .setHeight(AdResourceUtils.getDemins(mContext, R.Dimen.dimen43dp))
                .setWidth(AdResourceUtils.getDemins(mContext, R.Dimen.dimen211dp))
                .setTextSize(AdResourceUtils.getDemins(mContext, R.Dimen.dimen19dp))
                .setTxtColor(Color.parseColor("#b2b2b2"));
        mQRPanel.setDescriptionParams(qrDescParams);

        // 横线
        QRContentParams qrLineParams = new QRContentParams();
        qrLineParams
                .setLeftMargin(AdResourceUtils.getDemins(mContext, R.Dimen.dimen11dp))
                .setHeight(AdResourceUtils.getDemins(mContext, R.Dimen.dimen1dp))
                .setWidth(AdResourceUtils.getDemins(mContext, R.Dimen.dimen222dp))
                .setTopMargin(AdResourceUtils.getDemins(mContext, R.Dimen.dimen57dp));
        mQRPanel.setLineParams(qrLineParams);
    }

    /**
     * 显示广告位
     * @param type 广告的显示类型
     */
    private void showPanel(int type)
    {
        // Shows the content for a SHOW type. It needs both an item and a zone, and outside the
        // PAUSE state only fake type 10001 items continue.
        if (LogUtils.mIsDebug) LogUtils.d(TAG, "showPanel type=" + type);
        if (mAdItem != null && mParams != null)
        {
            if (mState != PAUSE)
            {
                if (mAdItem.getFakeType() != 10001)
                {
                    return;
                }
                if (LogUtils.mIsDebug) LogUtils.d(TAG, "showPanel is not pause");
            }
            switch (type)
            {
                case SHOW_H5_TYPE:
                    showPauseWeb();
                    break;
                case SHOW_PIC_TYPE:
                    showPauseImg();
                    break;
                case SHOW_PIC_QR_TYPE:
                    showPauseWithQR();
                    break;

                default:
                    break;
            }
        }

    }

    /**
     * Shows the picture only once everything it needs is present. For a QR ad that is the picture,
     * the QR bitmap and the QR item; if any is missing it simply waits, and the next setQRBitmap
     * or image success calls it again. For example, if the picture arrives first and the QR later,
     * the second call is the one that shows the panel.
     */
    private void decidePicShowType()
    {
        if (mAdItem.isNeedQR())
        {
            if (mQrBitmap != null && mBitmap != null && mAdItem.getQRItem() != null)
            {
                mShowType = SHOW_PIC_QR_TYPE;
                showPanel(mShowType);
            }
        }
        else
        {
            if (mBitmap != null)
            {
                mShowType = SHOW_PIC_TYPE;
                showPanel(mShowType);
            }
        }
    }

    private void showPauseWeb()
    {
        // The H5 panel is shown only for render type 4, so a WEB_SHOW message for an item with
        // another render type has no effect.
        if (mAdItem.getRenderType() == 4)
        {
            showTag();
            mContainer.setVisibility(View.VISIBLE);
            mImgPauseAd.setVisibility(View.GONE);
            mQRPanel.setVisibility(View.GONE);
            if (mWebViewController != null)
            {
                mWebViewController.show();
            }
            // Type 4 selects the dynamic-ad pingback block, and type 2 the static one.
            sendPauseShowPingback(4, false);
            showTip();
            changeVisibility(View.VISIBLE);
            if (mAdStateChangeListener != null)
            {
                mAdStateChangeListener.onAdShow(6, mAdItem.getId(), mAdItem.getImageUrl());
            }
        }
    }

    private void showPauseWithQR()
    {
        showTag();
        mImgPauseAd.setImageBitmap(mBitmap);
        mQRPanel.setBitmap(mQrBitmap);
        // getQRItem() is not checked here, because decidePicShowType only picks SHOW_PIC_QR_TYPE
        // when it is non-null.
        mQRPanel.setTitle(mAdItem.getQRItem().getTitle());
        mQRPanel.setDescription(mAdItem.getQRItem().getContent());
        mContainer.setVisibility(View.VISIBLE);
        mImgPauseAd.setVisibility(View.VISIBLE);
        mQRPanel.setVisibility(View.VISIBLE);
        if (mWebViewController != null)
        {
            mWebViewController.hide();
        }
        changeVisibility(View.VISIBLE);
        sendPauseShowPingback(2, true);
        showTip();
        if (mAdStateChangeListener != null)
        {
            mAdStateChangeListener.onAdShow(6, mAdItem.getId(), mAdItem.getImageUrl());
        }
    }

    private void showPauseImg()
    {
        showTag();
        mImgPauseAd.setImageBitmap(mBitmap);
        mContainer.setVisibility(View.VISIBLE);
        mImgPauseAd.setVisibility(View.VISIBLE);
        mQRPanel.setVisibility(View.GONE);
        if (mWebViewController != null)
        {
            mWebViewController.hide();
        }
        changeVisibility(View.VISIBLE);
        sendPauseShowPingback(2, false);
        showTip();
        // The only show path that withholds onAdShow for fake type 10001 items.
        if (mAdStateChangeListener != null && mAdItem.getFakeType() != 10001)
        {
            mAdStateChangeListener.onAdShow(6, mAdItem.getId(), mAdItem.getImageUrl());
        }
    }

    /**
     * The badge follows the item's isNeedAdBadge flag on every show, because hidePanel always
     * hides it.
     */
    private void showTag()
    {
        if (mAdItem != null && mAdItem.isNeedAdBadge())
        {
            mTagTxt.setVisibility(View.VISIBLE);
        }
        else
        {
            mTagTxt.setVisibility(View.GONE);
        }
    }

    /**
     * The tip becomes visible only when initTip has set text, which happens only for a non-empty
     * hide text from the profile.
     */
    private void showTip()
    {
        if (mPauseAdMannerTip.getText() != null && !mPauseAdMannerTip.getText().equals(""))
        {
            mPauseAdMannerTip.setVisibility(View.VISIBLE);
        }
        else
        {
            mPauseAdMannerTip.setVisibility(View.GONE);
        }
    }

    public void hide()
    {
        if (LogUtils.mIsDebug) LogUtils.d(TAG, "hide mInitized=" + mInitized);
        // Reset first, so any image or H5 callback that arrives later fails the PAUSE check in
        // showPanel or onSuccess.
        mState = UNKNOWN;
        mShowType = UNKNOWN;
        if (mInitized)
        {
            // When this overlay is not on screen only the web view is stopped. Bitmaps and mParams
            // are kept and no hide pingback or onAdHide is sent.
            if (!isShown())
            {
                if (mWebViewController != null)
                {
                    mWebViewController.hide();
                }
            }
            else
            {
                // The hide pingback is chosen in this order: web view, then QR panel, then
                // picture. A QR ad therefore reports the QR block, even though its picture is
                // shown as well.
                if (mWebViewController.isWebViewShow())
                {
                    sendPauseHidePingback(4, false);
                }
                else if (mQRPanel.isShown())
                {
                    sendPauseHidePingback(2, true);
                }
                else if (mImgPauseAd.isShown())
                {
                    sendPauseHidePingback(2, false);
                }
                // Clears the content before this overlay itself goes GONE and the visibility
                // notifier is told.
                hidePanel();
                changeVisibility(View.GONE);
                if (mAdStateChangeListener != null && mAdItem != null)
                {
                    mAdStateChangeListener.onAdHide(6, mAdItem.getId(), mAdItem.getImageUrl());
                }
            }
        }
    }

    /**
     * Works only after initView, since every view it touches is created there.
     */
    private void hidePanel()
    {
        if (mInitized)
        {
            mShowType = UNKNOWN;
            mImgPauseAd.setVisibility(View.GONE);
            mQRPanel.setVisibility(View.GONE);
            mQRPanel.clear();
            mImgPauseAd.setImageBitmap(null);
            mContainer.setVisibility(View.GONE);
            mTagTxt.setVisibility(View.GONE);
            if (mWebViewController != null)
            {
                mWebViewController.hide();
            }
            // Nulling the zone and bitmaps means a late QR or image callback cannot complete
            // decidePicShowType for the old content.
            mParams = null;
            mBitmap = null;
            mQrBitmap = null;
            // Drops a pending H5-ready message so a page that finished loading after the hide does
            // not reopen the panel.
            mMainHandler.removeMessages(WEB_SHOW);
        }
    }

    public void setAdStateChangeListener(OnAdStateChangeListener l)
    {
        mAdStateChangeListener = l;
    }

    /**
     * Checks only this view's own visibility, not whether its parents are shown, so it can be true
     * while the overlay is off screen.
     */
    public boolean isOverlayShown()
    {
        if (LogUtils.mIsDebug) LogUtils.d(TAG, "isOverlayShown()=" + this.getVisibility() + ", mInitized=" + mInitized);

        boolean isVisible = false;
        if (mInitized && this.getVisibility() == View.VISIBLE)
        {
            isVisible = true;
        }
        return isVisible;
    }

    public void switchScreen(boolean isFullScreen, float ratio)
    {
        // The ratio is stored even before the views exist, so the first resize after init already
        // uses it.
        mRatio = ratio;
        if (mInitized)
        {
            // Leaving full screen hides the ad completely; entering it resizes the current content
            // using the new ratio.
            if (!isFullScreen)
            {
                hide();
            }
            else
            {
                resetSize(mShowType);
            }
        }
    }

    /**
     * Only logs; no 3D layout is applied.
     */
    @Override
    public void setThreeDimensional(boolean enabled)
    {
        if (LogUtils.mIsDebug) LogUtils.d(TAG, "setThreeDimensional(" + enabled + ")");
    }

    /**
     * 测量暂停图片
     */
    private void resetPasueAdPictureSize()
    {
        // The picture takes the zone size scaled by the ratio; for example a 600×400 zone at ratio
        // 0.5 becomes 300×200. Margins and text size are left untouched (the -1 arguments).
        updateViewSizeF(mImgPauseAd, (int) (mParams.getRealWidth() * mRatio), (int) (mParams.getRealHeight() * mRatio), -1, -1, -1, -1, -1);
    }

    /**
     * 测量广告标签
     */
    private void resetTagSize()
    {
        // Tag width, height and text size all scale with mRatio from their dimension resources.
        updateViewSizeF(mTagTxt, (int) (getDemins(R.Dimen.pauseTagTxtWidth) * mRatio), (int) (getDemins(R.Dimen.pauseTagTxtHeight) * mRatio), -1, -1, -1,
                -1, (int) (getDemins(R.Dimen.pauseTagTxtSize) * mRatio));
    }

    /**
     * 重新测量adtips
     */
    private void resetTipSize()
    {

        // Besides the size, the tip's top margin becomes 10dp × ratio, which sets the gap below
        // the container it is anchored to.
        updateViewSizeR(mPauseAdMannerTip, (int) (getDemins(R.Dimen.dimen224dp) * mRatio), (int) (getDemins(R.Dimen.dimen36dp) * mRatio), -1,
                (int) (getDemins(R.Dimen.dimen10dp) * mRatio), -1, -1, (int) (getDemins(R.Dimen.dimen19dp) * mRatio));

    }

    /**
     * Created with the looper of the thread that constructs the view, so onH5Show, wherever the
     * web view reports it, is turned into a show on that thread.
     */
    private Handler mMainHandler = new Handler()
    {
        public void handleMessage(Message msg)
        {
            if (LogUtils.mIsDebug) LogUtils.d(TAG, "handleMessage() what=" + msg.what);
            switch (msg.what)
            {
                case WEB_SHOW:
                    // The H5 content is ready, so the show type moves from PREPARE_H5_TYPE to
                    // SHOW_H5_TYPE before showing.
                    mShowType = SHOW_H5_TYPE;
                    showPanel(mShowType);
                    break;
                default:
                    break;
            }
        }

    };

    /**
     * 测量webView
     */
    private void resetWebViewSize()
    {
        // Height is passed before width. Unlike the picture path, mRatio is not applied here.
        mWebViewController.reSetWebViewSize(mParams.getRealHeight(), mParams.getRealWidth());
    }

    /**
     * 调整容器
     */
    private void resetQRContainer()
    {
        // The panel is 243dp × ratio wide, as tall as the scaled picture, and its left margin
        // equals the scaled picture width so it sits to the right of the picture. For example,
        // with ratio 1 and a zone width of 600 the panel starts at x = 600.
        updateViewSizeF(mQRPanel, (int) (getDemins(R.Dimen.dimen243dp) * mRatio), (int) (mParams.getRealHeight() * mRatio),
                (int) (mParams.getRealWidth() * mRatio), -1, -1, -1, -1);
    }

    // 更新FrameLayout中控件的尺寸、边距和字号
    private void updateViewSizeF(View v, int width, int height, int marginL, int marginT, int marginR, int marginB, int size)
    {
        if (LogUtils.mIsDebug) LogUtils.d(TAG, "updateViewSize:" + v);
        // A negative width, height or margin means keep the current value. The size argument has
        // no such check, so any TextView gets its text size set to whatever size is passed.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) v.getLayoutParams();
        if (v instanceof TextView)
        {
            ((TextView) v).setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        }
        if (width >= 0)
        {
            params.width = width;
        }
        if (height >= 0)
        {
            params.height = height;
        }
        if (marginL >= 0)
        {
            params.leftMargin = marginL;
        }
        if (marginT >= 0)
        {
            params.topMargin = marginT;
        }
        if (marginR >= 0)
        {
            params.rightMargin = marginR;
        }
        if (marginB >= 0)
        {
            params.bottomMargin = marginB;
        }
        v.setLayoutParams(params);
    }

    private void updateViewSizeR(View v, int width, int height, int marginL, int marginT, int marginR, int marginB, int size)
    {
        if (LogUtils.mIsDebug) LogUtils.d(TAG, "updateViewSize:" + v);
        // Same rules as updateViewSizeF, for direct children of this RelativeLayout.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) v.getLayoutParams();
        if (v instanceof TextView)
        {
            ((TextView) v).setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        }
        if (width >= 0)
        {
            params.width = width;
        }
        if (height >= 0)
        {
            params.height = height;
        }
        if (marginL >= 0)
        {
            params.leftMargin = marginL;
        }
        if (marginT >= 0)
        {
            params.topMargin = marginT;
        }
        if (marginR >= 0)
        {
            params.rightMargin = marginR;
        }
        if (marginB >= 0)
        {
            params.bottomMargin = marginB;
        }
        v.setLayoutParams(params);
    }

    /**
     * Must be set before the first non-null setAdData, because initTip reads the hide text from
     * it.
     */
    public void setAdProfile(IAdProfile profile)
    {
        mAdProfile = profile;
    }

    private int getDemins(int id)
    {
        return mContext.getResources().getDimensionPixelSize(id);
    }

    private Drawable getDrawable(int id)
    {
        return mContext.getResources().getDrawable(id);
    }
    /**
     * 请求图片后的回调函数
     */
    OnRequestImgListener mImgListener = new OnRequestImgListener()
    {

        @Override
        public void onSuccess(String url, Bitmap bitmap, int width, int height)
        {
            if (LogUtils.mIsDebug) LogUtils.d(TAG, "onSuccess url=" + url + ", mState=" + mState);
            // Loaded is reported for any completed request, including a stale one, before the
            // checks below.
            if (mAdStateChangeListener != null && mAdItem != null)
            {
                mAdStateChangeListener.onObjLoaded(6, mAdItem.getId(), mAdItem.getImageUrl());
            }
            if (mAdItem != null)
            {
                String webImage = mAdItem.getImageUrl();
                // The bitmap is used only if it belongs to the current item's URL and the overlay
                // is still paused; results for an earlier ad or arriving after hide() are dropped.
                if (!StringUtils.isEmpty(webImage) && webImage.equals(url) && mState == PAUSE)
                {
                    mBitmap = bitmap;
                    decidePicShowType();
                }

            }
        }

        @Override
        public void onFailure(Exception e, int width, int height)
        {
            if (LogUtils.mIsDebug) LogUtils.d(TAG, "updateImageView onFailure", e);
            if (mAdStateChangeListener != null && mAdItem != null)
            {
                mAdStateChangeListener.onAdError(6, mAdItem.getId(), mAdItem.getImageUrl());
            }
            // The state is cleared, so this ad is not shown until show() is called again.
            mState = UNKNOWN;
            mShowType = UNKNOWN;
        }

        // Callbacks that deliver a GIF drawable are ignored, so an animated image never reaches
        // the panel.
        @Override
        public void onSuccess(String url, GifDrawable drawable, int type)
        {
            // GIF图片不做处理
        }

    };

    OnH5StatusListenter mOnH5StatusListenter = new OnH5StatusListenter()
    {

        // Shows through a handler message, so that hidePanel can remove a show that is still
        // pending.
        @Override
        public void onH5Show()
        {
            // 通过Handler显示H5面板
            mMainHandler.sendEmptyMessage(WEB_SHOW);
        }

        @Override
        public void onFinish()
        {

        }

        @Override
        public void onError()
        {

        }

        @Override
        public String getFromClientData(int type, BridgeParams params)
        {
            // Bridge requests from the page get no data.
            return null;
        }

        @Override
        public void pushToClientData(int type, BridgeParams params)
        {

        }

        @Override
        public void onLoginSuccess(String cookie, String uid, String displayname, String iconUrl,
                String vipTypeExt, int vipType, boolean autoRenew)
        {
        }

        @Override
        public void onPurchaseSuccess(String cookie, String uid, String displayname, String iconUrl,
                String vipTypeExt, int vipType, boolean autoRenew)
        {
        }

    };

    /**
     * 发送广告曝光pingback
     * @param type 广告类型
     * @param isQRImage 是否带二维码
     */
    private void sendPauseShowPingback(int type, boolean isQRImage)
    {
        if (LogUtils.mIsDebug)
        {
            LogUtils.e(TAG, "sendPauseShowPingback()");
        }

        if (this.mAdItem != null)
        {
            // Event id of the current playback, shared by the show and hide pingbacks.
            String e = UniPlayerSdk.getInstance().getCurrentEventId();
            String block = "";
            String qtcurl = "";
            // Block and qtcurl are chosen from the type: 4 gives the dynamic pause ad, 2 gives the
            // static one, or its QR variant when the QR panel is shown, or a separate block for
            // fake type 10001. Any other type leaves both strings empty.
            if (type == 4)
            {
                block = "ad_pause_dynamic";
                qtcurl = "pause_ad";
            }
            else if (type == 2)
            {
                if (this.mAdItem.getFakeType() == 10001)
                {
                    block = "ad_band_aid_ok";
                    qtcurl = block;
                }
                else
                {
                    qtcurl = "pause_ad";
                    block = "ad_pause_static";
                    if (isQRImage)
                    {
                        block = "ad_pause_static_QR";
                    }
                }
            }
            // t=21 marks the show pingback; the hide pingback uses t=20.
            PingBackParams pingbackparams = new PingBackParams();
            pingbackparams.add("t", "21");
            pingbackparams.add("bstp", "1");
            pingbackparams.add("qtcurl", qtcurl);
            pingbackparams.add("e", e);
            pingbackparams.add("block", block);
            PingBack.getInstance().postPingBackToLongYuan(pingbackparams.build());
        }
    }

    /**
     * 发送广告消失pingback
     * @param type 广告类型
     * @param isQRImage 是否带二维码
     */
    private void sendPauseHidePingback(int type, boolean isQRImage)
    {
        if (LogUtils.mIsDebug)
        {
            LogUtils.e(TAG, "sendPauseHidePingback()");
        }
        // Unlike the show pingback this does not check the item or fake type, so a fake type 10001
        // ad is reported with a static block here.
        String e = UniPlayerSdk.getInstance().getCurrentEventId();
        String block = "";
        if (type == 4)
        {
            block = "ad_pause_dynamic";
        }
        else if (type == 2)
        {
            block = "ad_pause_static";
            if (isQRImage)
            {
                block = "ad_pause_static_QR";
            }
        }
        PingBackParams pingbackparams = new PingBackParams();
        pingbackparams.add("t", "20");
        pingbackparams.add("block", block);
        pingbackparams.add("rt", "i");
        pingbackparams.add("rseat", "hide");
        pingbackparams.add("rpage", "pause_ad");
        pingbackparams.add("e", e);
        PingBack.getInstance().postPingBackToLongYuan(pingbackparams.build());
    }

    /**
     * 设置OnOverlayVisibilityChangedListener
     * 
     * @param l
     */
    public void setOnOverlayVisibilityChangedListener(OnOverlayVisibilityChangedListener l)
    {
        // Replaces the notifier object; both the layout listener and changeVisibility read the
        // field, so later notifications go to the new listener.
        mOverlayVisibilityNotifier = new OverlayVisibilityNotifier(l);
    }

    /**
     * Only VISIBLE and GONE are handled; any other value leaves the visibility unchanged and sends
     * no notification.
     */
    private void changeVisibility(int visibility)
    {
        if (visibility == View.VISIBLE)
        {
            setVisibility(View.VISIBLE);
            mOverlayVisibilityNotifier.onVisible();
        }
        else if (visibility == View.GONE)
        {
            setVisibility(View.GONE);
            mOverlayVisibilityNotifier.onGone();
        }
    }

    /**
     * 判断AdCommonPauseOverlay是否碰撞
     * @param cornerRect
     * @return true 碰撞 false 不碰撞
     */
    public boolean isOverLapped(android.graphics.Rect cornerRect)
    {
        boolean isOverlap = false;
        Rect containerRect = new Rect();

        // Overlap is tested only while the container is actually on screen and the corner rect is
        // not empty; otherwise the answer is false.
        if (!PlayerAdUiUtils.isEmptRect(cornerRect) && mContainer != null && mContainer.isShown())
        {
            // Screen coordinates of the visible part of the container, so that it can be compared
            // with the corner rect.
            mContainer.getGlobalVisibleRect(containerRect);
            isOverlap = PlayerAdUiUtils.isOverLapped(containerRect, cornerRect);
        }
        if (LogUtils.mIsDebug) LogUtils.d(TAG, "isOverLapped:" + isOverlap
                      + " containerRect:" + containerRect
                      + " cornerRect:" + cornerRect);

        return isOverlap;
    }
}
