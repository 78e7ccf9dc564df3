/*
 * Gives static access to two persistent caches: registration values written after a successful
 * register call and read by later requests, and the server time. Both are made once, so every
 * caller shares the same instances and storage.
 */
package com.norlelor.tvapi.tv3.cache;

import com.norlelor.tvapi.cache.ApiCache;

/**
 * Values the server handed out, kept in the "tvapi" preferences: the device registration (the
 * Authorization every later call carries) and the server time.
 */
public final class ApiDataCache {
    /**
     * Created at class load; get methods never return null.
     */
    private static final RegisterDataCache REGISTER = new RegisterDataCache();
    private static final TimeDataCache TIME = new TimeDataCache();

    private ApiDataCache() {
    }

    public static RegisterDataCache getRegisterDataCache() {
        return REGISTER;
    }

    public static TimeDataCache getTimeDataCache() {
        return TIME;
    }

    /**
     * Each pair of methods reads and writes one fixed key; changing a key string loses values
     * already stored under the old one.
     */
    public static final class RegisterDataCache extends ApiCache {
        public String getAuthorization() {
            return getString("authorization");
        }

        public void putAuthorization(String value) {
            putString("authorization", value);
        }

        public String getUniqueId() {
            return getString("unique_id");
        }

        public void putUniqueId(String value) {
            putString("unique_id", value);
        }

        public long getManId() {
            return getLong("man_id");
        }

        public void putManId(long value) {
            putLong("man_id", value);
        }

        public int getDrmEnableFlag() {
            return getInteger("drm_enable_flag");
        }

        public void putDrmEnableFlag(int value) {
            putInteger("drm_enable_flag", value);
        }

        public String getENCRYPTKey() {
            return getString("encrypt_key");
        }

        public void putENCRYPTKey(String value) {
            putString("encrypt_key", value);
        }
    }
}
