package com.norlelor.annotation.module.v2;

/** How a module API method is served: GET returns a value to the caller, SEND only delivers. */
public enum MethodType {
    GET,
    SEND
}
