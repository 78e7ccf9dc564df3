/*
 * Returns URL parameters unchanged and relies on JAPIItemCallback for headers; RcdUniversalApi
 * registers it for setrc.
 */
package com.norlelor.tvapi.tv3.api2;

import com.norlelor.universalapi.wrapper.javawrapperforandroid.JAPIItemCallback;

import java.util.Vector;

final class SetRcCallback extends JAPIItemCallback
{
  @Override
  public final Vector<String> buildUrlParameters(Vector<String> params)
  {
    return params;
  }
}
