/*
 * Lays out a QR-code panel as a FrameLayout holding four children stacked in z-order: a
 * single-line title, a separator line image, the QR image and a description of up to two lines.
 * init creates the children once, and the text and bitmap setters do nothing before then. Each
 * set...Params call stores a QRContentParams and at once applies its colour and scaled size to one
 * child. resetSize(float) later reapplies the stored values at a new ratio, and clear empties
 * content while keeping views and params.
 */
package com.norlelor.video.player.ui.ad.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.norlelor.playercore.R;
import com.norlelor.video.player.ui.ad.frontad.AdResourceUtils;

public class QRPanel extends FrameLayout
{
  private TextView mTitleView;
  private TextView mDescriptionView;
  private ImageView mQRView;
  private ImageView mLineView;
  private BitmapDrawable mBitmap;
  private QRContentParams mTitleParams;
  private QRContentParams mQRParams;
  private QRContentParams mDescriptonParams;
  private QRContentParams mLineParams;
  private QRContentParams mPanelParams;
  /**
   * Scale applied to every size, margin, padding and text size; stays 1 until resetSize(float)
   * changes it.
   */
  private float mRatio = 1.0F;
  private Context mContext;

  public QRPanel(Context context) {
    super(context);
    this.mContext = context;
  }

  public QRPanel(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.mContext = context;
  }

  public QRPanel(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    this.mContext = context;
  }

  /**
   * Creates the children only on the first call, guarded by mTitleView; later calls keep the
   * existing views. All children start as WRAP_CONTENT (-2) and are added in this order, so the
   * description draws on top.
   */
  public void init() {
    if (this.mTitleView == null) {
      this.mTitleView = new TextView(this.mContext);
      FrameLayout.LayoutParams titleLayoutParams = new FrameLayout.LayoutParams(-2, -2);
      this.mTitleView.setIncludeFontPadding(false);
      this.mTitleView.setEllipsize(TextUtils.TruncateAt.END);
      // 1 is Gravity.CENTER_HORIZONTAL, centering the title text within its width.
      this.mTitleView.setGravity(1);
      this.mTitleView.setSingleLine(true);
      addView(this.mTitleView, titleLayoutParams);
      this.mLineView = new ImageView(this.mContext);
      FrameLayout.LayoutParams lineLayoutParams = new FrameLayout.LayoutParams(-2, -2);
      this.mLineView.setScaleType(ImageView.ScaleType.FIT_XY);
      // The line image is the only child with fixed content, and clear leaves it in place.
      this.mLineView.setImageDrawable(AdResourceUtils.getDrawable(this.mContext, R.drawable.ad_qr_line));
      addView(this.mLineView, lineLayoutParams);
      this.mQRView = new ImageView(this.mContext);
      FrameLayout.LayoutParams qrLayoutParams = new FrameLayout.LayoutParams(-2, -2);
      this.mQRView.setScaleType(ImageView.ScaleType.FIT_XY);
      addView(this.mQRView, qrLayoutParams);
      this.mDescriptionView = new TextView(this.mContext);
      FrameLayout.LayoutParams descriptionLayoutParams = new FrameLayout.LayoutParams(-2, -2);
      this.mDescriptionView.setIncludeFontPadding(false);
      this.mDescriptionView.setMaxLines(2);
      this.mDescriptionView.setEllipsize(TextUtils.TruncateAt.END);
      addView(this.mDescriptionView, descriptionLayoutParams);
    }
  }

  /**
   * Ignored before init, since no title view exists yet.
   */
  public void setTitle(String txt) {
    if (this.mTitleView != null)
      this.mTitleView.setText(txt); 
  }

  public void setDescription(String txt) {
    if (this.mDescriptionView != null)
      this.mDescriptionView.setText(txt);  
  }

  public void setBitmap(Bitmap bitmap) {
    if (this.mQRView != null)
      this.mQRView.setImageBitmap(bitmap);
  }

  /**
   * Must run after init, because resetSize reads the child's layout params and would fail on a
   * null view. The text colour is applied even when it is unset (-1).
   */
  public void setTitleParams(QRContentParams params) {
    this.mTitleParams = params;
    setTxtColor(params.getTxtColor(), this.mTitleView);
    resetSize(this.mTitleView, params, this.mRatio);
  }

