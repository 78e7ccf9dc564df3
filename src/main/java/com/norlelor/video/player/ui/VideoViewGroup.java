/*
 * Hosts the video surface and moves views between containers when the screen mode changes.
 * changeParent records the mode and the new parent, then changeChildParent acts on the previous
 * parent. The first call, with none recorded, attaches this group to the new parent. Later calls
 * move every child of the previous parent across and switch each GalaAdView to the new mode.
 */
package com.norlelor.video.player.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.norlelor.sdk.player.IVideoOverlay;
import com.norlelor.sdk.player.ScreenMode;
import com.norlelor.sdk.player.VideoSurfaceView;
import com.norlelor.sdk.utils.Log;
import com.norlelor.video.player.ui.ad.PlayerAdUiUtils;

public class VideoViewGroup extends FrameLayout
  implements IVideoOverlay
{
  private static final String TAG = "PlayerSdk/VideoViewGroup";
  /**
   * -1 is MATCH_PARENT for width and height and 17 is Gravity.CENTER; one instance is shared by
   * every addView here.
   */
  FrameLayout.LayoutParams mFlParams = new FrameLayout.LayoutParams(-1, -1, 17);
  private Context mContext;
  private ViewParent mParent;
  private ScreenMode mScreenMode;
  private VideoSurfaceView mVideoView;

  public VideoViewGroup(Context context)
  {
    super(context);
    this.mContext = context;
  }

  public VideoViewGroup(Context context, AttributeSet attrs)
  {
    super(context, attrs);
    this.mContext = context;
  }

  public VideoViewGroup(Context context, AttributeSet attrs, int defStyle)
  {
    super(context, attrs, defStyle);
    this.mContext = context;
  }

  private void changeChildParent(ViewGroup oldParent, ViewGroup newParent, ScreenMode mode)
  {
    // With a recorded old parent but a null new one, neither branch runs and nothing moves.
    if ((oldParent != null) || (newParent != null))
    {
      if ((oldParent == null) && (newParent != null))
      {
        // Detaches from any current parent first, since addView rejects a view that already has
        // one.
        if ((getParent() instanceof ViewGroup))
          ((ViewGroup)getParent()).removeView(this);
        newParent.addView(this, this.mFlParams);
      }
      else if ((oldParent != null) && (newParent != null))
      {
        // Move every child to the new parent, keeping their order
        for (int i = oldParent.getChildCount() - 1; i >= 0; i--)
        {
          // Walking from the last index down keeps lower indexes valid while children are removed,
          // and inserting each at index 0 rebuilds the order. A,B,C becomes [C], then [B,C], then
          // [A,B,C], ahead of any views the new parent already had.
          View child = oldParent.getChildAt(i);
          if (child != null)
          {
            Log.d("PlayerSdk/VideoViewGroup", "child=" + child);
            if ((child instanceof GalaAdView))
            {
              // The ratio is measured against the new parent, and the mode counts as full screen
              // only for ScreenMode.FULLSCREEN.
              float zoomRatio = PlayerAdUiUtils.getZoomRatio(this.mContext, newParent);
              boolean isFullScreen = mode == ScreenMode.FULLSCREEN;
              Log.d("PlayerSdk/VideoViewGroup", "isFullScreen=" + isFullScreen + "，ratio=" + zoomRatio);
              ((GalaAdView)child).changeMode(isFullScreen, zoomRatio);
            }
            oldParent.removeView(child);
            newParent.addView(child, 0, this.mFlParams);
          }
        }
      }
    }
  }

  private void removeVideoOverlayFromContainerIfNeed(ViewGroup container)
  {
    if (container != null)
    {
      int childCount = container.getChildCount();
      for (int i = 0; i < childCount; i++)
      {
        View child = container.getChildAt(i);
        if ((child instanceof VideoViewGroup))
          container.removeView(child);
      }
    }
  }

  public void changeParent(ViewGroup parent, ScreenMode mode)
  {
    Log.d("PlayerSdk/VideoViewGroup", "changeParent(" + parent + ")");
    this.mScreenMode = mode;
    ViewGroup oldParent = (ViewGroup)this.mParent;
    this.mParent = parent;
    changeChildParent(oldParent, parent, mode);
  }

  public ScreenMode getScreenMode()
  {
    return this.mScreenMode;
  }

  public VideoSurfaceView getVideoSurfaceView()
  {
    return this.mVideoView;
  }

  public void setSurfaceView(VideoSurfaceView view)
  {
    Log.d("PlayerSdk/VideoViewGroup", "setSurfaceView(view=" + view + ")");
    this.mVideoView = view;
    // Adds the surface as a centered, match-parent child of this group; getVideoSurfaceView
    // returns it afterwards.
    addView(this.mVideoView, this.mFlParams);
  }
}
