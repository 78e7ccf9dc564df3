/*
 * Maps integer type keys to registered entries and produces an output for each type.
 */
package com.norlelor.video.lib.share.uikit2.protocol;

public interface Resolver<T, O> {
	
	public T get(int type);
	
	public O create(int type);

	public void registerCommon(int type, T t);
	
	public void registerSpecial(int type, T t);

	public int size();
	
}
