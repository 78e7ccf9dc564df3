package com.bralazo.wonderland.lib.share.player;

import com.alibaba.fastjson.JSON;

import java.util.HashMap;

/**
 * The pingback fields the player reports: public ones sent once at SDK start, and player ones sent
 * for each playback.
 */
public class PlayerPingbackHelper {
    /**
     * Plain HashMaps: they stay consistent only because every access goes through these
     * class-locked methods.
     */
    private static final HashMap<String, String> sPublicFields = new HashMap<String, String>();
    private static final HashMap<String, String> sPlayerFields = new HashMap<String, String>();

    public static synchronized void resetPublicFields() {
        sPublicFields.clear();
    }

    public static synchronized void putPublicField(String key, String value) {
        sPublicFields.put(key, value);
    }

    /** The public fields as a JSON object. */
    public static synchronized String getPublicFieldsString() {
        return JSON.toJSONString(sPublicFields);
    }

    public static synchronized void resetPlayerFields() {
        sPlayerFields.clear();
    }

    public static synchronized void putPlayerField(String key, String value) {
        sPlayerFields.put(key, value);
    }

    /** The player fields as a JSON object. */
    public static synchronized String getPlayerFieldString() {
        return JSON.toJSONString(sPlayerFields);
    }

    public static synchronized HashMap<String, String> getPlayerFieldMap() {
        // A copy, so the caller can read or change it outside the lock without touching the stored
        // fields.
        return new HashMap<String, String>(sPlayerFields);
    }
}
