package com.velreren.tv.client.data;

import android.os.Bundle;
import android.os.Parcelable;

/**
 * Base of the media items exchanged with the client; subclasses add their fields through
 * readBundle/writeBundle.
 */
public abstract class Media implements Parcelable {
    private static final String KEY_TYPE = "media.type";
    private int mType;

    protected Media(int type) {
        mType = type;
    }

    public int getType() {
        return mType;
    }

    protected void readBundle(Bundle bundle) {
        // A bundle without the key keeps the current type.
        mType = bundle.getInt(KEY_TYPE, mType);
    }

    protected void writeBundle(Bundle bundle) {
        bundle.putInt(KEY_TYPE, mType);
    }
}
