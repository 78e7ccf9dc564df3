/*
 * Strategy built from a host list; the constructor stores the native handle from
 * createHttpDnsStrategy in the inherited japiStrategy field.
 */
package com.norlelor.universalapi.wrapper.javawrapperforandroid;

import java.util.Vector;

public class JAPIStrategyHttpDns extends JAPIStrategy {
    public JAPIStrategyHttpDns(Vector<String> strHostList){
        japiStrategy = createHttpDnsStrategy(strHostList);
    }
    private native long createHttpDnsStrategy(Vector<String> strHostList);
}
