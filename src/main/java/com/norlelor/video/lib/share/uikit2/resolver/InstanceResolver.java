/*
 * Creation returns the registered object itself, so callers share one instance.
 */
package com.norlelor.video.lib.share.uikit2.resolver;

public abstract class InstanceResolver<T> extends BaseResolver<T, T> {
	@Override
	public final T create(int type) {
		return get(type);
	}
}
