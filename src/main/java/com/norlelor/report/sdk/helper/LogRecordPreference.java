/*
 * Wraps one SharedPreferences file with typed get and set overloads. Every string-keyed setter
 * puts one value and commits at once, so each write is persisted before the call returns. Every
 * int-keyed overload resolves its key as a string resource through the stored context and then
 * delegates to the string-keyed version. One editor is obtained at construction and reused for all
 * writes, remove and clear.
 */
package com.norlelor.report.sdk.helper;

import android.content.Context;
import android.content.SharedPreferences;

class LogRecordPreference
{
    private static final String NAME = "LOGRECORD-PRIVATE";
    private SharedPreferences mSP = null;
    private SharedPreferences.Editor mEditor = null;
    /**
     * Static, so every construction overwrites it for all instances, and the int-keyed overloads
     * resolve keys with whichever context was stored last.
     */
    private static Context mContext;
    
    private static LogRecordPreference mInstance;
    
    /**
     * Builds a fresh instance on each call rather than returning a cached one, and replaces both
     * static fields each time.
     */
    public static LogRecordPreference getInstance(Context context)
    {
        mContext = context;
        mInstance = new LogRecordPreference(context, NAME);
        
        return mInstance;
    }
    
    public LogRecordPreference(Context context, SharedPreferences sp)
    {
        mContext = context;
        mSP = sp;
        mEditor = sp.edit();
    }
    
    public LogRecordPreference(Context context, String name)
    {
        // MODE_MULTI_PROCESS asks the platform to reload the file when another process has changed
        // it.
        this(context, context.getSharedPreferences(name, Context.MODE_MULTI_PROCESS));
    }
    
    public void setValue(String key, boolean value)
    {
        mEditor.putBoolean(key, value);
        // commit writes synchronously on the calling thread, so each setter costs one disk write.
        mEditor.commit();
    }
    
    public void setValue(int key, boolean value)
    {
        // The int is a string resource id; getString throws Resources.NotFoundException if no such
        // string exists.
        setValue(mContext.getString(key), value);
    }
    
    public void setValue(String key, float value)
    {
        mEditor.putFloat(key, value);
        mEditor.commit();
    }
    
    public void setValue(int key, float value)
    {
        setValue(mContext.getString(key), value);
    }
    
    public void setValue(String key, int value)
    {
        mEditor.putInt(key, value);
        mEditor.commit();
    }
    
    public void setValue(int key, int value)
    {
        setValue(mContext.getString(key), value);
    }
    
    public void setValue(String key, long value)
    {
        mEditor.putLong(key, value);
        mEditor.commit();
    }
    
    public void setValue(int key, long value)
    {
        setValue(mContext.getString(key), value);
    }
    
    public void setValue(String key, String value)
    {
        mEditor.putString(key, value);
        mEditor.commit();
    }
    
    public void setValue(int key, String value)
    {
        setValue(mContext.getString(key), value);
    }
    
    /**
     * defVal is returned only when the key is absent; a value stored under the same key with
     * another type makes SharedPreferences throw ClassCastException.
     */
    public boolean getValue(String key, boolean defVal)
    {
        return mSP.getBoolean(key, defVal);
    }
    
    public boolean getValue(int key, boolean defVal)
    {
        return getValue(mContext.getString(key), defVal);
    }
    
    public float getValue(String key, float defVal)
    {
        return mSP.getFloat(key, defVal);
    }
    
    public float getValue(int key, float defVal)
    {
        return getValue(mContext.getString(key), defVal);
    }
    
    public int getValue(String key, int defVal)
    {
        return mSP.getInt(key, defVal);
    }
    
    public int getValue(int key, int defVal)
    {
        return getValue(mContext.getString(key), defVal);
    }
    
    public long getValue(String key, long defVal)
    {
        return mSP.getLong(key, defVal);
    }
    
    public long getValue(int key, long defVal)
    {
        return getValue(mContext.getString(key), defVal);
    }
    
    public String getValue(String key, String defVal)
    {
        return mSP.getString(key, defVal);
    }
    
    public String getValue(int key, String defVal)
    {
        return getValue(mContext.getString(key), defVal);
    }
    
    public void remove(String key) {
    	mEditor.remove(key);
    	mEditor.commit(); 
    }
    
    /**
     * Removes every key in this preferences file, not just those written through this class.
     */
    public void clear() {
    	mEditor.clear();
    	mEditor.commit();
    }
}
