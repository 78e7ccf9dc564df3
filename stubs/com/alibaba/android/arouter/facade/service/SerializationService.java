// Stand-in for ARouter's SerializationService (the maker's ARouter fork): turns the object of
// Postcard.withObject into the string extra that RouteUtils.getObject parses back.
package com.alibaba.android.arouter.facade.service;

public interface SerializationService {
    String object2Json(Object instance);
}
