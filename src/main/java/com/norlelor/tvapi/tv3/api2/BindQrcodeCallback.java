/*
 * Builds the form body for the QR-code bind POST item that WechatApi registers. The request path
 * has no placeholders, so only the body carries the caller's values.
 */
package com.norlelor.tvapi.tv3.api2;

import android.util.Log;

import com.norlelor.universalapi.wrapper.javawrapperforandroid.JAPIItemCallback;

import java.util.Vector;

final class BindQrcodeCallback extends JAPIItemCallback {
	@SuppressWarnings("unused")
	private WechatApi wechatApi;
	
	public BindQrcodeCallback(){
	}
	  
	@Override
	public Vector<String> buildUrlParameters(Vector<String> vector)
	{
		// The bind path has nothing to fill, so no URL parameters are produced.
		return null;
	}
	  
	@Override
	public String buildPostParameters(Vector<String> vector)
	{
		StringBuilder postBody = new StringBuilder();
		// Needs at least two elements, or Vector.get throws. For example, ["abc", "42"] gives
		// "originalId=abc&makeShortUrl=true&sceneValue=qygtvDevicebind_42".
		postBody.append("originalId=").append((String)vector.get(0)).append("&makeShortUrl=true").append("&sceneValue=").append("qygtvDevicebind_" + (String)vector.get(1));
		
		Log.d("BindQRCodeDeviceIdApi", "body-" + postBody);
		
		return postBody.toString();
	}
}
