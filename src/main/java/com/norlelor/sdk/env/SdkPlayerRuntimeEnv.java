/*
 * Takes the context, native library directory and plugin version from a plugin provider instead of
 * AppRuntimeEnv and the Parameter. The provider is looked up reflectively once, at construction.
 * If the lookup fails, the field stays null and each override throws NullPointerException.
 */
package com.norlelor.sdk.env;

import android.content.Context;

import com.norlelor.sdk.plugin.AbsPluginProvider;

import java.lang.reflect.Method;

public class SdkPlayerRuntimeEnv extends PlayerRuntimeEnv{
	private AbsPluginProvider pluginProvider;
	
	protected SdkPlayerRuntimeEnv() {
		super();
		
		try{
			// obtain the plugin provider singleton reflectively
			Class<?> providerCls = Class.forName("com.norlelor.video.plugin.PluginProvider", false, getClass().getClassLoader());
			// The class was loaded without initializing it; invoking the static instance() method
			// with a null receiver runs its initializer.
			Method method = providerCls.getMethod("instance");
			pluginProvider = (AbsPluginProvider) method.invoke(null);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	@Override
	public Context getContext() {
		return pluginProvider.getContext();
	}
	
	@Override
	public String getNativeLibDir() {
		return pluginProvider.getLibDir();
	}

	@Override
	public String getPluginVersion() {
		return pluginProvider.getVersionName();
	}
}
