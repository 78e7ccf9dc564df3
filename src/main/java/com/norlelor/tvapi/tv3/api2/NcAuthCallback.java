/*
 * Returns the caller's vector unchanged as the URL parameters for the nc_auth item, whose template
 * needs one authInfo value.
 */
package com.norlelor.tvapi.tv3.api2;

import com.norlelor.universalapi.wrapper.javawrapperforandroid.JAPIItemCallback;

import java.util.Vector;

final class NcAuthCallback extends JAPIItemCallback
{
	@SuppressWarnings("unused")
	private AuthApi authApi;
	
	public NcAuthCallback(){
	}

	@Override
	public Vector<String> buildUrlParameters(Vector<String> vector)
	{
		return vector;
	}	
}
