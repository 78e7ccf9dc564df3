/*
 * Caches one service proxy per interface Class, so each interface is built by Retrofit once and
 * then reused.
 */
package com.norlelor.tvapi.manager;

import com.norlelor.tvapi.retrofit.Retrofit;

import java.util.HashMap;
import java.util.Map;

public class ProxyManager {

    private static final Map<Class<?>, Object> proxyMap = new HashMap<>();

    public static <T> T createProxy(Retrofit retrofit, Class<T> service) {
        T proxy = (T) proxyMap.get(service);
        if (proxy == null) {
            synchronized (proxyMap) {
                // Looked up again under the lock so that two threads racing on the same service
                // keep a single proxy; the Retrofit argument matters only on the first call.
                proxy = (T) proxyMap.get(service);
                if (proxy == null) {
                    proxy = retrofit.create(service);
                    proxyMap.put(service, proxy);
                }
            }
        }

        return proxy;
    }
}
