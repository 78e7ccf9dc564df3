/*
 * Shows a dimming overlay once a tagged view has kept focus for DELAY milliseconds, and clears it
 * again. scheduleOffLight first removes any pending or shown overlay, then posts a delayed message
 * holding a weak reference to the view. When the message fires, handleMessage finds the overlay in
 * that view's window root and shows it unless the view's Context is marked disabled. The shown
 * layer is remembered weakly so removeOffLight can hide it, and callers edit the disabled-pages
 * map directly through its getter.
 */
package com.norlelor.video.lib.share.uikit2.globallayer;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;

import com.norlelor.video.lib.share.uikit2.view.IOffLightLayer;
import com.bralazo.wonderland.lib.share.R;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

public class OffLightController
  implements Handler.Callback
{

  /**
   * TAG
   */
  public static final String TAG = "OffLightController";

  /**
   * 焦点停留多久后显示遮罩(毫秒)
   */
  public static final int DELAY = 60000;


  private static class Holder
  {
    static final OffLightController INSTANCE = new OffLightController();
  }

  /**
   * Bound to the Looper of the thread that first calls getInstance, so scheduling and message
   * handling run on that thread.
   */
  private Handler mHandler = new Handler(this);


  /**
   * Weak keys, so a page's entry goes away once its Context is collected; a false value disables
   * the overlay for that Context.
   */
  private WeakHashMap<Context, Boolean> mDisableOffLightPages = new WeakHashMap();

  private WeakReference<IOffLightLayer> mLayerWeakReference;


  @Override
  public boolean handleMessage(Message msg)
  {
    try
    {
      if (msg.obj != null)
      {
        // The weak reference means a view that is detached and collected during the delay just
        // skips the overlay.
        WeakReference weakReference = (WeakReference) msg.obj;
        View focusView = (View) weakReference.get();

        if (focusView == null)
        {
          return false;
        }

        IOffLightLayer offLightLayer = findOffLightLayer(focusView);
        if (offLightLayer == null)
        {
          return false;
        }


        if (isEnableInThisContext(focusView.getContext()))
        {
          offLightLayer.show(focusView);
          // Kept so removeOffLight can hide this exact layer later without searching the view
          // tree.
          mLayerWeakReference = new WeakReference<>(offLightLayer);
        }
        else
        {
          Log.d(TAG, "handleMessage: off light disable in this context = " + focusView.getContext());
          return false;
        }
      }
    }
    catch (Exception e)
    {
      Log.e(TAG, "handleMessage: will show off light", e);
    }
    return true;
  }

  public WeakHashMap<Context, Boolean> getDisableOffLightPages()
  {
    return mDisableOffLightPages;
  }


  public boolean isEnable()
  {
    return true;
  }

  /**
   * @param context 页面上下文
   * @return 默认true, 表示加载，反之不加载
   */
  private boolean isEnableInThisContext(Context context)
  {
    // A Context missing from the map counts as enabled; only a stored Boolean changes the result.
    boolean enableOffLightInThisContext = true;

    if (!mDisableOffLightPages.isEmpty())
    {
      Boolean aBoolean = mDisableOffLightPages.get(context);
      if (aBoolean != null)
      {
        enableOffLightInThisContext = aBoolean;
      }
    }

    return enableOffLightInThisContext;
  }

  private IOffLightLayer findOffLightLayer(View focusView)
  {
    View rootView = focusView.getRootView();
    if (rootView == null)
    {
      return null;
    }

    // Any view in the same window with this id is found; one that is not an IOffLightLayer yields
    // null.
    View v = rootView.findViewById(R.id.off_light_layer);

    return v instanceof IOffLightLayer ? (IOffLightLayer) v : null;
  }


  private OffLightController()
  {
  }

  public static OffLightController getInstance()
  {
    return Holder.INSTANCE;
  }

  public void scheduleOffLight(View view)
  {
    if (isEnable())
    {
      removeOffLight();

      if (isContainsOffLightTag(view))
      {
        Message message = Message.obtain();
        message.obj = new WeakReference<>(view);
        mHandler.sendMessageDelayed(message, DELAY);
      }
    }
  }

  public void removeOffLight()
  {
    if (isEnable())
    {
      // A null token clears every pending message on this handler, which drops the delayed show.
      mHandler.removeCallbacksAndMessages(null);
      IOffLightLayer cachedOffLightLayer = getCachedOffLightLayer();
      if (cachedOffLightLayer != null)
      {
        cachedOffLightLayer.hide();
      }
    }
  }

  private IOffLightLayer getCachedOffLightLayer()
  {
    return mLayerWeakReference == null ? null : mLayerWeakReference.get();
  }

  public static void addOffLightTag(View view)
  {
    if (view != null)
    {
      view.setTag(R.id.off_light_key, true);
    }
  }

  public static void removeOffLightTag(View view)
  {
    if (view != null)
    {
      view.setTag(R.id.off_light_key, null);
    }
  }


  public boolean isContainsOffLightTag(View view)
  {
    if (view == null)
    {
      return false;
    }

    Object tag = view.getTag(R.id.off_light_key);
    if (tag == null)
    {
      return false;
    }

    return tag instanceof Boolean ? ((Boolean) tag).booleanValue() : false;
  }
}
