/*
 * Describes one ad event as a plain mutable holder: an action code, a major and a minor ad type,
 * an ad id, a URL and an optional Bundle of extras. The constructor is private, so instances come
 * only from the two obtain factories. The public setters let a caller change any field after the
 * event is obtained.
 */
package com.norlelor.video.player.ui;

import android.os.Bundle;

public class AdEvent
{
  /**
   * Action codes 11 through 17, meant for the action argument; nothing here checks that an action
   * is one of them.
   */
  public static final int EVENT_CLICK = 17;
  public static final int EVENT_ERROR = 13;
  public static final int EVENT_HIDE = 12;
  public static final int EVENT_OBJLOADED = 15;
  public static final int EVENT_OBJLOADING = 14;
  public static final int EVENT_SHOW = 11;
  public static final int EVENT_SKIP = 16;
  private int mAction;
  private int mAdId;
  private int mAdMajorType;
  private int mAdMinorType;
  private Bundle mExtra;
  private String mUrl;

  private AdEvent()
  {
  }

  /**
   * Each call allocates a fresh event and copies all six arguments in through the setters; a null
   * url or extra is stored as is.
   */
  public static AdEvent obtain(int action, int majorType, int minorType, int adId, String url, Bundle extra)
  {
    AdEvent event = new AdEvent();
    event.setAction(action);
    event.setAdMajorType(majorType);
    event.setAdMinorType(minorType);
    event.setAdId(adId);
    event.setUrl(url);
    event.setExtra(extra);
    return event;
  }

  /**
   * Every field keeps its default: the four ints read zero, and url and extra read null until set.
   */
  public static AdEvent obtain()
  {
    return new AdEvent();
  }

  public final int getAction()
  {
    return this.mAction;
  }

  public final int getAdId()
  {
    return this.mAdId;
  }

  public final int getAdMajorType()
  {
    return this.mAdMajorType;
  }

  public final int getAdMinorType()
  {
    return this.mAdMinorType;
  }

  public final Bundle getExtra()
  {
    return this.mExtra;
  }

  public final String getUrl()
  {
    return this.mUrl;
  }

  public final void setAction(int action)
  {
    this.mAction = action;
  }

  public final void setAdId(int adId)
  {
    this.mAdId = adId;
  }

  public final void setAdMajorType(int adMajorType)
  {
    this.mAdMajorType = adMajorType;
  }

  public final void setAdMinorType(int adMinorType)
  {
    this.mAdMinorType = adMinorType;
  }

  public final void setExtra(Bundle extra)
  {
    this.mExtra = extra;
  }

  public final void setUrl(String url)
  {
    this.mUrl = url;
  }
}
