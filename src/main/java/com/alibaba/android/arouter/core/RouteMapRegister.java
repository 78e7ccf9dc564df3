/*
 * Builds the name of a generated route-map class from a sanitized module name, loads and
 * instantiates it by reflection, and returns the set of routes it reports. A missing class or any
 * failure is logged and gives null.
 */
package com.alibaba.android.arouter.core;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.arouter.facade.template.IRouteMap;

import java.util.HashSet;
import java.util.Set;

/**
 * 路由表注册
 * 这个类允许用户主动注册各自的routemap，
 * 按模块名加载生成的 ARouter$$RouteMap$$ 类并取出其中的路由集合
 */

public class RouteMapRegister {

	private String mModuleName;
	public static final String TAG = "RouteMapRegister";

	public RouteMapRegister(String moduleName) {
		if (TextUtils.isEmpty(moduleName)){
			throw new NullPointerException("moduleName is null, must set module name, then load");
		}
		// Strips every run of characters other than ASCII letters, digits and underscore, so
		// "my-module.v2" becomes the class-name suffix "mymodulev2".
		mModuleName = moduleName.replaceAll("[^0-9a-zA-Z_]+", "");
	}

	public Set<String> getRouteMap() {
		String routeMapClazzName = "com.alibaba.android.arouter.routes.ARouter$$RouteMap$$" +
				mModuleName;
		try {
			Class routeMapClz = Class.forName(routeMapClazzName);
			Object o = routeMapClz.newInstance();
			Set<String> routeMap = null;
			if (o instanceof IRouteMap){
				IRouteMap iRouteMap = (IRouteMap) o;
				routeMap = iRouteMap.getRouteMap();
			} else {
				// This is thrown inside the try, so the generic catch below logs it and the method
				// returns null instead of propagating the exception.
				throw new RuntimeException("routeMap must implements IRouteMap interface");
			}
			return routeMap;
		}catch (ClassNotFoundException cnf){
			Log.w(TAG, "[ClassNotFoundException] getRouteMap: routeMapClazzName = " + routeMapClazzName +
			"\n if you register routeMapResiger in your module, but there is not @Route use, you will see this log, don't be worried");
		}catch (Exception ex){
			Log.e(TAG, "getRouteMap: error, routeMapClazzName=" + routeMapClazzName, ex);
		}
		return null;
	}

}
