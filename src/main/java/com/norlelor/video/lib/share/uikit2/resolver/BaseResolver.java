/*
 * Base for resolvers: it holds the per-instance special table and leaves common registration,
 * lookup, creation and counting to subclasses.
 */
package com.norlelor.video.lib.share.uikit2.resolver;

import android.util.SparseArray;

import com.norlelor.video.lib.share.uikit2.protocol.Resolver;

public abstract class BaseResolver<T, O> implements Resolver<T, O> {
	protected SparseArray<T> mSpecialArray = new SparseArray<T>(32);
	
	@Override
	public final void registerSpecial(int type, T t) {
		// Replaces any earlier entry for the same type.
		mSpecialArray.put(type, t);
	}
	
	@Override
	public abstract T get(int type);

	@Override
	public abstract O create(int type);

	@Override
	public abstract void registerCommon(int type, T t);
	
	@Override
	public abstract int size();
}
