/*
 * Static entry points for global API setup. Both initializeAPI overloads funnel into one
 * synchronized initialize, which logs and then forwards the domain ordinal and platform id to
 * native code. The other methods are thin pass-throughs for pingback setup, request history and
 * version queries.
 */
package com.norlelor.universalapi.wrapper.javawrapperforandroid;

import java.util.ArrayList;
import java.util.logging.Logger;

public class JAPIFactory {

    private static native boolean   initializeAPI(int nDomainType, String strPlatformId);
    private static native boolean   initPingback(JAPIInitializeData initData);
    private static native String    getApiVersion();
    private static native ArrayList<String> getAPIRequestHistory(int historiesLength);

    static public boolean initializeAPI(JAPIDomainType typeDomain) {
        // Without a platform id, the empty string is forwarded, not null.
        return initialize( typeDomain, "");
    }

    static public boolean initializeAPI(JAPIDomainType typeDomain, String strPlatformId) {
        return initialize(typeDomain, strPlatformId);
    }

    /**
     * Synchronized on the class, so concurrent callers reach native initialization one at a time.
     * The domain is sent as its ordinal; for example, JAPI_Domain_Type_PTQY becomes 1.
     */
    static synchronized private boolean initialize(JAPIDomainType typeDomain, String strPlatformId) {
        // Same literal that getVersion returns; here it is only written to the log.
        String strVersion = "v1.11_265_ab7594f7";
        Logger.getLogger("JWrapperUnilog").info("JAPIFactory::initialize() api init!domain_type=" + typeDomain + ",platform_id=" +
                                                     strPlatformId + ",wrapper_jar_version=" + strVersion);

        //将android接口的默认域名转换为SDK定义的域名
        return initializeAPI(typeDomain.ordinal(), strPlatformId);
    }

    static public boolean initializePingback(JAPIInitializeData initData) {
        return initPingback(initData);
    }

    static public ArrayList<String> getRequestHistory(int nHistoryCount) {
        return getAPIRequestHistory(nHistoryCount);
    }

    static public String getVersion() {
        return "v1.11_265_ab7594f7";
    }

    static public String getUniveralApiVersion() {
        return getApiVersion();
    }
}
