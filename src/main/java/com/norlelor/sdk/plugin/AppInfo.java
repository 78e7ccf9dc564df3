/*
 * Every method has an empty body or returns a fixed default (false, 0 or null), so the put and set
 * calls store nothing.
 */
package com.norlelor.sdk.plugin;

import java.util.Map;

public class AppInfo
{
  public AppInfo()
  {
  }

  /**
   * Nothing is copied from info.
   */
  public AppInfo(AppInfo info)
  {
  }

  public void setHostAllowDebug(boolean allowDebug)
  {
  }

  public boolean getHostAllowDebug()
  {
    return false;
  }

  public int describeContents()
  {
    return 0;
  }

  public void putPluginTypes(Map<String, String> pluginTypes)
  {
  }

  public void putPluginType(String key, String value)
  {
  }

  public Map<String, String> getPluginTypes()
  {
    return null;
  }

  public void putExtras(Map<String, String> extras)
  {
  }

  public Map<String, String> getExtras()
  {
    return null;
  }
}
