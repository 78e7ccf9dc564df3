/*
 * Stores and reads an IBinder in a Bundle. From API 18 it uses the public Bundle binder methods;
 * below that it calls putIBinder and getIBinder by reflection.
 */
package com.bralazo.wonderland.utils;

import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;

public class PluginUtils {

	public static void putBinder(Bundle bundle, String key, IBinder value) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
			bundle.putBinder(key, value);
		} else {
			Reflector.QuietReflector.with(bundle).method("putIBinder", String.class, IBinder.class).call(key, value);
		}
	}

	public static IBinder getBinder(Bundle bundle, String key) {
		// Unlike putBinder, this accepts a null bundle and returns null for it.
		if (bundle == null) {
			return null;
		} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
			return bundle.getBinder(key);
		} else {
			IBinder invoke = (IBinder) Reflector.QuietReflector.with(bundle).method("getIBinder", String.class).call(key);
			return invoke;
		}
	}
}
