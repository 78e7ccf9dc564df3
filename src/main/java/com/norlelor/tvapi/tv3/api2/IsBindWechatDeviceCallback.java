/*
 * Returns the caller's vector unchanged as the URL parameters for the device-bound check, whose
 * template has wechatId and deviceId placeholders.
 */
package com.norlelor.tvapi.tv3.api2;

import com.norlelor.universalapi.wrapper.javawrapperforandroid.JAPIItemCallback;

import java.util.Vector;

final class IsBindWechatDeviceCallback extends JAPIItemCallback
{
	@SuppressWarnings("unused")
	private WechatApi wechatApi;
	
	public IsBindWechatDeviceCallback(){
	}

	@Override
	public Vector<String> buildUrlParameters(Vector<String> vector)
	{
		return vector;
	}
}
