/*
 * Gives subclasses typed put and get helpers over one private SharedPreferences file, reached
 * through the Context held by TVApiConfig. Each call fetches the context again. When it is null,
 * writes are dropped without notice and reads return null or 0. Subclasses all write into the same
 * file, so their keys share one namespace.
 */
package com.norlelor.tvapi.cache;

import android.content.Context;
import android.content.SharedPreferences;

import com.norlelor.tvapi.tv3.TVApiConfig;

public abstract class ApiCache {
    /**
     * Name of the single preferences file shared by every subclass; keys from different subclasses
     * must not collide.
     */
    private final String CACHE_NAME = "tvapi";

    /**
     * 保存String类型的数据
     */
    protected  void putString(String key, String value) {
        // Because the context is read on every call, a value saved before TVApiConfig holds a
        // context is lost, and no error is raised.
        Context context = TVApiConfig.get().getContext();
        if (context != null) {
            SharedPreferences sp = context.getSharedPreferences(CACHE_NAME, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sp.edit();
            editor.putString(key, value);
            // apply updates the in-memory preferences at once and writes to disk in the
            // background, and it reports no success or failure.
            editor.apply();
        }
    }

    /**
     * 保存Long类型的数据
     */
    protected void putLong(String key, long value) {
        Context context = TVApiConfig.get().getContext();
        if (context != null) {
            SharedPreferences sp = context.getSharedPreferences(CACHE_NAME, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sp.edit();
            editor.putLong(key, value);
            editor.apply();
        }
    }

    /**
     * 保存Integer类型的数据
     */
    protected void putInteger(String key, int value) {
        Context context = TVApiConfig.get().getContext();
        if (context != null) {
            SharedPreferences sp = context.getSharedPreferences(CACHE_NAME, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sp.edit();
            editor.putInt(key, value);
            editor.apply();
        }
    }

    /**
     * 获取String类型的数据
     */
    protected String getString(String key) {
        String result = null;
        Context context = TVApiConfig.get().getContext();
        if (context != null) {
            SharedPreferences sp = context.getSharedPreferences(CACHE_NAME, Context.MODE_PRIVATE);
            // Returns null both when the key is missing and when no context is available.
            result = sp.getString(key, null);
        }
        return result;
    }

    /**
     * 获取Long类型的数据
     */
    protected long getLong(String key) {
        // A stored 0, a missing key and a missing context all give 0 here and cannot be told
        // apart.
        long result = 0;
        Context context = TVApiConfig.get().getContext();
        if (context != null) {
            SharedPreferences sp = context.getSharedPreferences(CACHE_NAME, Context.MODE_PRIVATE);
            // Reading a key stored under another type, such as one saved with putInteger, throws
            // ClassCastException from SharedPreferences.
            result = sp.getLong(key, 0);
        }
        return result;
    }

    /**
     * 获取Integer类型的数据
     */
    protected int getInteger(String key) {
        int result = 0;
        Context context = TVApiConfig.get().getContext();
        if (context != null) {
            SharedPreferences sp = context.getSharedPreferences(CACHE_NAME, Context.MODE_PRIVATE);
            // Same 0 default as getLong; keys written with putLong must not be read here.
            result = sp.getInt(key, 0);
        }
        return result;
    }
}
