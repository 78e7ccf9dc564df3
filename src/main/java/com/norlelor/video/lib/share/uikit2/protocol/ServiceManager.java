/*
 * Contract for registering services under a class key and fetching them back.
 */
package com.norlelor.video.lib.share.uikit2.protocol;

public interface ServiceManager {
	public <T> T getService(Class<T> key);

	public <T> void register(Class<T> key, T service);
}
