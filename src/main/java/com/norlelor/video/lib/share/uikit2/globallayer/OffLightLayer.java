/*
 * A View that dims its own area with a translucent colour and leaves a hole over the focused view.
 * show converts the focus view's drawing rect into this layer's parent coordinates and enlarges it
 * by the focus scale. It then trims the bottom by an optional tagged height, picks a circle or
 * rectangle hole from the focus background tag, and fades alpha from 0 to 1 over one second.
 * onDraw clips to the layer bounds, XOR-clips the hole and fills the rest. Any window focus change
 * asks the controller to remove the overlay.
 */
package com.norlelor.video.lib.share.uikit2.globallayer;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Region;
import android.os.Build;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.norlelor.video.lib.share.common.widget.FocusViewController;
import com.norlelor.video.lib.share.uikit2.view.IOffLightLayer;
import com.bralazo.wonderland.lib.share.R;

public class OffLightLayer extends View implements ValueAnimator.AnimatorUpdateListener, IOffLightLayer
{

  /**
   * TAG
   */
  public static final String TAG = "OffLightLayer";

  /**
   * 遮罩颜色, 默认值 黑色，约65%不透明
   */
  private int mColor = Color.parseColor("#a6000000");

  /**
   * 透明处，即焦点View所在区域
   */
  private Rect mFocusViewRect;

  /**
   * 透明处裁剪形状，默认矩形
   */
  private ClipType mClipType;

  /**
   * 透明处绘制区域
   */
  private Path mShowAreaPath = new Path();


  /**
   * 透明处裁剪形状
   */
  private enum ClipType
  {
    RECT,
    CIRCLE;

    public static ClipType getClipType(String focusBg)
    {
      // Only this exact background name gives a circular hole; null or any other string gives a
      // rectangle.
      return "share_item_circle_bg_focus_v2".equals(focusBg) ? CIRCLE : RECT;
    }
  }

  /**
   * 遮罩Alpha动画.
   */
  private ValueAnimator mAlphaAnimator;

  public OffLightLayer(Context context)
  {
    super(context);
    init();
  }

  public OffLightLayer(Context context, @Nullable AttributeSet attrs)
  {
    super(context, attrs);
    init();
  }

  public OffLightLayer(Context context, @Nullable AttributeSet attrs, int defStyleAttr)
  {
    super(context, attrs, defStyleAttr);
    init();
  }


  private void init()
  {
    // The controller's findViewById lookup on the root view depends on this fixed id.
    setId(R.id.off_light_layer);
    setVisibility(GONE);
    setLayerType();
    initAnimator();
  }

  private void setLayerType()
  {
    // On API 11 to 17 clipPath does not work with hardware acceleration, so those levels draw this
    // view in software.
    if (Build.VERSION.SDK_INT < 18 && Build.VERSION.SDK_INT >= 11)
    {
      setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }
  }

  private void initAnimator()
  {
    mAlphaAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
    mAlphaAnimator.setDuration(1000L);
    mAlphaAnimator.addUpdateListener(this);
  }

  /**
   * 按焦点View的缩放比例从底部扣除item_delta_high标记的高度
   *
   * @param mFocusViewRect 焦点View区域
   * @param view           view
   */
  private void computeItemDeltaHigh(Rect mFocusViewRect, View view)
  {
    if (view.getTag(R.id.item_delta_high) != null)
    {
      Object item_delta_high = view.getTag(R.id.item_delta_high);
      if (item_delta_high instanceof Integer
              && ((Integer) item_delta_high) != 0)
      {
        // The tagged height is scaled like the view and rounded: 20 at scale 1.1 gives 20*1.1+0.5
        // = 22.5, truncated to 22, which is taken off the bottom.
        int value = (int) (((Integer) item_delta_high) * getItemScale(view) + 0.5);
        mFocusViewRect.bottom = mFocusViewRect.bottom - value;
      }
    }
  }

  /**
   * 设置视图绘制类型, see ClipType
   */
  private void setClipType(View v)
  {
    Object tag = v.getTag(FocusViewController.FOCUS_RES_KEY);
    if (tag instanceof String)
    {
      mClipType = ClipType.getClipType((String) tag);
    }
    else
    {
      mClipType = ClipType.RECT;
    }
  }


  @Override
  public void show(View focusView)
  {

    Rect focusViewRect = getFocusViewRect(focusView);
    if (focusViewRect == null)
    {
      setVisibility(GONE);
      return;
    }

    computeItemDeltaHigh(focusViewRect, focusView);
    setClipType(focusView);

    // Assigned before the view becomes visible, so the first draw already has the hole.
    mFocusViewRect = focusViewRect;

    setVisibility(VISIBLE);

    if (mAlphaAnimator.isStarted())
    {
      //先结束正在进行的动画再重新开始
      mAlphaAnimator.end();
    }

    mAlphaAnimator.start();
    Log.d(TAG, "show: offLightLayer is shown");
  }


