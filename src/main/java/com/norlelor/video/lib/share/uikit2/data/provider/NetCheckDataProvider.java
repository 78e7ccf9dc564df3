/*
 * Process-wide singleton holding one Album: setData replaces the shared value and getData returns
 * it, or null until something is set.
 */
package com.norlelor.video.lib.share.uikit2.data.provider;

import com.norlelor.tvapi.tv2.model.Album;

public class NetCheckDataProvider
{
  private static final NetCheckDataProvider sInstance = new NetCheckDataProvider();
  private Album data = null;
  
  private NetCheckDataProvider()
  {
  }
  
  public static NetCheckDataProvider getInstance()
  {
    return sInstance;
  }
  
  public void setData(Album data)
  {
    this.data = data;
  }
  
  public Album getData()
  {
    return this.data;
  }
}
