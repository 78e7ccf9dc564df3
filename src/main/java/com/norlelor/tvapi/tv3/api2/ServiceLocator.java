/*
 * Hands out one shared client per API group, created and set up on first request. Each getter is
 * synchronized on the single instance, so concurrent callers wait and all receive the same object,
 * and initGroup runs at most once per group.
 */
package com.norlelor.tvapi.tv3.api2;

/**
 * One of each API group, its items registered (initGroup) when first asked for.
 */
public final class ServiceLocator {
    private static final ServiceLocator INSTANCE = new ServiceLocator();
    private ItvApiClient itvApiClient;
    private PassportApi passportApi;
    private VipUniversalApi vipUniversalApi;
    private VipUniversalApi2 vipUniversalApi2;

    private ServiceLocator() {
    }

    public static ServiceLocator getInstance() {
        return INSTANCE;
    }

    /**
     * All four getters share one lock, so setting up one group briefly blocks requests for the
     * others.
     */
    public synchronized GroupProvider getItvApiClient() {
        if (itvApiClient == null) {
            itvApiClient = new ItvApiClient();
            // The group's items are registered before any caller gets the client, since callers
            // wait on the lock until this returns.
            itvApiClient.initGroup();
        }
        return itvApiClient;
    }

    public synchronized GroupProvider getPassportApi() {
        if (passportApi == null) {
            passportApi = new PassportApi();
            passportApi.initGroup();
        }
        return passportApi;
    }

    public synchronized GroupProvider getVipUniversalApi() {
        if (vipUniversalApi == null) {
            vipUniversalApi = new VipUniversalApi();
            vipUniversalApi.initGroup();
        }
        return vipUniversalApi;
    }

    public synchronized GroupProvider getVipUniversalApi2() {
        if (vipUniversalApi2 == null) {
            vipUniversalApi2 = new VipUniversalApi2();
            vipUniversalApi2.initGroup();
        }
        return vipUniversalApi2;
    }
}
