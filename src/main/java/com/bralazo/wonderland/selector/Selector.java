/*
 * Turns a type key into a new binder wrapper: the application key gives an ApplicationBinder, the
 * home key gives an ActivityBinder for the home proxy class, and any other key gives null.
 */
package com.bralazo.wonderland.selector;

import android.content.Context;
import android.util.Log;

import com.bralazo.wonderland.binder.ActivityBinder;
import com.bralazo.wonderland.binder.ApplicationBinder;
import com.bralazo.wonderland.binder.IBinderWrapper;

public class Selector {

	public static IBinderWrapper select(String type, Context context) {
		Log.d("Selector", "type = " + type);
		final boolean isOneApk = true;
		Log.d("Selector", "is one apk = " + isOneApk);
		IBinderWrapper wrapper = null;
		// Calling equals on the constant means a null type does not throw; it falls through and
		// yields null.
		if (BinderConstants.Type.APPLICATION_BINDER.equals(type)) {
			wrapper = new ApplicationBinder();
		}else if (BinderConstants.Type.ACTIVITY_BINDER_HOME.equals(type)) {
			wrapper = new ActivityBinder(BinderConstants.Path.HOME);
		}
		Log.d("Selector", "wrapper = " + wrapper);
		return wrapper;
	}
}
