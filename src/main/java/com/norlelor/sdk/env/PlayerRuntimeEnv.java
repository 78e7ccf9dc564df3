/*
 * Lazily creates one process-wide environment: SdkPlayerRuntimeEnv when Build.getBuildType()
 * returns 1, and the base class otherwise. init initializes AppRuntimeEnv with the given context
 * only if no application context is available yet, and keeps the Parameter. The Parameter-based
 * getters depend on init having run first.
 */
package com.norlelor.sdk.env;

import android.content.Context;

import com.norlelor.sdk.player.Build;
import com.norlelor.sdk.player.Parameter;
import com.norlelor.video.lib.framework.core.env.AppRuntimeEnv;

public class PlayerRuntimeEnv {
	private static PlayerRuntimeEnv instance;

	protected PlayerRuntimeEnv() {
	}

	public synchronized static PlayerRuntimeEnv instance() {
		if (instance == null) {
			if(Build.getBuildType() == 1){
				instance = new SdkPlayerRuntimeEnv();
			}else{
				instance = new PlayerRuntimeEnv();
			}
		}
		return instance;
	}

	private Parameter parameter; 

	public void init(Context context, Parameter p) {
		Context oldContext = null;
		// An exception here is treated the same as having no context yet.
		try{
			oldContext = AppRuntimeEnv.get().getApplicationContext();
		}catch(Exception e){
			
		}
		
		if(oldContext == null){
			AppRuntimeEnv.get().init(context);
		}
		
		this.parameter = p;
	}

	public Context getContext() {
		return AppRuntimeEnv.get().getApplicationContext();
	}

	public Parameter getParameter() {
		return parameter;
	}

	/**
	 * Throws NullPointerException if called before init has stored a Parameter.
	 */
	public String getNativeLibDir() {
		return parameter.getString("s_native_lib_path");
	}

	public String getPluginVersion() {
		return parameter.getString("s_plugin_version");
	}
}