  /**
   * The colour goes to the QR view's background, not to any text.
   */
  public void setQRParams(QRContentParams params) {
    this.mQRParams = params;
    setBackgroundColor(params.getBackgroundColor(), this.mQRView);
    resetSize(this.mQRView, params, this.mRatio);
  }

  public void setDescriptionParams(QRContentParams params) {
    this.mDescriptonParams = params;
    setTxtColor(params.getTxtColor(), this.mDescriptionView);
    resetSize(this.mDescriptionView, params, this.mRatio);
  }

  public void setLineParams(QRContentParams params) {
    this.mLineParams = params;
    resetSize(this.mLineView, params, this.mRatio);
  }

  /**
   * Sizes the panel itself, so the panel must already have FrameLayout layout params, such as from
   * being added to a FrameLayout parent. resetSize(float) does not reapply these params.
   */
  public void setPanelParams(QRContentParams params) {
    this.mPanelParams = params;
    resetSize(this, params, this.mRatio);
  }

  /**
   * Stores the new ratio even when nothing can be resized yet, so params set afterwards use it. It
   * reapplies sizes only when title, QR and description params are all present; the line is
   * optional.
   */
  public void resetSize(float ratio) {
    this.mRatio = ratio;
    if ((this.mTitleView != null) && (this.mTitleParams != null) && (this.mQRParams != null) && (this.mDescriptonParams != null))
    {
      resetSize(this.mTitleView, this.mTitleParams, this.mRatio);
      resetSize(this.mQRView, this.mQRParams, this.mRatio);
      resetSize(this.mDescriptionView, this.mDescriptonParams, this.mRatio);
      if (this.mLineParams != null)
        resetSize(this.mLineView, this.mLineParams, this.mRatio);
    }
  }

  private void setTxtColor(int color, View view) {
    if ((view instanceof TextView))
      ((TextView)view).setTextColor(color);  
  }

  private void setBackgroundColor(int color, View view) {
    view.setBackgroundColor(color); }

  /**
   * Clears the text and QR image but keeps the params and ratio, so the panel can be refilled
   * without redoing its layout.
   */
  public void clear() {
    if (this.mTitleView != null)
      this.mTitleView.setText(null);
    if (this.mDescriptionView != null)
      this.mDescriptionView.setText(null);
    if (this.mQRView != null)
      this.mQRView.setImageBitmap(null);
  }

  /**
   * Each value is multiplied by ratio and truncated toward zero: width 200 at ratio 1.5 becomes
   * 300, and margin 15 at 0.75 becomes 11 (from 11.25). Negative values leave the existing layout
   * field untouched.
   */
  private void resetSize(View view, QRContentParams params, float ratio) {
    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams)view.getLayoutParams();
    if (params.getWidth() >= 0)
      layoutParams.width = ((int)(params.getWidth() * ratio));
    if (params.getHeight() >= 0)
      layoutParams.height = ((int)(params.getHeight() * ratio));
    if (params.getLeftMargin() >= 0)
      layoutParams.leftMargin = ((int)(params.getLeftMargin() * ratio));
    if (params.getTopMargin() >= 0)
      layoutParams.topMargin = ((int)(params.getTopMargin() * ratio));
    if (params.getRightMargin() >= 0)
      layoutParams.rightMargin = ((int)(params.getRightMargin() * ratio));
    if (params.getBottomMargin() >= 0)
      layoutParams.bottomMargin = ((int)(params.getBottomMargin() * ratio));
    // Any one padding at 0 or more sets all four sides at once.
    if ((params.getPaddingBottom() >= 0) || (params.getPaddingLeft() >= 0) || (params.getPaddingRight() >= 0) || (params.getPaddingTop() >= 0))
    {
      view. setPadding((int)(params.getPaddingLeft() * ratio), (int)(params.getPaddingTop() * ratio), (int)(params.getPaddingRight() * ratio), (int)(params.getPaddingBottom() * ratio));
    }if ((params.getTextSize() > 0) && ((view instanceof TextView)))
      ((TextView)view).setTextSize(0, (int)(ratio * params.getTextSize()));
    // The text size above is set in pixels (unit 0), and only for TextViews with a size above 0.
    // Assigning the params back makes the view request a new layout, which editing their fields
    // alone does not do.
    view.setLayoutParams(layoutParams);
  }
}
