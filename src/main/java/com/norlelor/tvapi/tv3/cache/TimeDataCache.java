/*
 * Stores a server time and the device time recorded with it, and estimates the current server time
 * from their offset.
 */
package com.norlelor.tvapi.tv3.cache;

import com.norlelor.tvapi.cache.ApiCache;

public class TimeDataCache extends ApiCache {
    private String cacheName;
    private String cacheTag;

    public void putServiceTime(long value) {
        putLong("service_time", value);
    }

    public long getServiceTime() {
        return getLong("service_time");
    }

    public void putDeviceTime(long value) {
        putLong("device_time", value);
    }

    public long getDeviceTime() {
        return getLong("device_time");
    }

    public long getServerTimeMillisecond() {
        // The stored values act as seconds: server time plus (now minus device time), then times
        // 1000. With server 1000, device 900 and a clock at 950 s, the result is (1000 + 950 -
        // 900) * 1000 = 1,050,000 ms.
        return (getServiceTime() + (System.currentTimeMillis() / 1000) - getDeviceTime()) * 1000;
    }
}
