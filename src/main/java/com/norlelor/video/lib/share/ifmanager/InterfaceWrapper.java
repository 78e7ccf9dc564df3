/*
 * Holds one service object, which getInterface hands to lookups.
 */
package com.norlelor.video.lib.share.ifmanager;

public interface InterfaceWrapper {
    Object getInterface();
}
