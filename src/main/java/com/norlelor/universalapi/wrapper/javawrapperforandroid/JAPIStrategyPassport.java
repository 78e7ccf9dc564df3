/*
 * Strategy built from a host list; the constructor stores the native handle from
 * createPassPortHAStrategy in the inherited japiStrategy field.
 */
package com.norlelor.universalapi.wrapper.javawrapperforandroid;

import java.util.Vector;

public class JAPIStrategyPassport extends JAPIStrategy {
    public JAPIStrategyPassport(Vector<String> strHostList){
        japiStrategy = createPassPortHAStrategy(strHostList);
    }

    private native long createPassPortHAStrategy(Vector<String> strHostList);
}
