/*
 * Holds one object through a weak reference, so the holder does not keep it alive; getWeakObject
 * returns null once the object has been collected.
 */
package com.norlelor.video.lib.share.uikit2;

import java.lang.ref.WeakReference;

public class WeakObjectHolder<T> {
    private WeakReference<T> mWeakRef;

    public WeakObjectHolder(T object) {
        setWeakObject(object);
    }

    public void setWeakObject(T weakObject) {
        mWeakRef = new WeakReference<>(weakObject);
    }

    public T getWeakObject() {
        if (mWeakRef != null) {
            return mWeakRef.get();
        }
        return null;
    }
}
