/*
 * Resolves binder instances by integer type. Lookups try the common table first, then this
 * instance's special table. Create hands back the registered instance itself.
 */
package com.norlelor.video.lib.share.uikit2.resolver;

import android.util.SparseArray;
import android.view.View;

import com.norlelor.video.lib.share.uikit2.core.BaseViewBinder;
import com.norlelor.video.lib.share.uikit2.core.ViewHolderCreator.ViewHolder;

public class BaseBinderResolver<C> extends
		ControlBinderResolver<BaseViewBinder<C, ? extends ViewHolder, ? extends View>> {
	/**
	 * Static, so one table is shared by all instances and by the card and item subclasses alike.
	 */
	private static SparseArray<BaseViewBinder> sCommonArray = new SparseArray<BaseViewBinder>(32);

	@Override
	public void registerCommon(int type, BaseViewBinder<C, ? extends ViewHolder, ? extends View> cb) {
		sCommonArray.put(type, cb);
	}

	@Override
	public BaseViewBinder<C, ? extends ViewHolder, ? extends View> get(int type) {
		BaseViewBinder cb = sCommonArray.get(type);
		if (cb == null) {
			cb = mSpecialArray.get(type);
		}
		return cb;
	}

	@Override
	public int size() {
		return sCommonArray.size() + mSpecialArray.size();
	}
}
