/*
 * Places and starts a wave animation over a focused item that implements WaveAnimView.IItemView.
 * showAtLocationOf stores the item weakly and posts a message DELAY milliseconds later. Each call
 * cancels the previous message, so only the last item focused within that window gets the
 * animation. updateLocation sizes and moves the wave view to the item's scaled bounds and passes
 * it the play-button centre, icon, scale and colour; the view becomes visible only if startAnim
 * succeeds. hide stops the animation, restores the item's play image and forgets the item.
 */
package com.norlelor.video.lib.share.uikit2.globallayer;

import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.norlelor.video.lib.share.utils.ResourceUtils;

import java.lang.ref.WeakReference;

public class WaveAnimLocator implements Handler.Callback
{
  /**
   * TAG
   */
  public static final String TAG = "WaveAnimLocator";


  /**
   * 画布在焦点尺寸基础上额外增加的宽高
   */
  private static final int EXTRA_R_B_CANVAS = ResourceUtils.scaleToPx(70);

  /**
   * 显示延迟，期间重复调度会被去重
   */
  public static final int DELAY = 500;

  /**
   * Weak, so a removed item can be collected; null after hide means nothing is shown or pending.
   */
  private WeakReference<View> mFocusView;

  /**
   * 外界给的View
   */
  private WaveAnimView mWaveAnimView;


  private Handler mHandler = new Handler(this);


  public WaveAnimLocator(WaveAnimView waveAnimView)
  {
    mWaveAnimView = waveAnimView;
  }


  @Override
  public boolean handleMessage(Message msg)
  {
    updateLocation();
    return true;
  }


  /**
   * Reused to avoid allocation, so the RectF that is returned is overwritten by the next
   * getFocusViewRect call.
   */
  private Rect cacheRect = new Rect();
  private RectF cacheRectF = new RectF();

  /**
   * 获取该view放大后在mWaveAnimView父布局中的区域
   *
   * @param focusView     view
   * @param itemScale     放大比例
   * @param mWaveAnimView mWaveAnimView
   * @return RectF
   */
  private RectF getFocusViewRect(View focusView, float itemScale, WaveAnimView mWaveAnimView)
  {
    Rect rect = cacheRect;
    focusView.getDrawingRect(rect);
    //convert focusView coordinate into the parent's coordinate
    if (mWaveAnimView.getParent() instanceof ViewGroup)
    {
      ViewGroup parent = (ViewGroup) mWaveAnimView.getParent();

      try
      {
        parent.offsetDescendantRectToMyCoords(focusView, rect);
      }
      catch (Exception e)
      {
        Log.e(TAG, "getFocusViewRect: offsetDescendantRectToMyCoords exception", e);
        return null;
      }

      //放大后的尺寸
      float deltaScale1 = (itemScale - 1) * rect.width() / 2f;
      float deltaScale2 = (itemScale - 1) * rect.height() / 2f;

      RectF rectF = cacheRectF;
      rectF.left = rect.left - deltaScale1;
      rectF.top = rect.top - deltaScale2;
      rectF.right = rect.right + deltaScale1;
      rectF.bottom = rect.bottom + deltaScale2;
      return rectF;

    }

    return null;
  }

  /**
   * 设置ItemView的信息
   *
   * @param item          ItemView
   * @param mWaveAnimView view
   */
  private void setWaveAnimParams(View item, WaveAnimView mWaveAnimView)
  {
    // The cast holds because showAtLocationOf stores only IItemView instances.
    WaveAnimView.IItemView itemView = (WaveAnimView.IItemView) item;

    if (!itemView.enableWaveAnim())
    {
      return;
    }

    RectF rectF = getFocusViewRect(item, itemView.getItemScale(), mWaveAnimView);
    if (rectF == null)
    {
      return;
    }


    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mWaveAnimView.getLayoutParams();
    // The canvas is the scaled item plus EXTRA_R_B_CANVAS in width and height; since the view is
    // placed at the rect's top-left, the extra space lies to the right and below.
    layoutParams.width = (int) rectF.width() + EXTRA_R_B_CANVAS;
    layoutParams.height = (int) rectF.height() + EXTRA_R_B_CANVAS;

    mWaveAnimView.setX(rectF.left);
    mWaveAnimView.setY(rectF.top);

    float rawPlayBtnX = itemView.getPlayBtnCenterX();
    // The play-button centre is given in unscaled item coordinates, so it is multiplied by the
    // scale: 50 at scale 1.2 becomes 60 inside the wave view.
    float cx = rawPlayBtnX * itemView.getItemScale();
    float rawPlayBtnY = itemView.getPlayBtnCenterY();
    float cy = rawPlayBtnY * itemView.getItemScale();

    mWaveAnimView.setCx(cx);
    mWaveAnimView.setCy(cy);
    mWaveAnimView.setIconScale(itemView.getItemScale());
    mWaveAnimView.setmPlayIcon(itemView.getPlayBtn());
    mWaveAnimView.setWaveColor(itemView.getWaveColor());
    mWaveAnimView.setLayoutParams(layoutParams);

    // 动画启动成功才显示
    if (mWaveAnimView.startAnim())
    {
      itemView.hidePlayCuteImage();
      mWaveAnimView.setVisibility(View.VISIBLE);
    }
  }


  private void setFocusViewAndScheduleShow(View itemView)
  {
    mFocusView = new WeakReference<>(itemView);
    mHandler.removeCallbacksAndMessages(null);
    mHandler.sendEmptyMessageDelayed(0, DELAY);
  }

  public View getFocusView()
  {
    return mFocusView == null ? null : mFocusView.get();
  }

  public void showAtLocationOf(View itemView)
  {
    if (mWaveAnimView == null)
    {
      return;
    }

    if (itemView instanceof WaveAnimView.IItemView)
    {
      setFocusViewAndScheduleShow(itemView);
    }
  }

  public void hide(View item)
  {
    if (mWaveAnimView == null)
    {
      return;
    }

    if (item instanceof WaveAnimView.IItemView)
    {
      WaveAnimView.IItemView itemView = (WaveAnimView.IItemView) item;
      // Cancelling the pending message first keeps a delayed updateLocation from restarting the
      // animation after this hide.
      mHandler.removeCallbacksAndMessages(null);
      mWaveAnimView.stop();
      itemView.showPlayCuteImage();
      mWaveAnimView.setVisibility(View.GONE);
      mFocusView = null;
    }
  }

  public void hide()
  {
    if (getFocusView() == null)
    {
      Log.d(TAG, "hide: waveAnimLayer has hide, wont hide again");
      return;
    }

    hide(getFocusView());
  }

  public void updateLocation()
  {
    View focusView = getFocusView();
    if (focusView != null)
    {
      setWaveAnimParams(focusView, mWaveAnimView);
    }
  }

  public void onWindowFocusChanged(boolean hasWindowFocus)
  {
    if (!hasWindowFocus)
    {
      // A null focus view fails the instanceof check in hide(View), so this does nothing when no
      // item is stored.
      hide(getFocusView());
    }
  }
}
