// Stand-in for the Puma native player's Sensor (the maker's native player engine, not available): a TV has no motion
// sensor, so listeners are kept but never told of data.
package com.norvabex.player.nativemediaplayer.sensor;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class Sensor {
    private static Sensor sInstance;
    private final List<ISensorDataListener> mListeners = new ArrayList<ISensorDataListener>();

    public static synchronized Sensor getInstance() {
        if (sInstance == null) {
            sInstance = new Sensor();
        }
        return sInstance;
    }

    public void initialize(Context context) {
    }

    public void startListener(ISensorDataListener listener) {
        if (!mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public void stopListener(ISensorDataListener listener) {
        mListeners.remove(listener);
    }

    public void Release() {
        mListeners.clear();
    }
}
