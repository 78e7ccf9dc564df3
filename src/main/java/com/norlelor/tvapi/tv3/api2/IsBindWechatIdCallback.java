/*
 * Returns the caller's vector unchanged as the URL parameters for the wechat-id check, whose
 * template has wechatId and uid placeholders.
 */
package com.norlelor.tvapi.tv3.api2;

import com.norlelor.universalapi.wrapper.javawrapperforandroid.JAPIItemCallback;

import java.util.Vector;

final class IsBindWechatIdCallback extends JAPIItemCallback
{
	@SuppressWarnings("unused")
	private WechatApi wechatApi;
	
	public IsBindWechatIdCallback(){
	}

	@Override
	public Vector<String> buildUrlParameters(Vector<String> vector)
	{
		return vector;
	}
}
