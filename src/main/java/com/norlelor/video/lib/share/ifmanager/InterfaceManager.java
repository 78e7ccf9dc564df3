/*
 * Process-wide registry mapping string keys to InterfaceWrapper objects, created lazily through a
 * holder class. Its methods synchronize on the singleton, so map reads and the dump do not
 * interleave.
 */
package com.norlelor.video.lib.share.ifmanager;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class InterfaceManager {
    Map<String, InterfaceWrapper> interfaces;

    static class InstanceHolder {
        static final InterfaceManager instance = new InterfaceManager();
    }

    public static InterfaceManager getInstance() {
        return InstanceHolder.instance;
    }

    private InterfaceManager() {
        interfaces = new HashMap<>();
    }


    /**
     * Returns null when the key is absent, which InterfaceLookup treats as a miss.
     */
    public synchronized InterfaceWrapper getInterfaceWrapper(String key) {
        return interfaces.get(key);
    }

    public synchronized void dumpInterfaces() {
        Log.d("IntrefaceManager", "interface map's size() = " + interfaces.size() + "mMap = " + interfaces);
        for (String key : interfaces.keySet()) {
            Log.d("IntrefaceManager", "key= " + key + " and value= " + interfaces.get(key));
        }
    }
}
