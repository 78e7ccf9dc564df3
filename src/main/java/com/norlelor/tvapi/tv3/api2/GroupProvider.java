/*
 * Single-method contract for handing out a JAPIGroup.
 */
package com.norlelor.tvapi.tv3.api2;

import com.norlelor.universalapi.wrapper.javawrapperforandroid.JAPIGroup;

public abstract interface GroupProvider
{
  public abstract JAPIGroup getGroup();
}
