/*
 * Base header row for a card: a horizontal layout that paints the card title, an optional icon and
 * a subtitle straight onto its canvas, and adds a scrolling tip view as a child. onBind copies
 * title, color, size, padding and icon settings from the presenter's CardInfoModel into fields,
 * starts the icon load and invalidates. onDraw then reads those fields through drawLabel and
 * drawSubtitle. setPaint must run before anything that reads mLabelBounds, because only text
 * measurement fills that rect. onUnbind clears the presenter and releases the network bitmap,
 * which also makes late icon callbacks discard their result.
 */
package com.norlelor.video.lib.share.uikit2.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norlelor.cloudui.utils.CloudUtilsGala;
import com.norlelor.imageprovider.ImageProviderApi;
import com.norlelor.imageprovider.base.IImageCallbackV2;
import com.norlelor.imageprovider.base.ImageRequest;
import com.norlelor.imageprovider.util.ImageUtils;
import com.norlelor.video.lib.share.common.widget.compat.GalaCompatLinearLayout;
import com.norlelor.video.lib.share.uikit2.contract.HeaderContract;
import com.norlelor.video.lib.share.uikit2.model.CardInfoModel;
import com.norlelor.video.lib.share.utils.FontManager;
import com.norlelor.video.lib.share.utils.ResourceUtils;
import com.norlelor.video.lib.share.utils.StringUtils2;
import com.bralazo.wonderland.lib.share.R;

public abstract class AbsHeaderView extends GalaCompatLinearLayout implements HeaderContract.View {
    protected Context mContext;

    /**
     * Static, so it is decoded and scaled once and then shared by every header instance.
     */
    private static Bitmap mDefaultIcon;

    /**
     * Target height for every scaled icon; drawLabel also uses it to lift the icon above the text
     * baseline.
     */
    private static final int ICON_HEIGHT = ResourceUtils.scaleToPx(40);
    private static final int LABEL_ICON_OFFSET_X = ResourceUtils.scaleToPx(10);
    private static final int LABEL_ICON_OFFSET_Y = ResourceUtils.scaleToPx(5);

    private String mLabel;
    private int mLabelColor;
    private int mLabelSize;
    /**
     * Filled by getTextBounds relative to the baseline origin, so top is normally negative for
     * glyphs above the baseline.
     */
    private Rect mLabelBounds = new Rect();
    /**
     * Holds the card's four header paddings rather than a real rectangle; left and top act as text
     * offsets, and getLabelBottom adds top and bottom.
     */
    private Rect mLabelRect = new Rect();
    private TextView mTipTextForCrossTitle;
    private String mLabelIconUrl;
    private Bitmap mLabelIcon;
    /**
     * The unscaled bitmap from the image loader, kept only so its reference can be released;
     * mLabelIcon holds the scaled copy that is drawn.
     */
    private Bitmap mNetworkBitmap;
    protected Paint mPaint;

    private SubtitleDraw mSubtitleDraw;

    protected HeaderContract.Presenter mPresenter;
    private MarqueeTextViewWithNoGlitch mMarqueeTextViewWithNoGlitch;

    public AbsHeaderView(@NonNull Context context) {
        this(context, null);
    }

