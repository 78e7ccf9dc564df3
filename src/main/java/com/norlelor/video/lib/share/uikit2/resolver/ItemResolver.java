/*
 * Resolves Item classes by type, common table first and then this instance's special table;
 * ClassResolver instantiates them.
 */
package com.norlelor.video.lib.share.uikit2.resolver;

import android.util.SparseArray;

import com.norlelor.video.lib.share.uikit2.item.Item;

public class ItemResolver extends ClassResolver<Item> {
	/**
	 * Static: common registrations are seen by every ItemResolver instance.
	 */
	private static SparseArray<Class<? extends Item>> sCommonArray = new SparseArray<Class<? extends Item>>(32);

	@SuppressWarnings("unchecked")
	@Override
	public void registerCommon(int type, Class<? extends Item> t) {
		sCommonArray.put(type, t);
	}

	@Override
	public int size() {
		return sCommonArray.size() + mSpecialArray.size();
	}

	@Override
	public Class<? extends Item> get(int type) {
		// A common entry shadows a special entry registered under the same type.
		Class<? extends Item> newItemClazz = sCommonArray.get(type);
		if (newItemClazz == null) {
			newItemClazz = mSpecialArray.get(type);
		}
		return newItemClazz;
	}

}
