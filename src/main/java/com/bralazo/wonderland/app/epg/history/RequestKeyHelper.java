/*
 * Issues request keys from one counter shared by every instance, while each instance remembers its
 * own newest key. A key counts as stale when it differs from that newest key.
 */
package com.bralazo.wonderland.app.epg.history;

/**
 * 请求Id生成器，只有最新生成的id是有效的，用于过滤过期回调数据
 */
public class RequestKeyHelper {
    private static int sequence = 0;

    /** 当前有效的RequestKey */
    private int currentKey;

    public RequestKeyHelper() {
    }

    public int nextKey() {
        return ++sequence;
    }

    /** 生成新的RequestKey并让所有之前生成的RequestKey过期 */
    public int newKey() {
        currentKey = nextKey();
        return currentKey;
    }

    /** 判断RequestKey是否过期 */
    public boolean isStale(int key) {
        return key != currentKey;
    }

    /**
     * 获取当前最新的requestKey
     *
     * @return 当前有效的RequestKey
     */
    public int getCurrentKey() {
        return currentKey;
    }
}
