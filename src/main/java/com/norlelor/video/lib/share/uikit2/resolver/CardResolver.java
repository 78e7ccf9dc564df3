/*
 * Resolves Card classes by type from a static common table, falling back to this instance's
 * special table.
 */
package com.norlelor.video.lib.share.uikit2.resolver;

import android.util.SparseArray;

import com.norlelor.video.lib.share.uikit2.card.Card;

public class CardResolver extends ClassResolver<Card> {

	private static final String TAG = "CardResolver";

	/**
	 * Static, so common registrations are shared by all CardResolver instances.
	 */
	private static SparseArray<Class<? extends Card>> sCommonArray = new SparseArray<Class<? extends Card>>(32);

	/**
	 * True when either table has the type; create may still return null if instantiation fails.
	 */
	public boolean hasType(int type) {
		return (get(type) != null);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void registerCommon(int type, Class<? extends Card> t) {
		sCommonArray.put(type, t);
	}

	@Override
	public Class<? extends Card> get(int type) {
		Class<? extends Card> newItemClazz = sCommonArray.get(type);
		if (newItemClazz == null) {
			newItemClazz = mSpecialArray.get(type);
		}
		return newItemClazz;
	}

	@Override
	public int size() {
		return sCommonArray.size() + mSpecialArray.size();
	}
}
