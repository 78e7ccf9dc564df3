/*
 * Helpers for the player's ad overlays: a QR bitmap built on a background thread and handed back
 * through a Handler on the calling thread, a null-or-empty rectangle check, a scale factor from
 * the overlay parent's size against the screen, and a corner-based rectangle overlap test. The
 * static methods share no state, and each call to startQRImageAsync starts a new thread.
 */
package com.norlelor.video.player.ui.ad;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.ViewGroup;

import com.norlelor.sdk.player.AdItem;
import com.norlelor.video.lib.framework.core.utils.LogUtils;
import com.norlelor.video.utils.QrCodeUtils;

public class PlayerAdUiUtils
{
  public static final String TAG = "Player/UI/PlayerAdUiUtils";

  /**
   * Must be called on a thread with a Looper, usually the UI thread, because the worker's Handler
   * is created while it is constructed here and onSuccess is posted back to it.
   */
  public static void startQRImageAsync(String url, OnLoadQRListener listener, AdItem item)
  {
    new LoadQRImageThread(url, listener, item).start();
  }

  /**
   * True for null or for a Rect whose width or height is zero or negative, as Rect.isEmpty
   * reports.
   */
  public static boolean isEmptRect(Rect mWholeCornerRect)
  {
    return (mWholeCornerRect == null) || (mWholeCornerRect.isEmpty());
  }

  // Ratio of the overlay parent's size to the screen size; the larger of height and width ratio wins, 1 as fallback.
  public static float getZoomRatio(Context context, ViewGroup videoOverlayParent)
  {
    float surfaceHeight;
    float surfaceWidth;
    float screenHeight;
    float screenWidth;
    float zoomRatio;
    if ((context == null) || (videoOverlayParent == null))
      zoomRatio = 1.0F;
    else
    {
      surfaceHeight = videoOverlayParent.getMeasuredHeight();
      surfaceWidth = videoOverlayParent.getMeasuredWidth();
      // Before the first layout pass the measured size is 0, so the declared layout size is used
      // instead; MATCH_PARENT (-1) or WRAP_CONTENT (-2) there gives a negative ratio that the
      // check below turns into 1.
      if ((surfaceHeight == 0.0F) || (surfaceWidth == 0.0F))
      {
        ViewGroup.LayoutParams layoutParams = videoOverlayParent.getLayoutParams();
        if (layoutParams != null)
        {
          surfaceHeight = layoutParams.height;
          surfaceWidth = layoutParams.width;
        }
      }
      DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
      screenHeight = displayMetrics.heightPixels;
      screenWidth = displayMetrics.widthPixels;
      // Example: an overlay of 960x600 on a 1920x1080 screen gives a height ratio of 600/1080,
      // about 0.56, and a width ratio of 0.5, so about 0.56 is returned.
      float heightRatio = surfaceHeight / screenHeight;
      float widthRatio = surfaceWidth / screenWidth;
      if (heightRatio > widthRatio)
        zoomRatio = heightRatio;
      else
        zoomRatio = widthRatio;
      if (LogUtils.mIsDebug)
        LogUtils.d("Player/UI/PlayerAdUiUtils", "getZoomRatio: surfaceHeight/surfaceWidth=" + surfaceHeight + "/" + surfaceWidth + ", height/width=" + screenHeight + "/" + screenWidth + ", zoomRatio=" + zoomRatio);
      // A zero or negative ratio would shrink or flip the overlay's content, so it falls back
      // to full scale.
      if (zoomRatio <= 0.0F)
        zoomRatio = 1.0F;
    }
    return zoomRatio;
  }

  // True when one of rect2's corners lies inside rect1.
  public static boolean isOverLapped(Rect rect1, Rect rect2)
  {
    // Rect.contains counts the left and top edges but not the right and bottom, and only rect2's
    // corners are tested; for rect1 (10,10,20,20) and rect2 (0,0,100,100) no corner of rect2 falls
    // in rect1, so the result is false.
    boolean overlapped = (rect1 != null) && (rect2 != null) && ((rect1.contains(rect2.left, rect2.top)) || (rect1.contains(rect2.right, rect2.top)) || (rect1.contains(rect2.left, rect2.bottom)) || (rect1.contains(rect2.right, rect2.bottom)));
    if (LogUtils.mIsDebug)
      LogUtils.d("Player/UI/PlayerAdUiUtils", "isOverLapped:" + overlapped + " rect1:" + rect1 + " rect2:" + rect2);
    return overlapped;
  }

  /**
   * One instance per QR request, started once by startQRImageAsync.
   */
  private static class LoadQRImageThread extends Thread
  {
    /**
     * Bound to the Looper of the thread that constructs this object, so the listener runs there
     * rather than on the worker.
     */
    private Handler mHandler = new Handler();
    private AdItem mItem;
    private OnLoadQRListener mListener;
    private String mUrl;

    public LoadQRImageThread(String url, OnLoadQRListener listener, AdItem item)
    {
      this.mListener = listener;
      this.mUrl = url;
      this.mItem = item;
    }

    public void run()
    {
      if (LogUtils.mIsDebug)
        LogUtils.d("Player/UI/PlayerAdUiUtils", "createQRImage begin, url = " + this.mUrl);
      // The bitmap is built on the worker, off the caller's thread.
      final Bitmap bitmap = QrCodeUtils.createQrBitmap(this.mUrl);
      // With no listener the bitmap is built and dropped; otherwise it is passed as returned,
      // together with the ad item it was requested for.
      if (this.mListener != null)
        this.mHandler.post(new Runnable()
        {
          public void run()
          {
            PlayerAdUiUtils.LoadQRImageThread.this.mListener.onSuccess(PlayerAdUiUtils.LoadQRImageThread.this.mItem, bitmap);
          }
        });
    }
  }
}