  private float getItemScale(View focusView)
  {
    // Falls back to 1.1 when the focus_end_scale tag is missing or is not a Float.
    return focusView.getTag(R.id.focus_end_scale) instanceof Float ?
            (float) focusView.getTag(R.id.focus_end_scale) : 1.1f;
  }

  private Rect getFocusViewRect(View focusView)
  {
    Rect rect = new Rect();
    focusView.getDrawingRect(rect);
    //convert focusView coordinate into our parent's coordinate
    if (getParent() instanceof ViewGroup)
    {
      ViewGroup parent = (ViewGroup) getParent();
      try
      {
        // This throws if focusView is not a descendant of the parent; that case is reported as no
        // rect, and show then hides the layer.
        parent.offsetDescendantRectToMyCoords(focusView, rect);
      }
      catch (Exception e)
      {
        Log.e(TAG, "getFocusViewRect: offsetDescendantRectToMyCoords exception", e);
        return null;
      }

      float currItemScale = getItemScale(focusView);

      //ratio
      float deltaScale1 = (currItemScale - 1) * rect.width() / 2f;
      float deltaScale2 = (currItemScale - 1) * rect.height() / 2f;
      rect.left = Math.round(rect.left - deltaScale1);
      rect.top = Math.round(rect.top - deltaScale2);
      rect.right = Math.round(rect.right + deltaScale1);
      rect.bottom = Math.round(rect.bottom + deltaScale2);

      return rect;

    }

    // Without a ViewGroup parent the coordinates cannot be converted, so show hides the layer.
    return null;
  }

  @Override
  public void onWindowFocusChanged(boolean hasWindowFocus)
  {
    super.onWindowFocusChanged(hasWindowFocus);
    Log.d(TAG, "onWindowFocusChanged: context=" + getContext() + "  hasWindowFocus=" + hasWindowFocus);
    //窗口焦点变化时移除遮罩，避免遮罩被遗留
    OffLightController.getInstance().removeOffLight();
  }

  @Override
  public void hide()
  {
    // Acts only when the layer is visible, so repeated hide calls from the controller do nothing.
    boolean visible = getVisibility() != GONE;

    if (visible)
    {
      if (mAlphaAnimator.isStarted())
      {
        mAlphaAnimator.end();
      }

      // Clearing the rect makes onDraw return early until the next show.
      mFocusViewRect = null;
      setVisibility(GONE);
      Log.d(TAG, "hide: offLightLayer has hide");
    }
  }

  @Override
  protected void onDraw(Canvas canvas)
  {
    if (mFocusViewRect == null)
    {
      return;
    }

    canvas.save();
    safetyDraw(canvas);
    canvas.restore();
  }

  /**
   * 绘制遮罩并挖空焦点处，绘制异常时返回false
   *
   * @param canvas canvas
   */
  private boolean safetyDraw(Canvas canvas)
  {
    try
    {
      //先按自身范围矩形裁剪
      canvas.clipRect(getLeft(), getTop(), getRight(), getBottom());

      mShowAreaPath.reset();
      if (mClipType == ClipType.CIRCLE)
      {
        // The circle fits the shorter side and sits at the top-left: a 220x240 rect gives r = 110,
        // centred at (left+110, top+110).
        int r = Math.min(mFocusViewRect.width(), mFocusViewRect.height()) / 2;
        mShowAreaPath.addCircle(mFocusViewRect.left + r,
                mFocusViewRect.top + r, r, Path.Direction.CW);

        //挖空透明处
        canvas.clipPath(mShowAreaPath, Region.Op.XOR);
      }
      else
      {
        mShowAreaPath.addRect(mFocusViewRect.left, mFocusViewRect.top,
                mFocusViewRect.right, mFocusViewRect.bottom,
                Path.Direction.CW);
        //挖空透明处
        canvas.clipPath(mShowAreaPath, Region.Op.XOR);
      }

      //绘制
      canvas.drawColor(mColor);
      return true;
    }
    catch (Exception e)
    {
      Log.e(TAG, "safetyDraw: draw off layer exception", e);
    }

    return false;
  }

  @Override
  public void onAnimationUpdate(ValueAnimator animation)
  {
    // Setting the view's alpha from the animated value fades the whole overlay in from 0 to 1.
    setAlpha((Float) animation.getAnimatedValue());
  }
}
