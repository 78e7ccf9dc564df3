/*
 * Two HashMaps back it: single values of any type, and named string-to-string groups, plus an int
 * invoke type. Each typed getter reads the shared value map and returns its default when the key
 * is absent or holds a value of another type. For example, a key set with setInt32 reads as false
 * through getBoolean. No prefix is checked, and a later set under the same key replaces the
 * earlier value whatever its type.
 */
package com.norlelor.sdk.player;

import java.util.HashMap;
import java.util.Map;

/**
 * Typed key/value parameters handed to the SDK and its players. Keys carry their type in a prefix
 * (b_, i_, s_, m_, p_); a missing key reads as false, -1, null or an empty map.
 */
public class Parameter {
    private final Map<String, Object> mValues = new HashMap<String, Object>();
    /**
     * Groups live in a separate map, so a group key never collides with a value key of the same
     * name.
     */
    private final Map<String, Map<String, String>> mGroups = new HashMap<String, Map<String, String>>();
    /**
     * Stays 0 until setInvokeType is called; it travels with the values and shows in toString.
     */
    private int mInvokeType;

    public static Parameter createInstance() {
        return new Parameter();
    }

    public void setString(String key, String value) {
        mValues.put(key, value);
    }

    public String getString(String key) {
        return getString(key, null);
    }

    public String getString(String key, String defaultValue) {
        Object value = mValues.get(key);
        // A stored null also fails instanceof, so after setString(key, null), getString(key, "x")
        // returns "x", not null.
        return value instanceof String ? (String) value : defaultValue;
    }

    public void setInt32(String key, int value) {
        mValues.put(key, Integer.valueOf(value));
    }

    public int getInt32(String key) {
        return getInt32(key, -1);
    }

    public int getInt32(String key, int defaultValue) {
        Object value = mValues.get(key);
        // Only an Integer matches, so a Long or Short stored through setObject falls back to the
        // default, as does a missing key with the one-argument form giving -1.
        return value instanceof Integer ? ((Integer) value).intValue() : defaultValue;
    }

    public void setBoolean(String key, boolean value) {
        mValues.put(key, Boolean.valueOf(value));
    }

    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        Object value = mValues.get(key);
        return value instanceof Boolean ? ((Boolean) value).booleanValue() : defaultValue;
    }

    public void setObject(String key, Object value) {
        // Accepts any object, including null, in the same map the typed setters use, so it can
        // replace a typed value under the same key.
        mValues.put(key, value);
    }

    public Object getObject(String key) {
        return mValues.get(key);
    }

    public void setGroupParams(String key, Map<String, String> group) {
        mGroups.put(key, group);
    }

    public Map<String, String> getGroupParams(String key) {
        Map<String, String> group = mGroups.get(key);
        // A missing group yields a new empty HashMap on each call, so entries put into it are not
        // kept in the Parameter.
        return group != null ? group : new HashMap<String, String>();
    }

    public void setInvokeType(int type) {
        mInvokeType = type;
    }

    public int getInvokeType() {
        return mInvokeType;
    }

    @Override
    public String toString() {
        return "Parameter{type=" + mInvokeType + ", values=" + mValues + ", groups=" + mGroups + "}";
    }

    /** Key names; ParameterKeys adds the player's own. */
    public static class Keys {
    }
}
