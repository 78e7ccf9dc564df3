/*
 * A single action run through execute, taking no arguments and returning nothing.
 */
package com.norlelor.video.lib.share.ifmanager.bussnessIF.logupload;

/**
 * @description: 回调
 */
public interface Callback2 {
    void execute();
}