    public AbsHeaderView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * initData must run here because it creates mPaint and mSubtitleDraw, which onBind and onShow
     * use.
     */
    public AbsHeaderView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initData();
        initView();
    }

    private void initData() {
        int padding = ResourceUtils.scaleToPx(20);
        setPadding(padding, 0, padding, 0);
        setFocusable(false);
        setFocusableInTouchMode(false);
        // A LinearLayout skips onDraw by default; without this the label and subtitle would never
        // be painted.
        setWillNotDraw(false);
        initPaint();
    }

    private void initPaint() {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.FILL);
        mSubtitleDraw = new SubtitleDraw();
    }

    private void initView() {
        setClipChildren(false);
        setClipToPadding(false);
    }

    public HeaderContract.Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void onBind(HeaderContract.Presenter presenter) {
        mPresenter = presenter;
        mPresenter.setView(this);

        TextCanvas textCanvas = presenter.getTips();
        CardInfoModel cardInfoModel = presenter.getCardInfoModel();

        setLabel(cardInfoModel.getTitle());
        setLabelColor(CloudUtilsGala.getColorFromResidStr(cardInfoModel.getHeaderTitle_color()));
        setLabelSize(cardInfoModel.getHeaderTitle_size());

        // When the flag is false the icon fields keep their current values, which after onUnbind
        // means no icon.
        if (cardInfoModel.getHeaderIsShowIcon()) {
            setLabelIconUrl(cardInfoModel.getIcon());
            // The URL field set just above is what the load callback compares against to drop
            // stale results.
            loadCardHeaderIcon(mLabelIconUrl);
        }
        setLabelRect(cardInfoModel.getHeaderPd_l(), cardInfoModel.getHeaderPd_t(), cardInfoModel.getHeaderPd_r(), cardInfoModel.getHeaderPd_b());
        // A subtitle appears only for a non-empty label of at most 12 characters, so a
        // 13-character title hides it; isLabelShow is checked first, so a null label never reaches
        // length().
        if (!TextUtils.isEmpty(cardInfoModel.getSubtitle()) && isLabelShow() && mLabel.length() <= 12) {
            mSubtitleDraw.setSubtitle(cardInfoModel.getSubtitle());
            mSubtitleDraw.setTextColor(CloudUtilsGala.getColorFromResidStr(cardInfoModel.getHeaderSubtitle_color()));
            mSubtitleDraw.setTextSize(cardInfoModel.getHeaderSubtitle_size());
            mSubtitleDraw.setPaddingLeft(ResourceUtils.scaleToPx(29));
            mSubtitleDraw.setTypeFace(FontManager.getInstance().getTypeface());
        } else {
            // Clearing the text and size keeps a view rebound to another card from drawing the
            // previous card's subtitle.
            mSubtitleDraw.setSubtitle("");
            mSubtitleDraw.setTextSize(0);
        }
        // Runs after setLabelRect because the tip's left margin is computed from mLabelRect.
        initTip(textCanvas, cardInfoModel);

        invalidate();

    }

    @Override
    public void onUnbind(HeaderContract.Presenter presenter) {
        // Dereferences mPresenter, so this must follow an onBind.
        mPresenter.setView(null);
        mPresenter = null;
        if (mNetworkBitmap != null) {
            ImageUtils.releaseBitmapReference(mNetworkBitmap);
            mNetworkBitmap = null;
        }
        mLabelIcon = null;
        // Clearing the URL makes any pending icon load fail its URL comparison and release its
        // bitmap.
        mLabelIconUrl = null;
    }

    @Override
    public void onShow(HeaderContract.Presenter presenter) {
        if (mMarqueeTextViewWithNoGlitch != null) {
            mMarqueeTextViewWithNoGlitch.setSelected(true);
        }

        // Compares instances, so the paint and subtitle pick up a typeface that FontManager
        // changed since the last bind.
        if (mPaint.getTypeface() != FontManager.getInstance().getTypeface()) {
            mPaint.setTypeface(FontManager.getInstance().getTypeface());
            mSubtitleDraw.setTypeFace(FontManager.getInstance().getTypeface());
        }
    }

    @Override
    public void onHide(HeaderContract.Presenter presenter) {

    }


    @Override
    public void onDraw(Canvas canvas) {
        // The label is drawn first because drawLabel calls setPaint, which refreshes the
        // mLabelBounds that drawSubtitle reads.
        super.onDraw(canvas);
        drawLabel(canvas);
        drawSubtitle(canvas);
    }

    private void drawSubtitle(Canvas canvas) {
        if (mSubtitleDraw != null) {
            // These offsets put the glyph's left edge at the left padding and its top at the top
            // padding; with top padding 10 and bounds.top -30, the baseline lands at y 40.
            float offsetX = mLabelRect.left - mLabelBounds.left;
            float offsetY = mLabelRect.top - mLabelBounds.top;
            // The subtitle starts right after the label, and after the icon when one is loaded.
            float textXISize = offsetX + mLabelBounds.width();

            if (mLabelIcon != null) {
                // With offsetX 20, label width 100, icon width 60 and a 10px gap, the subtitle
                // starts at x 190.
                textXISize = textXISize + mLabelIcon.getWidth() + LABEL_ICON_OFFSET_X;
                mSubtitleDraw.setTextOriginXY(textXISize, offsetY);
            } else {
                mSubtitleDraw.setTextOriginXY(textXISize, offsetY);
            }
            // The scroll offset is passed on instead of translating the canvas, unlike drawLabel.
            mSubtitleDraw.draw(canvas, getScrollX());

        }
    }

    public boolean isLabelShow() {
        return mLabel != null && !mLabel.isEmpty();
    }

    private void drawLabel(Canvas canvas) {
        // save and restore keep the scroll translation from leaking into drawing done after the
        // label.
        canvas.save();
        if (isLabelShow()) {
            setPaint();
            //修正水平滚动的偏移量
            canvas.translate(getScrollX(), 0);
            float offsetX = mLabelRect.left - mLabelBounds.left;
            float offsetY = mLabelRect.top - mLabelBounds.top;
            if (mLabelIcon != null) {
                float textXISize = offsetX + mLabelIcon.getWidth() + LABEL_ICON_OFFSET_X;
                // Puts the icon's top ICON_HEIGHT above the baseline, moved down by
                // LABEL_ICON_OFFSET_Y; scaled icons are about ICON_HEIGHT tall, so the icon bottom
                // sits just below the baseline.
                float textYISize = offsetY - ICON_HEIGHT + LABEL_ICON_OFFSET_Y;
                canvas.drawBitmap(mLabelIcon, offsetX, textYISize, mPaint);
                canvas.drawText(mLabel, textXISize, offsetY, mPaint);
            } else {
                canvas.drawText(mLabel, offsetX, offsetY, mPaint);
            }
        }
        canvas.restore();
    }

    public int getLabelBottom() {
        // Sums the top padding, bottom padding and text height, for example 10 + 8 + 30 = 48, and
        // returns 0 when there is no label.
        return isLabelShow() ? mLabelRect.top + mLabelRect.bottom + mLabelBounds.height() : 0;
    }

    private void initTip(final TextCanvas tip, CardInfoModel cardInfoModel) {
        // The tip needs both a non-empty text and a label; otherwise an existing tip view is
        // hidden but stays attached.
        if (tip != null && !TextUtils.isEmpty(tip.getText()) && isLabelShow()) {
            initTipView();
            // Measures the current label so setMarqueeTextLocation computes its margin from
            // up-to-date bounds.
            setPaint();
            mMarqueeTextViewWithNoGlitch.setVisibility(VISIBLE);
            mMarqueeTextViewWithNoGlitch.setMarqueeText(tip.getText());
            mMarqueeTextViewWithNoGlitch.setMarqueeTextSize(cardInfoModel.getHeaderTip_size());
            setMarqueeTextLocation();
        } else {
            if (mMarqueeTextViewWithNoGlitch != null) {
                mMarqueeTextViewWithNoGlitch.setVisibility(GONE);
            }
        }
    }

    private void initTipView() {
        // Created and added only once, then reused across binds.
        if (mMarqueeTextViewWithNoGlitch == null) {
            mMarqueeTextViewWithNoGlitch = new MarqueeTextViewWithNoGlitch(getContext());
            addView(mMarqueeTextViewWithNoGlitch);
        }
    }

    /**
     * Expects a non-null label; callers check isLabelShow first. getTextBounds writes the measured
     * bounds into mLabelBounds.
     */
    public void setPaint() {
        mPaint.setTypeface(FontManager.getInstance().getTypeface());
        mPaint.setColor(mLabelColor);
        mPaint.setTextSize(mLabelSize);
        mPaint.getTextBounds(mLabel, 0, mLabel.length(), mLabelBounds);
    }

    public void setLabel(String label) {
        mLabel = label;
    }

    public void setLabelColor(int labelColor) {
        mLabelColor = labelColor;
    }

    public void setLabelSize(int labelSize) {
        mLabelSize = labelSize;
    }

    public void setLabelIconUrl(String iconUrl) {
        mLabelIconUrl = iconUrl;
    }

    public void setLabelRect(int l, int t, int r, int b) {
        mLabelRect.set(l, t, r, b);
    }

    public void initTipTextView() {
        // Created and added once; setTipText does nothing until this has run.
        if (mTipTextForCrossTitle == null) {
            mTipTextForCrossTitle = new TextView(getContext());
            addView(mTipTextForCrossTitle);
        }
    }

    public void setTipText(String text) {
        if (mTipTextForCrossTitle != null) {
            mTipTextForCrossTitle.setText(text);
            mTipTextForCrossTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceUtils.getDimensionPixelSize2(R.dimen.dimen_20dp));
            mTipTextForCrossTitle.setTextColor(ResourceUtils.getColor2(R.color.detail_top_title_text_color));
        }
    }

    /**
     * Dereferences mTipTextForCrossTitle, so initTipTextView must run first, and mLabelBounds
     * should already be filled by setPaint.
     */
    public void setTipParams() {
        // 修正水平滚动的偏移量
        float offsetX = mLabelRect.left - mLabelBounds.left;
        LinearLayout.LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

        // The icon width is included when the icon is loaded.
        if (mLabelIcon != null) {
            // Places the tip after the icon and label; with offsetX 20, icon 60, gap 10 and label
            // 100, the left margin is 190.
            params.leftMargin = (int) (offsetX + mLabelIcon.getWidth() + LABEL_ICON_OFFSET_X + mLabelBounds.width());
        } else {
            params.leftMargin = (int) (offsetX + mLabelBounds.width());
        }
        params.topMargin = ResourceUtils.getDimension2(R.dimen.dimen_5dp);
        mTipTextForCrossTitle.setLayoutParams(params);
    }

    public void setMarqueeTextLocation() {
        // 修正水平滚动的偏移量
        float offsetX = mLabelRect.left - mLabelBounds.left;
        LinearLayout.LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

        // Uses only the label offset and width, with no icon term; for example 20 + 100 gives a
        // left margin of 120.
        params.leftMargin = (int) (offsetX + mLabelBounds.width());
        mMarqueeTextViewWithNoGlitch.setLayoutParams(params);
    }

    /**
     * 获取默认Icon
     *
     * @return Bitmap
     */
    private Bitmap getDefaultIcon() {
        if (mDefaultIcon != null) {
            return mDefaultIcon;
        } else {
            Bitmap bitmap = BitmapFactory.decodeResource(ResourceUtils.getResources2(), R.drawable.share_uikit_card_header_icon);
            // When decoding fails this stays null, so mDefaultIcon remains null and the next call
            // decodes again.
            bitmap = scaleIcon(bitmap);
            mDefaultIcon = bitmap;
            return mDefaultIcon;
        }
    }

    /**
     * 等比缩放ICON
     *
     * @param bitmap
     * @return Bitmap
     */
    private Bitmap scaleIcon(Bitmap bitmap) {
        if (bitmap != null) {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            // avoid dividing by zero
            if (width <= 0 || height <= 0) {
                return null;
            }

            // For an 80x120 bitmap and ICON_HEIGHT 40, scale is 1/3 and the new width truncates
            // from 26.67 to 26.
            float scale = (float) ICON_HEIGHT / height;
            int newIconWidth = (int) (width * scale);
            // A very narrow image, for example 1x100 with ICON_HEIGHT 40, scales to width 0.4,
            // truncated to 0, so null is returned instead of an empty bitmap.
            if (newIconWidth <= 0) {
                return null;
            }
            Matrix matrix = new Matrix();
            matrix.postScale(scale, scale);
            Bitmap newBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
            return newBitmap;
        }
        return null;
    }

    /**
     * Returns false here and can be overridden; only a true result makes an empty icon URL fall
     * back to the default icon.
     */
    public boolean isShowBrand() {
        return false;
    }

    public void loadCardHeaderIcon(final String iconUrl) {
        // No load starts for an empty URL; the icon becomes the shared default or nothing.
        if (StringUtils2.isEmpty(iconUrl)) {
            if (isShowBrand()) {
                mLabelIcon = getDefaultIcon();
            } else {
                mLabelIcon = null;
            }
        } else {
            ImageRequest request = new ImageRequest(iconUrl);

            Activity host = null;
            // An Activity is passed as host only when the view's context is one; otherwise the
            // host is null.
            if (mContext instanceof Activity) {
                host = (Activity) mContext;
            }

            ImageProviderApi.getImageProvider().loadImage(request, host, new IImageCallbackV2() {
                @Override
                public void onSuccess(ImageRequest imageRequest, Bitmap bitmap) {
                    // Drops the result when the view was unbound or rebound to another URL
                    // meanwhile; for example, binding url1 and then rebinding to url2 releases
                    // url1's late bitmap.
                    if (bitmap != null && (mPresenter == null || !TextUtils.equals(iconUrl, mLabelIconUrl))) {
                        ImageUtils.releaseBitmapReference(bitmap);
                        return;
                    }
                    if (bitmap != null) {
                        // The previous network bitmap is released before it is replaced, so each
                        // held reference is given back once.
                        if (mNetworkBitmap != null) {
                            ImageUtils.releaseBitmapReference(mNetworkBitmap);
                        }
                        mNetworkBitmap = bitmap;
                        // scaleIcon may return null, in which case no icon is drawn; invalidate
                        // makes the label and subtitle shift right by the icon width on the next
                        // draw.
                        mLabelIcon = scaleIcon(bitmap);
                        invalidate();
                    }
                }

                @Override
                public void onFailure(ImageRequest imageRequest, Exception e) {
                    // On failure only the stack trace is printed, and mLabelIcon keeps whatever it
                    // held before the load.
                    e.printStackTrace();
                }
            });
        }
    }
}
