/*
 * A serializable holder for web page launch settings: source, purchase source, page and enter
 * type, album JSON, request code, event id, state and client data. Fields are public and also have
 * getters; every setter except setClientData returns this, so calls can be chained.
 */
package com.norlelor.video.player.ui.ad;

import java.io.Serializable;

public class WebViewParams
  implements Serializable
{
  /**
   * A fixed id, so deserialization matches on this value instead of one computed from the class
   * shape.
   */
  private static final long serialVersionUID = 1L;
  public String mAlbumInfoJson;
  public String mBuySource;
  public String mClientData;
  /**
   * Numeric fields default to 0 and string fields to null until set.
   */
  public int mEnterType;
  public String mEventId;
  public String mFrom;
  public int mPageType;
  public int mRequestCode;
  public String mState;

  /**
   * Example: new WebViewParams().setFrom(a).setPageType(1).setRequestCode(2) fills three fields in
   * one expression.
   */
  public WebViewParams setFrom(String from)
  {
    this.mFrom = from;
    return this;
  }

  public WebViewParams setBuySource(String source)
  {
    this.mBuySource = source;
    return this;
  }

  public WebViewParams setPageType(int type)
  {
    this.mPageType = type;
    return this;
  }

  public WebViewParams setEnterType(int type)
  {
    this.mEnterType = type;
    return this;
  }

  public WebViewParams setAlbum(String album)
  {
    this.mAlbumInfoJson = album;
    return this;
  }

  public WebViewParams setRequestCode(int code)
  {
    this.mRequestCode = code;
    return this;
  }

  public WebViewParams setEventId(String id)
  {
    this.mEventId = id;
    return this;
  }

  public WebViewParams setState(String state)
  {
    this.mState = state;
    return this;
  }

  public String getFrom()
  {
    return this.mFrom;
  }

  public int getEnterType()
  {
    return this.mEnterType;
  }

  public String getBuySource()
  {
    return this.mBuySource;
  }

  public int getPageType()
  {
    return this.mPageType;
  }

  public String getAlbumJson()
  {
    return this.mAlbumInfoJson;
  }

  public int getRequestCode()
  {
    return this.mRequestCode;
  }

  public String getEventId()
  {
    return this.mEventId;
  }

  public String getState()
  {
    return this.mState;
  }

  public String getClientData()
  {
    return this.mClientData;
  }

  /**
   * Returns void, unlike the other setters, so it cannot be chained.
   */
  public void setClientData(String data)
  {
    this.mClientData = data;
  }
}
