/*
 * Stateless singleton that turns page and item events into OffLightController calls: focus gain
 * schedules the overlay, while focus loss, clicks and dialogs remove it. Pages can also be
 * switched off by Context.
 */
package com.norlelor.video.lib.share.uikit2.globallayer;

import android.content.Context;
import android.util.Log;
import android.view.View;

public class OffLightListener
{

  /**
   * tag
   */
  public static final String TAG = "OffLightListener";

  private static final OffLightListener INSTANCE = new OffLightListener();

  public static OffLightListener getInstance()
  {
    return INSTANCE;
  }

  /**
   * 在某些页面，不需要展示该功能
   */
  public void toggleInThisContext(Context context, boolean enable)
  {
    if (!enable)
    {
      // Disabling also hides an overlay already on screen, because the controller checks the map
      // only when a delayed show fires.
      OffLightController.getInstance().getDisableOffLightPages().put(context, false);
      //移除已显示的遮罩
      OffLightController.getInstance().removeOffLight();
    }
    else
    {
      // Removing the entry, rather than storing true, puts the page back in the default enabled
      // state.
      OffLightController.getInstance().getDisableOffLightPages().remove(context);
    }
    Log.d(TAG, "toggleInThisContext: context = " + context + " enable = " + enable);
  }

  public void onItemFocusChanged(View item, boolean gain)
  {
    if (!gain)
    {
      OffLightController.getInstance().removeOffLight();
    }
    else
    {
      OffLightController.getInstance().scheduleOffLight(item);
    }
  }

  public void onItemClick()
  {
    OffLightController.getInstance().removeOffLight();
  }

  /**
   * 弹窗显示时移除遮罩
   */
  public void onShowSignUpDialog()
  {
    OffLightController.getInstance().removeOffLight();
  }


}
