/*
 * Wraps fastjson serialization and Bundle lookups so that failures are logged and turned into null
 * results instead of exceptions. The Uri check only tests whether a marker key is present in the
 * extras. getObject returns Parcelable or Serializable values as stored, and passes String values
 * through parseObject, so an object stored as JSON text comes back as the requested type.
 */
package com.alibaba.android.arouter.utils;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.fastjson.JSON;

import java.io.Serializable;
import java.lang.reflect.Type;

/**
 *
 * 序列化，反序列化工具类
 */
public class RouteUtils {

	public static final String TAG = "RouteUtils";

	/**
	 *
	 * 是否通过uri的方式调用
	 */
	public static boolean isNavigationByUri(Bundle extras){
		return extras != null && extras.containsKey("_ARouter_raw_uri___");
	}

	public static boolean isNavigationByUri(Postcard postcard){
		return isNavigationByUri(postcard.getExtras());
	}

	public static boolean isNavigationByUri(Intent intent){
		return isNavigationByUri(intent.getExtras());
	}

	/**
	 *
	 * 反序列化String为对象
	 */
	public static <T> T parseObject(String parseJSON, Type clazz){
		T parseObject = null;
		// Null or empty input skips parsing and yields null. A parse failure is logged and also
		// yields null, so callers cannot tell these cases apart.
		if (!TextUtils.isEmpty(parseJSON)){
			try{
				parseObject = JSON.parseObject(parseJSON, clazz);
			}catch (Exception pe){
				Log.e(TAG, "parseObject: exception input=" + parseJSON + " type=" + clazz, pe);
			}
		}
		return parseObject;
	}

	public static <T> T parseObject(String parseJSON, Class<T> clazz){
		T parseObject = null;
		if (!TextUtils.isEmpty(parseJSON)){
			try{
				parseObject = JSON.parseObject(parseJSON, clazz);
			}catch (Exception pe){
				Log.e(TAG, "parseObject: exception input=" + parseJSON + " type=" + clazz, pe);
			}
		}
		return parseObject;
	}

	/**
	 *
	 * 序列化对象为String
	 */
	public static String toJSONString(Object parseObject){
		String retStr = null;
		try {
			retStr = JSON.toJSONString(parseObject);
		}catch (Exception jse){
			Log.e(TAG, "toJSONString: exception instance=" + parseObject, jse);
		}
		return retStr;
	}

	/**
	 *
	 * 从Bundle中取出对象
	 * Parcelable和Serializable原样返回，String按clazz反序列化，其他类型返回null
	 */
	public static <T> T getObject(Bundle extras, String key, Class<T> clazz){
		T object = null;
		if (extras == null){
			return object;
		}
		try {
			Object fromBundle = extras.get(key);
			if (fromBundle == null){
				return object;
			}
			// Parcelable is tested first, and String is tested before Serializable because String
			// is itself Serializable. In the other order, a JSON string would be returned raw
			// instead of being parsed.
			if (fromBundle instanceof Parcelable){
				object = (T) fromBundle;
			}else if (fromBundle instanceof String){
				object = parseObject((String) fromBundle, clazz);
			}else if (fromBundle instanceof Serializable){
				object = (T) fromBundle;
			}
		}catch (Exception gex){
			Log.e(TAG, "getObject: extras=" + extras + ", key=" + key, gex);
		}
		return object;
	}

	public static <T> T getObject(Intent intent, String key, Class<T> clazz){
		Bundle extras = null;
		// A null intent returns null at once. Otherwise its extras, which may themselves be null,
		// go to the Bundle overload.
		if (intent == null){
			return null;
		}else{
			extras = intent.getExtras();
		}
		return getObject(extras, key, clazz);
	}
}
