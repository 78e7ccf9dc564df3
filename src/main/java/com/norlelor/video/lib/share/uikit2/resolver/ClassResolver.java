/*
 * Turns a registered class into a fresh instance on each create call, through its no-argument
 * constructor.
 */
package com.norlelor.video.lib.share.uikit2.resolver;

import com.norlelor.video.lib.share.utils.LogUtils2;

public abstract class ClassResolver<T> extends BaseResolver<Class<? extends T>, T> {

	private static final String TAG = "ClassResolver";

	@Override
	public final T create(int type) {
		Class<? extends T> newItemClazz = get(type);
		if (newItemClazz != null) {
			try {
				// Any instantiation failure is only logged, and null is returned.
				return newItemClazz.newInstance();
			} catch (Exception e) {
				LogUtils2.debugLog(TAG, e.toString());
			}
		} else {
			LogUtils2.debugLog(TAG, "type=" + type + ": not find this type, create failed!");
		}
		return null;
	}
}
